/*
 * Base binding for the secondary login screen: holds the email and password input layouts, the
 * forgot-password and login buttons, the progress bar and the view model, and leaves setViewModel
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel;

public abstract class LoginSecondaryBaseBinding extends ViewDataBinding {
    public final TextInputLayout emailLayout;
    public final Button forgotPasswordButton;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final Button loginButton;

    public LoginSecondaryViewModel viewModel;

    public LoginSecondaryBaseBinding(View _root, TextInputLayout emailLayout, Button forgotPasswordButton, TextInputLayout passwordLayout, ProgressBar progressBar, Button loginButton) {
        // One observable slot, which the subclass binds to the view model's isLoading flag.
        super((Object) null, _root, 1);
        this.emailLayout = emailLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.loginButton = loginButton;
    }

    public abstract void setViewModel(LoginSecondaryViewModel viewModel);
}
