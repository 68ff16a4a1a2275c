package login.secondary;

import androidx.databinding.ViewDataBinding;

import signin.BaseFragment;

/**
 * The login secondary screen's base: the same hooks as the login primary's, getLayoutId (the layout),
 * setupListeners (once the binding is set, in onCreateView) and bindViewModel (last in onViewCreated).
 */
public abstract class SecondaryBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> {
}
