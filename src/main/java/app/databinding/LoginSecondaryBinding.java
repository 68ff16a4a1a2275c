/*
 * Binds the email-and-password login screen to a LoginSecondaryViewModel. Changes to the model or
 * its isLoading field set dirty bits and request a rebind; executeBindings then hides either the
 * inputs and buttons or the progress bar. Two click handlers run through onClick. Forgot password
 * shows a dialog built from the entered email. Login checks email and password in a fixed order,
 * then either sends one error event or starts sign-in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel;

import app.binding.ViewBindings;
import app.callback.OnClickListener;
import app.coroutines.CoroutineBuilders;
import app.lifecycle.ViewModelScopes;
import app.text.TextPatterns;
import app.util.EventLiveData;
import login.secondary.SecondarySignInCoroutine;

public final class LoginSecondaryBinding extends LoginSecondaryBaseBinding implements OnClickListener.Listener {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots 6 to 8 are found by id; slots 1 to 5 are the tagged email, password,
        // forgot-password, login and progress views.
        VIEWS_WITH_IDS.put(R.id.login_secondary_app_image, 6);
        VIEWS_WITH_IDS.put(R.id.login_secondary_title_text, 7);
        VIEWS_WITH_IDS.put(R.id.login_secondary_horizontal_guideline, 8);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;

    public LoginSecondaryBinding(View _root) {
        this(_root, mapBindings(null, _root, 9, null, VIEWS_WITH_IDS));
    }

    private LoginSecondaryBinding(View _root, Object[] bindings) {
        // Slot order is email 1, password 2, forgot password 3, login 4 and progress 5, which is
        // not the parameter order.
        super(_root, (TextInputLayout) bindings[1], (Button) bindings[3], (TextInputLayout) bindings[2], (ProgressBar) bindings[5], (Button) bindings[4]);
        // the casts check the view types of the layout
        LottieAnimationView appImage = (LottieAnimationView) bindings[6];
        Guideline horizontalGuideline = (Guideline) bindings[8];
        TextView titleText = (TextView) bindings[7];
        this.emailLayout.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.passwordLayout.setTag(null);
        this.progressBar.setTag(null);
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 is the full refresh that attaches listeners; bit 1 marks an isLoading change
            // and bit 2 a new view model.
            this.mDirtyFlags = 4L;
        }
        // mCallback4 carries index 1 (forgot password) and mCallback5 carries index 2 (login).
        this.mCallback4 = new OnClickListener(this, 1);
        this.mCallback5 = new OnClickListener(this, 2);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(
            ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean changes arrive as field id 0; setting bit 1 and returning true
        // schedules a rebind of the visibility bindings.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoginSecondaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock lets a change made during binding queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoadingGet = false;
        LoginSecondaryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Tracks the current isLoading field in slot 0, unregistering when the model or
                // the field is null.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read !viewModel.isLoading.get()
                notViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }
        if ((dirtyFlags & 4L) != 0) {

            this.forgotPasswordButton.setOnClickListener(mCallback4);
            this.loginButton.setOnClickListener(mCallback5);
        }
        // Example: after isLoading.set(true) the dirty value is 1, which skips the listeners but
        // hides both inputs and both buttons and passes false for the progress bar. With no model,
        // every view is passed false except the progress bar.
        if ((dirtyFlags & 7L) != 0) {

            ViewBindings.setHidden(this.emailLayout, viewModelIsLoadingGet);
            ViewBindings.setHidden(this.forgotPasswordButton, viewModelIsLoadingGet);
            ViewBindings.setHidden(this.passwordLayout, viewModelIsLoadingGet);
            ViewBindings.setHidden(this.progressBar, notViewModelIsLoadingGet);
            ViewBindings.setHidden(this.loginButton, viewModelIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int _index) {
        switch(_index) {
            case 1:
            {
                // localize variables for thread safety
                // viewModel
                LoginSecondaryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    String title = viewModel.resources.getString(R.string.login_forgot_password_button);
                    String messageFormat = viewModel.resources.getString(R.string.login_forgot_password_message);
                    // The email is the format argument of the localized message, and the dialog is
                    // tagged forgot_pass.
                    String message = String.format(messageFormat, viewModel.email);
                    viewModel.showMessageDialog(title, message, "forgot_pass");
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // viewModel
                LoginSecondaryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    EventLiveData<String> errorEvent;
                    String errorMessage;
                    // email and password must be non-null here, because their lengths are read
                    // directly.
                    if (viewModel.email.length() != 0) {
                        // Checks run in this order: empty email, email pattern, empty password,
                        // password length. The first failure picks the event and the message.
                        if (!TextPatterns.EMAIL.matcher(viewModel.email).matches()) {
                            errorEvent = viewModel.emailError;
                            errorMessage = viewModel.resources.getString(R.string.login_invalid_email_message);
                        } else if (viewModel.password.length() == 0) {
                            errorEvent = viewModel.passwordError;
                            errorMessage = viewModel.resources.getString(R.string.login_empty_field_message);
                        } else {
                            // minimum password length
                            if (viewModel.password.length() >= 8) {
                                // Setting isLoading first fires onFieldChange, so the rebind hides
                                // the form and the progress bar is no longer hidden while sign-in
                                // runs.
                                viewModel.isLoading.set(true);
                                CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new SecondarySignInCoroutine(viewModel, null), 3);
                                // Returning skips the error send below, since this path sets no
                                // error variable.
                                return;
                            }
                            errorEvent = viewModel.passwordError;
                            errorMessage = viewModel.resources.getString(R.string.login_short_password_message);
                        }
                    } else {
                        errorEvent = viewModel.emailError;
                        errorMessage = viewModel.resources.getString(R.string.login_empty_field_message);
                    }
                    // Reached only when validation fails, so each click sends at most one error.
                    errorEvent.send(errorMessage);
                }
                break;
            }
        }
    }
}
