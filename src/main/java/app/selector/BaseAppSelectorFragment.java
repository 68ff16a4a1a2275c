package app.selector;

import androidx.databinding.ViewDataBinding;

import app.location.BaseLocationFragment;

/**
 * The app selector screen's base: the same hooks as the location screen's, getLayoutId (the layout),
 * initViews (once the binding is set, in onCreateView) and observeData (last in onViewCreated).
 */
public abstract class BaseAppSelectorFragment<B extends ViewDataBinding> extends BaseLocationFragment<B> {
}
