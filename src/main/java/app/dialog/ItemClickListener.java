package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

/**
 * Hands the clicked row's current item to the listener. Nothing happens when the listener is null.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final p9.l_2 listener;
    public final BindingListAdapter adapter;
    public final BindingListAdapter.BindingViewHolder holder;

    public ItemClickListener(p9.l_2 listener, BindingListAdapter adapter, BindingListAdapter.BindingViewHolder holder) {
        this.listener = listener;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        p9.l_2 listener = this.listener;
        v_2 adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        q9.i_2.f("this$0", adapter);
        q9.i_2.f("this$1", holder);
        if (listener != null) {
            // The position is -1 when the holder is not attached to a RecyclerView.
            // It is also -1 when the row's item was just removed; such a click is dropped.
            int position = holder.getAbsoluteAdapterPosition();
            if (position != RecyclerView.NO_POSITION) listener.m(adapter.getCurrentList().get(position));
        }
    }
}
