package androidx.recyclerview.widget;

/** DiffUtil under its short name. */
public final class q_2 {
    private q_2() {
    }

    /** DiffUtil.ItemCallback under its short name. */
    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        /** areContentsTheSame */
        public abstract boolean a(T oldItem, T newItem);

        /** areItemsTheSame */
        public abstract boolean b(T oldItem, T newItem);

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
