/*
 * Drives the first screen of SingleActivity through the app's navigation graph. A signed-in user
 * is routed on at once: to location when none is stored, or to main when one is. With nobody
 * signed in, the Google and continue buttons lead to the policy until policy_agreement is stored.
 * Google sign-in is answered through the activity's result for the launched SignInHubActivity.
 * Every test starts from AppScreens.reset, and agree() must run before start() when a test needs
 * the agreement in place.
 */
package com.valtavo.chain.ui.login.primary;

import static com.valtavo.chain.AppScreens.destination;
import static com.valtavo.chain.AppScreens.preferences;
import static com.valtavo.chain.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import app.databinding.LoginPrimaryBaseBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.valtavo.chain.AppScreens;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.SingleActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The login primary screen as the app starts on it: SingleActivity's first screen, routing through the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class LoginPrimaryFragmentTest {

    final FirebaseAuth auth = FirebaseAuth.getInstance();
    SingleActivity activity;

    @Before
    public void reset() throws Exception {
        AppScreens.reset();
    }

    void start() {
        activity = AppScreens.start();
    }

    LoginPrimaryBaseBinding binding() {
        return ((LoginPrimaryFragment) AppScreens.screen(activity)).getBinding();
    }

    static void agree() {
        // commit() writes at once, so the flag is stored before the screen reads it.
        preferences().edit().putBoolean("policy_agreement", true).commit();
    }

    void signInKnownUser() {
        auth.addAccount("known@example.org", "secret1", true);
        auth.signInWithEmailAndPassword("known@example.org", "secret1");
    }

    /** The result the Google sign-in screen hands back for an account whose id token names the email. */
    static Intent signInResult(String email) {
        // The claims are the URL-safe Base64 of a JSON object holding only the email. The email is
        // inserted as is.
        String claims = Base64.getUrlEncoder().encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        // The token has three dot-separated parts: a fixed first part, the claims built above, and
        // "sig".
        GoogleSignInAccount account = GoogleSignInAccount.zab("1", "e30." + claims + ".sig", email, null, null, null, null,
                Long.MAX_VALUE, "1", Collections.emptySet());
        // The account goes under the extra key "googleSignInAccount" in the result intent.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Taps Google sign-in and answers the sign-in screen it launched with the result given. */
    void signInWithGoogle(Intent result) {
        // Without agreement the button opens the policy instead of the sign-in screen, so agree()
        // comes first.
        agree();
        start();
        binding().googleSignInButton.performClick();
        settle();
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        // The launched intent must name SignInHubActivity by class name. Its result is then fed
        // back as RESULT_OK with the given intent.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", launched.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, result);
        settle();
    }

    String snackbarText() {
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void signedInUserGoesToTheLocationScreenAtOnce() {
        signInKnownUser();
        start();
        // A signed-in user with no stored location skips this screen and goes to location.
        assertEquals(R.id.location, destination(activity));
    }

    @Test
    public void signedInUserWithAStoredLocationGoesToMain() {
        preferences().edit().putString("location", "60.17,24.94").commit();
        signInKnownUser();
        start();
        assertEquals(R.id.main, destination(activity));
    }

    @Test
    public void nobodySignedInSeesTheButtons() {
        start();
        assertEquals(R.id.login_primary, destination(activity));
        LoginPrimaryBaseBinding binding = binding();
        assertEquals(View.VISIBLE, binding.googleSignInButton.getVisibility());
        assertEquals(View.VISIBLE, binding.continueButton.getVisibility());
        assertEquals(View.VISIBLE, binding.policyButton.getVisibility());
        // The progress bar stays GONE while nothing is loading.
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void googleButtonWithoutAgreementOpensThePolicy() {
        start();
        binding().googleSignInButton.performClick();
        settle();
        assertEquals(R.id.policy, destination(activity));
        // A null result means no sign-in screen was launched.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void googleAccountFromTheSignInScreenSignsInAndRoutes() {
        // The account is added with a null password, and the test checks that the sign-in makes
        // this same user object the current user.
        FirebaseUser account = auth.addAccount("google@example.org", null, true);
        signInWithGoogle(signInResult("google@example.org"));
        assertSame(account, auth.getCurrentUser());
        assertEquals(R.id.location, destination(activity));
    }

    @Test
    public void failedSignInClearsLoadingAndShowsTheMessage() {
        signInWithGoogle(signInResult("nobody@example.org"));
        // The snackbar carries the sign-in failure's own message for an email with no account.
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", snackbarText());
        assertEquals(View.GONE, binding().progressBar.getVisibility());
        // After the failure the loading state is cleared: the progress bar is gone and the Google
        // button is back.
        assertEquals(View.VISIBLE, binding().googleSignInButton.getVisibility());
        assertEquals(R.id.login_primary, destination(activity));
    }

    @Test
    public void failureWithoutAMessageShowsUnknownError() {
        // An intent whose getParcelableExtra throws an exception with no message, so the screen
        // falls back to its generic text.
        signInWithGoogle(new Intent() {
            @Override
            public <T extends Parcelable> T getParcelableExtra(String name) {
                throw new IllegalStateException();
            }
        });
        assertEquals("Unknown error!", snackbarText());
    }

    @Test
    public void continueWithoutAgreementOpensThePolicy() {
        start();
        binding().continueButton.performClick();
        settle();
        assertEquals(R.id.policy, destination(activity));
    }

    @Test
    public void continueWithAgreementOpensLoginSecondary() {
        agree();
        start();
        binding().continueButton.performClick();
        settle();
        assertEquals(R.id.login_secondary, destination(activity));
    }

    @Test
    public void policyButtonOpensThePolicyEvenWhenAgreed() {
        agree();
        start();
        binding().policyButton.performClick();
        settle();
        assertEquals(R.id.policy, destination(activity));
        // Opening the policy pushes a screen; the activity is not finished.
        assertFalse(activity.isFinishing());
    }
}
