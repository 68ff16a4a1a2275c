package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** DataBindingUtil under its short name. */
public final class e_2 {
    private e_2() {
    }

    /** Inflates the layout into its binding, not attached to the parent. */
    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
