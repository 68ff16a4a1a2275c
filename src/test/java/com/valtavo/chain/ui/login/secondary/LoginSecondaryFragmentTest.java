/*
 * Tests the email login screen, which is reached by action_go_to_login_secondary from the first
 * screen of SingleActivity. Before each test, sign-in and preferences are cleared and the activity
 * is started. The graph's location and main nodes are swapped for plain Fragment destinations, and
 * then the screen is navigated to. Typing goes through the field layouts, and each click is
 * followed by settle. Results are read from field errors, the snackbar, the outbox of mails that
 * FirebaseAuth reports, and the current destination.
 */
package com.valtavo.chain.ui.login.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;

import app.databinding.LoginSecondaryBaseBinding;
import app.dialogs.MessageDialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.AppScreens;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.SingleActivity;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The email login screen in the app: SingleActivity (the manifest's CustomApp, the app's Hilt view-model factory)
 * goes to it by the graph's action, with the sign-in stand-in. The location and main screens it leaves for are
 * plain fragments here.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSecondaryFragmentTest {
    SingleActivity activity;
    LoginSecondaryFragment screen;
    LoginSecondaryBaseBinding binding;
    /**
     * A fresh random address per test keeps accounts added in one test from matching another
     * test's email.
     */
    final String email = UUID.randomUUID() + "@example.com";

    @Before
    public void start() throws Exception {
        AppScreens.reset();
        // Clearing preferences removes a stored location or agreement that another test left
        // behind.
        AppScreens.preferences().edit().clear().commit();
        activity = AppScreens.start();
        NavController controller = AppScreens.navController(activity);
        // NavGraph.addDestination replaces any node with the same id. Location and main then
        // become bare Fragment screens, so navigating to them needs nothing from the real screens.
        for (int id : new int[] {R.id.location, R.id.main}) {
            FragmentNavigator.Destination destination = new FragmentNavigator.Destination(controller.getNavigatorProvider().getNavigator(FragmentNavigator.class));
            destination.setId(id);
            destination.setClassName(Fragment.class.getName());
            controller.getGraph().addDestination(destination);
        }
        // navigate settles and returns the primary fragment, which must be a
        // LoginSecondaryFragment or the cast fails.
        screen = (LoginSecondaryFragment) AppScreens.navigate(activity, R.id.action_go_to_login_secondary);
        binding = screen.getBinding();
    }

    int destination() {
        return AppScreens.destination(activity);
    }

    void type(String typedEmail, String password) {
        binding.emailLayout.getEditText().setText(typedEmail);
        // Setting text runs the fields' text listeners, which is how editing clears a shown error.
        binding.passwordLayout.getEditText().setText(password);
    }

    void click(View button) {
        button.performClick();
        AppScreens.settle();
    }

    String snackbar() {
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    static String text(CharSequence error) {
        // Turns a null error into null rather than "null", so assertNull can test it.
        return error == null ? null : error.toString();
    }

    @Test
    public void validationShowsTheFirstErrorOnItsFieldAndEditingClearsIt() {
        click(binding.loginButton);
        // An empty email fails first, and only its field shows an error.
        assertEquals("This field is required", text(binding.emailLayout.getError()));
        type("not an email", "");
        assertNull(binding.emailLayout.getError());
        click(binding.loginButton);
        // Once the email is present but not an address, the format error replaces the required
        // one.
        assertEquals("Enter a valid e-mail address", text(binding.emailLayout.getError()));
        type(email, "");
        click(binding.loginButton);
        assertNull(binding.emailLayout.getError());
        // With a valid email the checks move on to the password, and the email error stays
        // cleared.
        assertEquals("This field is required", text(binding.passwordLayout.getError()));
        type(email, "1234567");
        assertNull(binding.passwordLayout.getError());
        click(binding.loginButton);
        // Seven characters fall one short of the required eight.
        assertEquals("The password must be at least 8 characters", text(binding.passwordLayout.getError()));
        assertEquals(R.id.login_secondary, destination());
    }

    @Test
    public void signInOfAnUnverifiedUserSendsTheVerificationMailAndGoesToLocation() {
        // The last argument is false here. Together with the next test, where it is true and no
        // mail goes out, it decides whether a verification mail is sent.
        FirebaseAuth.getInstance().addAccount(email, "secret123", false);
        type(email, "secret123");
        click(binding.loginButton);
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertTrue(FirebaseAuth.getInstance().getOutbox().contains("VERIFY_EMAIL " + email));
        // No location is stored, so a successful sign-in leads to the location screen.
        assertEquals(R.id.location, destination());
    }

    @Test
    public void signInWithASavedLocationGoesToMainAndAVerifiedUserGetsNoMail() {
        AppScreens.preferences().edit().putString("location", "60.17,24.94").commit();
        FirebaseAuth.getInstance().addAccount(email, "secret123", true);
        type(email, "secret123");
        click(binding.loginButton);
        assertFalse(FirebaseAuth.getInstance().getOutbox().contains("VERIFY_EMAIL " + email));
        assertEquals(R.id.main, destination());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndClearsLoading() {
        FirebaseAuth.getInstance().addAccount(email, "secret123", false);
        type(email, "wrong-password");
        click(binding.loginButton);
        // The snackbar carries the sign-in failure's own message.
        assertEquals("The password is invalid or the user does not have a password.", snackbar());
        // Loading is cleared after the failure, so the login button shows again.
        assertFalse(screen.getViewModel().isLoading.get());
        assertEquals(View.VISIBLE, binding.loginButton.getVisibility());
        assertEquals(R.id.login_secondary, destination());
    }

    MessageDialogFragment forgotPassword() {
        click(binding.forgotPasswordButton);
        // The dialog is found by the tag the screen gives it in its child fragment manager.
        return (MessageDialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
    }

    @Test
    public void forgotPasswordAsksWithTheTypedEmailAndSendsTheResetMail() {
        FirebaseAuth.getInstance().addAccount(email, "secret123", true);
        type(email, "");
        MessageDialogFragment dialog = forgotPassword();
        assertEquals("Forgot password?", ((TextView) dialog.requireView().findViewById(R.id.dialog_title_text)).getText().toString());
        // The question repeats the address typed in the email field.
        assertEquals("Send a password reset link to " + email + "?",
                ((TextView) dialog.requireView().findViewById(R.id.dialog_message_text)).getText().toString());
        click(dialog.requireView().findViewById(R.id.dialog_ok_button));
        // OK sends the reset mail to that address, and the snackbar confirms it.
        assertTrue(FirebaseAuth.getInstance().getOutbox().contains("PASSWORD_RESET " + email));
        assertEquals("A password reset link has been sent to " + email + ".", snackbar());
    }

    @Test
    public void forgotPasswordWithoutAnEmailShowsTheEmptyEmailError() {
        click(forgotPassword().requireView().findViewById(R.id.dialog_ok_button));
        // With nothing typed, OK reports the empty email and sends nothing.
        assertEquals("Empty email error!", snackbar());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsTheError() {
        type(email, "");
        click(forgotPassword().requireView().findViewById(R.id.dialog_ok_button));
        // For an address with no account, no mail is queued and the failure's message is shown.
        assertFalse(FirebaseAuth.getInstance().getOutbox().contains("PASSWORD_RESET " + email));
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", snackbar());
    }

    @Test
    public void backIsIgnoredWhileSigningIn() {
        // isLoading is set directly, with no sign-in running, to test only the back handling.
        screen.getViewModel().isLoading.set(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppScreens.settle();
        assertEquals(R.id.login_secondary, destination());
        screen.getViewModel().isLoading.set(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppScreens.settle();
        // Once loading is off, back pops the action's entry and returns to the first screen.
        assertEquals(R.id.login_primary, destination());
    }
}
