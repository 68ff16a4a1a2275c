/*
 * Hosts the secondary login screen with email and password fields. The constructor wires a
 * LoginSecondaryViewModel through the same producer chain as the primary screen, and the lazy
 * resolves it on first getViewModel(). bindViewModel pushes each emailError and passwordError
 * value into the matching layout's setError. setupListeners copies every edit into the view
 * model's email or password and then hands null to the related error stream, the same stream the
 * error handlers observe.
 */
package com.valtavo.chain.ui.login.secondary;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.fragment.app.u0;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.LoginSecondaryBaseBinding;
import app.event.EventLiveData;
import app.function.FunctionAdapter;
import app.observer.ObserverAdapter;

import com.valtavo.chain.R;

import g9.d_2;
import g9.i_2;

import login.secondary.SecondaryBaseFragment;

import p9.l_2;

import q9.j_2;
import q9.q_2;

public final class LoginSecondaryFragment extends SecondaryBaseFragment<LoginSecondaryBaseBinding> {
    public final int layoutId = R.layout.fragment_login_secondary;
    public static final int DEFAULT_FLAGS = 0;
    
    public final ViewModelLazy viewModel;
    
    @Override
    public final LoginSecondaryViewModel getViewModel() {
        return (LoginSecondaryViewModel) viewModel.getValue();
    }
    
    @Override
    public final void bindViewModel() {
        // Repeated getViewModel() calls return the one instance the ViewModelLazy holds.
        getBinding().setViewModel(getViewModel());
        EventLiveData<String> emailError = getViewModel().emailError;
        u0 viewLifecycleOwner = t();
        final class EmailErrorHandler extends j_2 implements l_2 {
            @Override
            public final Object m(Object o) {
                String s = (String) o;
                ((LoginSecondaryBaseBinding) LoginSecondaryFragment.this.getBinding()).emailLayout.setError(s);
                return i_2.a;
            }

            public EmailErrorHandler() {
                super(1);
            }
        }
        EmailErrorHandler observer = new EmailErrorHandler();
        emailError.observe(viewLifecycleOwner, new ObserverAdapter(2, observer));
        EventLiveData<String> passwordError = getViewModel().passwordError;
        u0 viewLifecycleOwner2 = t();
        final class PasswordErrorHandler extends j_2 implements l_2 {
            @Override
            public final Object m(Object o) {
                String s = (String) o;
                ((LoginSecondaryBaseBinding) LoginSecondaryFragment.this.getBinding()).passwordLayout.setError(s);
                return i_2.a;
            }

            public PasswordErrorHandler() {
                super(1);
            }
        }
        PasswordErrorHandler observer2 = new PasswordErrorHandler();
        // The password stream is wrapped by FunctionAdapter(4, ...), while the email stream uses
        // ObserverAdapter(2, ...); each wraps a one-argument handler.
        passwordError.observe(viewLifecycleOwner2, new FunctionAdapter(4, observer2));
    }
    
    @Override
    public final int getLayoutId() {
        return layoutId;
    }
    
    @Override
    public final void setupListeners() {
        // getEditText() may return null, so a field is wired only when it has an edit text;
        // otherwise it gets no listener.
        TextView emailEditText = ((LoginSecondaryBaseBinding) getBinding()).emailLayout.getEditText();
        if (emailEditText != null) {
            emailEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    LoginSecondaryViewModel model = LoginSecondaryFragment.this.getViewModel();
                    String s;
                    if (editable != null) {
                        s = editable.toString();
                    } else {
                        s = null;
                    }
                    // A null Editable becomes "", so email is never null; clearing the field
                    // stores "", which onChoiceSelected treats as empty.
                    model.email = s == null ? "" : s;
                    // Every keystroke hands null to emailError.i, whether or not an error was
                    // showing.
                    model.emailError.i(null);
                }

                @Override
                public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
        }
        TextView passwordEditText = ((LoginSecondaryBaseBinding) getBinding()).passwordLayout.getEditText();
        if (passwordEditText != null) {
            // Masking is set here in code, and only the password field gets a
            // PasswordTransformationMethod.
            passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
            passwordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    LoginSecondaryViewModel model = LoginSecondaryFragment.this.getViewModel();
                    String s;
                    if (editable != null) {
                        s = editable.toString();
                    } else {
                        s = null;
                    }
                    // Same normalisation as email: a null Editable is stored as "".
                    model.password = s == null ? "" : s;
                    model.passwordError.i(null);
                }

                @Override
                public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
        }
    }
    
    public LoginSecondaryFragment() {
        super();
        HostFragmentProvider hostProvider = new HostFragmentProvider(this);
        d_2 lazyOwner = k5.a_2.P(new ViewModelStoreOwnerProvider(hostProvider));
        // The store, extras and factory producers share lazyOwner, so all three resolve from the
        // owner produced through HostFragmentProvider(this).
        this.viewModel = ya.a_2.m(this, q_2.a(LoginSecondaryViewModel.class), new ViewModelStoreProvider(lazyOwner),
                new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }
}
