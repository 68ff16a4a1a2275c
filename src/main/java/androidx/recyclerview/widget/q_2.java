/*
 * Adapts DiffUtil's item callback so subclasses supply only the two short-named checks, taking the
 * items as plain Objects.
 */
package androidx.recyclerview.widget;

/** DiffUtil under its short name. */
public final class q_2 {
    private q_2() {
    }

    /** DiffUtil.ItemCallback under its short name: a is areContentsTheSame, b areItemsTheSame. */
    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        /**
         * Final so subclasses can't bypass a and b; DiffUtil calls this only for pairs that b
         * matched as the same item.
         */
        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
