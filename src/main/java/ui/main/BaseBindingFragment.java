/*
 * Base for data-binding fragments that take their dependencies from Hilt. On first attach it wraps
 * the host context in a component context, lazily builds a component manager, casts its component
 * to MainFragmentInjector and calls inject. Both onAttach overloads share the injected flag, so
 * injection runs once per instance whichever is called. m() hands out the wrapped context,
 * onGetLayoutInflater clones the inflater with a context wrapper for this fragment, and p()
 * delegates view-model creation to Hilt's default fragment factory.
 */
package ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t0_2;

import com.valtavo.chain.ui.main.MainFragment;

import android.content.ContextWrapper;

import app.dialog.BindingFragment;
import app.di.MainFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BindingFragment<B>
        implements y8.b_2 {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The screen names its layout getLayoutId(). */
    public abstract int getLayoutId();

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes only when no wrapper exists yet or the existing one unwraps to this same
        // activity; re-attaching to another activity fails with this message.
        j3.a_2.u(componentContext == null || dagger.hilt.android.internal.managers.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before inject(), so the other onAttach overload, if it also runs, skips
        // injection.
        if (!injected) {
            injected = true;
            MainFragmentInjector component = (MainFragmentInjector) i();
            // Only MainFragment is expected to extend this base.
            MainFragment fragment = (MainFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so that Hilt can resolve fragment bindings through it.
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = dagger.hilt.android.internal.managers.f_2.createContextWrapper(context, this);
            // contextReady records whether the get-context fix is disabled; m() reads it when
            // super.m() is null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Object i() {
        // Double-checked locking: the field is volatile, so the unlocked read sees a manager built
        // under the lock, and at most one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MainFragmentInjector component = (MainFragmentInjector) i();
            MainFragment fragment = (MainFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context m() {
        // With no host context and contextReady false, returns null instead of building a wrapper
        // around a missing context.
        if (super.m() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final t0_2.b_2 p() {
        return t0_2.b_2.of(DefaultViewModelFactories.getFragmentFactory(this, super.p()));
    }
}
