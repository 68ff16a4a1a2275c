/*
 * Lets callers submit lists under a short name; the diffing and row updates come from ListAdapter
 * with the given callback.
 */
package androidx.recyclerview.widget;

/** ListAdapter under its short name. */
public abstract class v_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected v_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** submitList: the list to show, diffed against the current one. */
    public final void e(java.util.List<T> list) {
        submitList(list);
    }
}
