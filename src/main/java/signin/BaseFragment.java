/*
 * Maps BindingFragment's three hooks onto the screen's own names and makes each mapping final, so
 * a subclass cannot bypass it. getLayoutRes returns getLayoutId, initView runs setupListeners, and
 * onBindingReady runs bindViewModel.
 */
package signin;

import androidx.databinding.ViewDataBinding;

import app.dialog.BindingFragment;

/**
 * The login primary screen's base: BindingFragment whose hooks the screen names getLayoutId (the
 * layout), setupListeners (once the binding is set, in onCreateView) and bindViewModel (last in
 * onViewCreated, after the view model's events are observed).
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends BindingFragment<B> {

    public abstract int getLayoutId();

    public abstract void setupListeners();

    public abstract void bindViewModel();

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public final void initView() {
        // setupListeners runs before bindViewModel, so listener code must not rely on the view
        // model already being bound.
        setupListeners();
    }

    @Override
    public final void onBindingReady() {
        bindViewModel();
    }
}
