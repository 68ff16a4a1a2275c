/*
 * Subclasses supply only getLayoutId. getLayoutRes is final and forwards to it, so BindingFragment
 * always receives the layout id the screen names.
 */
package policyscreen;

import androidx.databinding.ViewDataBinding;

import app.dialog.BindingFragment;

/** The policy screen's base: BindingFragment whose layout the screen names getLayoutId(). */
public abstract class PolicyBaseFragment<B extends ViewDataBinding> extends BindingFragment<B> {

    public abstract int getLayoutId();

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }
}
