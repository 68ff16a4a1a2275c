package com.valtavo.chain.ui.login.primary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.LoginPrimaryBaseBinding;
import app.dialog.NavigationEvent;
import app.dialog.SnackMessageEvent;
import app.repository.FirebaseUserRepository;
import app.repository.LocationRepository;
import app.repository.PolicyRepository;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.valtavo.chain.R;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signin.GoogleSignInCoroutine;

/**
 * The login primary screen's view model with real repositories and its layout's binding, as the screen joins
 * them: the binding's buttons act on the view model, and a sign-in result is launched on the view model's
 * scope the way the screen's activity-result callback (CallbackAdapter kind 15) launches it. Stands until
 * LoginPrimaryFragment compiles (it waits for CallbackAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPrimaryViewModelTest {

    final Context context = ApplicationProvider.getApplicationContext();
    final SharedPreferences preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    final FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * play-services-basement 18.2.0 reads the manifest's meta-data once per class loader, through the package
     * manager of the first context it was handed; Robolectric shares the class loader between test classes, so
     * both caches start again from this test's application.
     */
    static void forgetPlayServicesManifestCache() throws Exception {
        Field read = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
        read.setAccessible(true);
        read.setBoolean(null, false);
        Field wrappers = Wrappers.class.getDeclaredField("zza");
        wrappers.setAccessible(true);
        Field packageManager = Wrappers.class.getDeclaredField("zzb");
        packageManager.setAccessible(true);
        packageManager.set(wrappers.get(null), null);
    }

    @Before
    public void reset() throws Exception {
        forgetPlayServicesManifestCache();
        preferences.edit().clear().commit();
        auth.signOut();
    }

    LoginPrimaryViewModel viewModel() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("client-id").requestEmail().build();
        return new LoginPrimaryViewModel(new w2.a_2(context, options), new FirebaseUserRepository(auth),
                new LocationRepository(preferences), new PolicyRepository(preferences, context.getResources()));
    }

    LoginPrimaryBaseBinding bind(LoginPrimaryViewModel viewModel) {
        LoginPrimaryBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_login_primary, null, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding;
    }

    static Object navigatedTo(int actionId) {
        return new NavigationEvent(new c1.a_2(actionId));
    }

    /** The result the Google sign-in screen hands back for an account whose id token names the email. */
    static Intent signInResult(String email) {
        String claims = Base64.getUrlEncoder().encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "e30." + claims + ".sig", email, null, null, null, null,
                Long.MAX_VALUE, "1", Collections.emptySet());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** What CallbackAdapter kind 15 does with a result intent. */
    static void signIn(LoginPrimaryViewModel viewModel, Intent result) {
        viewModel.isLoading.set(true);
        coroutines.Coroutines.launch(ktx.BundleKt.getViewModelScope(viewModel), null, 0, new GoogleSignInCoroutine(viewModel, result, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedInUserIsRoutedToLocationAtOnce() {
        auth.addAccount("known@example.org", "secret1", true);
        auth.signInWithEmailAndPassword("known@example.org", "secret1");
        assertEquals(navigatedTo(R.id.action_go_to_location), viewModel().events.getValue());
    }

    @Test
    public void signedInUserWithAStoredLocationIsRoutedToMain() {
        preferences.edit().putString("location", "60.17,24.94").commit();
        auth.addAccount("known@example.org", "secret1", true);
        auth.signInWithEmailAndPassword("known@example.org", "secret1");
        assertEquals(navigatedTo(R.id.action_go_to_main), viewModel().events.getValue());
    }

    @Test
    public void nobodySignedInSeesTheButtons() {
        LoginPrimaryViewModel viewModel = viewModel();
        LoginPrimaryBaseBinding binding = bind(viewModel);
        assertNull(viewModel.events.getValue());
        assertEquals(View.VISIBLE, binding.googleSignInButton.getVisibility());
        assertEquals(View.VISIBLE, binding.continueButton.getVisibility());
        assertEquals(View.VISIBLE, binding.policyButton.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void googleButtonWithoutAgreementOpensThePolicy() {
        LoginPrimaryViewModel viewModel = viewModel();
        bind(viewModel).googleSignInButton.performClick();
        assertEquals(navigatedTo(R.id.action_go_to_policy), viewModel.events.getValue());
        assertNull(viewModel.navigationEvent.getValue());
    }

    @Test
    public void googleButtonWithAgreementSendsTheSignInIntent() {
        preferences.edit().putBoolean("policy_agreement", true).commit();
        LoginPrimaryViewModel viewModel = viewModel();
        bind(viewModel).googleSignInButton.performClick();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                viewModel.navigationEvent.getValue().getComponent().getClassName());
    }

    @Test
    public void googleAccountFromTheSignInScreenSignsInAndRoutes() {
        FirebaseUser account = auth.addAccount("google@example.org", null, true);
        LoginPrimaryViewModel viewModel = viewModel();
        signIn(viewModel, signInResult("google@example.org"));
        assertSame(account, auth.getCurrentUser());
        assertEquals(navigatedTo(R.id.action_go_to_location), viewModel.events.getValue());
    }

    @Test
    public void failedSignInClearsLoadingAndShowsTheMessage() {
        LoginPrimaryViewModel viewModel = viewModel();
        signIn(viewModel, signInResult("nobody@example.org"));
        assertFalse(viewModel.isLoading.get());
        assertEquals(new SnackMessageEvent("There is no user record corresponding to this identifier. The user may have been deleted."),
                viewModel.events.getValue());
    }

    @Test
    public void failureWithoutAMessageShowsUnknownError() {
        LoginPrimaryViewModel viewModel = viewModel();
        signIn(viewModel, new Intent() {
            @Override
            public <T extends Parcelable> T getParcelableExtra(String name) {
                throw new IllegalStateException();
            }
        });
        assertEquals(new SnackMessageEvent("Unknown error!"), viewModel.events.getValue());
    }

    @Test
    public void continueOpensThePolicyWithoutAgreementAndLoginSecondaryWithIt() {
        LoginPrimaryViewModel viewModel = viewModel();
        LoginPrimaryBaseBinding binding = bind(viewModel);
        binding.continueButton.performClick();
        assertEquals(navigatedTo(R.id.action_go_to_policy), viewModel.events.getValue());
        preferences.edit().putBoolean("policy_agreement", true).commit();
        binding.continueButton.performClick();
        assertEquals(navigatedTo(R.id.action_go_to_login_secondary), viewModel.events.getValue());
    }

    @Test
    public void policyButtonOpensThePolicyEvenWhenAgreed() {
        preferences.edit().putBoolean("policy_agreement", true).commit();
        LoginPrimaryViewModel viewModel = viewModel();
        bind(viewModel).policyButton.performClick();
        assertEquals(navigatedTo(R.id.action_go_to_policy), viewModel.events.getValue());
    }
}
