/*
 * Base binding for the primary login screen: holds the continue, Google sign-in and policy
 * buttons, the progress bar and the view model, and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel;

public abstract class LoginPrimaryBaseBinding extends ViewDataBinding {
    public final Button continueButton;
    public final Button googleSignInButton;
    public final Button policyButton;
    public final ProgressBar progressBar;

    public LoginPrimaryViewModel viewModel;

    public LoginPrimaryBaseBinding(View _root, Button continueButton, Button googleSignInButton, Button policyButton, ProgressBar progressBar) {
        // One observable slot, which the subclass fills with the view model's isLoading field.
        super((Object) null, _root, 1);
        this.continueButton = continueButton;
        this.googleSignInButton = googleSignInButton;
        this.policyButton = policyButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(LoginPrimaryViewModel viewModel);
}
