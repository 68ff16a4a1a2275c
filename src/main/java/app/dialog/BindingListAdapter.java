/*
 * RecyclerView adapter whose rows each inflate layoutRes with data binding and are filled by an
 * ItemBinder. onCreateViewHolder builds a BindingViewHolder that keeps the binding and installs an
 * ItemClickListener on the row root. onBindViewHolder fetches the item at the position and passes
 * it through the holder to binder. Differences between item lists are worked out from the
 * diffCallback given to the superclass.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.v_2;

public class BindingListAdapter<T, B extends ViewDataBinding> extends v_2 {

    public final int layoutRes;
    public final ItemBinder<T, B> binder;
    public final p9.l_2<T, g9.i_2> onItemClick;

    public BindingListAdapter(int layoutRes, ItemBinder<T, B> binder, p9.l_2<? super T, g9.i_2> onItemClick, q_2.d_2<T> diffCallback) {
        super(diffCallback);
        this.layoutRes = layoutRes;
        this.binder = binder;
        this.onItemClick = (p9.l_2<T, g9.i_2>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        q9.i_2.f("parent", recyclerView);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), layoutRes, recyclerView, false);
        q9.i_2.e("inflate(LayoutInflater.f\u2026, itemRes, parent, false)", inflated);
        // The click listener is set once per holder, not on every bind, so the clicked item is
        // looked up by position at click time.
        return new BindingViewHolder((B) inflated, onItemClick);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        T item = (T) getItem(position);
        // The holder's own binding is passed in, so each row is bound into the views it inflated
        // itself.
        bindingViewHolder.bind(bindingViewHolder.binding, item);
    }

    public final class BindingViewHolder extends RecyclerView.ViewHolder implements ItemBinder<T, B> {

        public final B binding;

        public BindingViewHolder(
                B binding,
                p9.l_2<? super T, g9.i_2> onItemClick
        ) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ItemClickListener(onItemClick, BindingListAdapter.this, this));
        }

        @Override
        public final void bind(B binding, T item) {
            q9.i_2.f("binding", binding);
            binder.bind(binding, item);
        }
    }

    public static interface ItemBinder<T, B extends ViewDataBinding> {
        void bind(B binding, T item);
    }
}
