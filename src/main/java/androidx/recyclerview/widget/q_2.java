package androidx.recyclerview.widget;

/** DiffUtil under its short name. */
public final class q_2 {
    private q_2() {
    }

    /** DiffUtil.ItemCallback under its short name. */
    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
    }
}
