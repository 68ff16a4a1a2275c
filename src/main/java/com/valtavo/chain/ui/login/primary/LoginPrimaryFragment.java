/*
 * Hosts the primary login screen: it binds a LoginPrimaryViewModel to the layout and launches the
 * intents that view model emits. The constructor builds the ViewModelLazy from producers that
 * share one lazy owner holder, and creates the launcher. bindViewModel later observes
 * navigationEvent with the owner returned by t() and hands each intent to that launcher. The view
 * model is reached only through viewModel.getValue(), so it is first resolved on that access and
 * the same instance comes back afterwards.
 */
package com.valtavo.chain.ui.login.primary;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.o_2;
import androidx.fragment.app.u0;
import androidx.lifecycle.ViewModelLazy;

import app.callback.CallbackAdapter;
import app.databinding.LoginPrimaryBaseBinding;
import app.dialog.DialogViewModel;
import app.event.EventLiveData;
import app.observer.ObserverAdapter;

import g9.d_2;
import g9.i_2;

import p9.l_2;

import q9.j_2;
import q9.q_2;

import signin.BaseFragment;

import com.valtavo.chain.R;

public final class LoginPrimaryFragment extends BaseFragment<LoginPrimaryBaseBinding> {
    public final int layoutId = R.layout.fragment_login_primary;
    public static final int DEFAULT_FLAGS = 0;
    
    public final ViewModelLazy viewModel;
    public final o_2 launcher;
    
    @Override
    public final DialogViewModel getViewModel() {
        return (LoginPrimaryViewModel) viewModel.getValue();
    }
    
    @Override
    public final void bindViewModel() {
        getBinding().setViewModel((LoginPrimaryViewModel) viewModel.getValue());
        EventLiveData<Intent> navigationEvent = ((LoginPrimaryViewModel) viewModel.getValue()).navigationEvent;
        u0 viewLifecycleOwner = t();
        // Launches every emitted intent through the activity-result launcher
        final class LaunchIntentHandler extends j_2 implements l_2 {
            @Override
            public final Object m(Object o1) {
                Intent intent = (Intent) o1;
                // launcher is assigned in the constructor, so it exists before bindViewModel can
                // register this handler.
                LoginPrimaryFragment.this.launcher.a(intent);
                return i_2.a;
            }

            public LaunchIntentHandler() {
                super(1);
            }
        }
        LaunchIntentHandler observer = new LaunchIntentHandler();
        // Each bindViewModel call adds a new observer; the ObserverAdapter routes every emitted
        // Intent into LaunchIntentHandler.m.
        navigationEvent.observe(viewLifecycleOwner, new ObserverAdapter(1, observer));
    }
    
    @Override
    public final int getLayoutId() {
        return layoutId;
    }
    
    @Override
    public final void setupListeners() {
    }
    
    public LoginPrimaryFragment() {
        super();
        HostFragmentProvider hostProvider = new HostFragmentProvider(this);
        d_2 lazyOwner = k5.a_2.P(new ViewModelStoreOwnerProvider(hostProvider));
        // All three producers read lazyOwner, so the store, extras and factory come from the one
        // owner produced through HostFragmentProvider(this).
        this.viewModel = ya.a_2.m(this, q_2.a(LoginPrimaryViewModel.class), new ViewModelStoreProvider(lazyOwner),
                new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Built with CallbackAdapter(15, this) and the StartActivityForResult contract; launcher.a
        // is the only way intents reach it.
        this.launcher = U(new CallbackAdapter(15, this), contract);
    }
}
