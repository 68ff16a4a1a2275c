package app.selector;

import androidx.databinding.ViewDataBinding;

import app.dialog.BindingFragment;

/**
 * The app selector screen's base: BindingFragment whose hooks the screen names getLayoutId (the
 * layout), initViews (once the binding is set, in onCreateView) and observeData (last in
 * onViewCreated, after the view model's events are observed).
 */
public abstract class BaseAppSelectorFragment<B extends ViewDataBinding> extends BindingFragment<B> {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void observeData();

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public final void initView() {
        initViews();
    }

    @Override
    public final void onBindingReady() {
        observeData();
    }
}
