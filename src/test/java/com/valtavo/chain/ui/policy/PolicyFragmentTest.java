package com.valtavo.chain.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.PolicyBaseBinding;
import app.dialogs.MessageDialogFragment;

import com.valtavo.chain.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The policy screen in the app's navigation graph. Its view model comes from a factory of the test (the app's
 * Hilt factory belongs to the app start): the host puts it into each policy screen's store as the screen is
 * created, where the screen's own view-model lookup finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Chain);
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, Bundle state) {
                    if (fragment instanceof PolicyFragment)
                        new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                return (T) new PolicyViewModel(new a4.r6_2(fragment.requireContext(), 1),
                                        new repository.PolicyRepository(preferences(), getResources()));
                            }
                        }).get(PolicyViewModel.class);
                }
            }, true);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.nav_host_fragment_container);
            setContentView(container);
            NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), host).setPrimaryNavigationFragment(host).commitNow();
        }
    }

    static SharedPreferences preferences() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    Host activity;

    @Before
    public void clearPreferences() {
        preferences().edit().clear().commit();
    }

    Host start() {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        settle();
        return activity;
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    PolicyFragment screen() {
        return (PolicyFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static PolicyViewModel viewModel(PolicyFragment screen) {
        return (PolicyViewModel) screen.getViewModel();
    }

    @Test
    public void showsTheSummaryAndTheStoredAgreement() {
        preferences().edit().putBoolean("policy_agreement", true).commit();
        PolicyBaseBinding binding = start() == null ? null : screen().getBinding();
        assertTrue(binding.policyText.getText().toString().startsWith("Privacy policy"));
        assertTrue(binding.acceptCheckBox.isChecked());
    }

    @Test
    public void tickAndContinueStoresTheAgreementAndLeaves() {
        start();
        PolicyBaseBinding binding = screen().getBinding();
        assertFalse(binding.acceptCheckBox.isChecked());
        binding.acceptCheckBox.performClick();
        binding.continueButton.performClick();
        settle();
        assertTrue(preferences().getBoolean("policy_agreement", false));
        // the policy screen was the only one: leaving it closes the activity
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWithoutTickingStoresNoAgreementAndLeaves() {
        preferences().edit().putBoolean("policy_agreement", true).commit();
        start();
        PolicyBaseBinding binding = screen().getBinding();
        binding.acceptCheckBox.performClick();
        binding.continueButton.performClick();
        settle();
        assertFalse(preferences().getBoolean("policy_agreement", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigateOpensTheDestinationAndCloseReturns() {
        start();
        PolicyFragment first = screen();
        viewModel(first).navigate(new c1.a_2(R.id.action_go_to_policy));
        settle();
        PolicyFragment second = screen();
        assertNotSame(first, second);
        viewModel(second).dismiss();
        settle();
        assertSame(first, screen());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backPressAsksTheViewModelToClose() {
        start();
        viewModel(screen()).navigate(new c1.a_2(R.id.action_go_to_policy));
        settle();
        PolicyFragment second = screen();
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertNotSame(second, screen());
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarShowsTheMessageInTheThemeColours() {
        start();
        viewModel(screen()).showSnackbar("Saved");
        settle();
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals("Saved", text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        View bar = (View) text.getParent().getParent();
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 100);
        Bitmap drawn = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertEquals(0x00796B, drawn.getPixel(200, 3) & 0xFFFFFF);
    }

    @Test
    public void messageDialogShowsTitleAndMessage() {
        start();
        PolicyFragment screen = screen();
        viewModel(screen).showMessageDialog("Policy", "Read it all", "read");
        settle();
        MessageDialogFragment dialog = (MessageDialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
        assertEquals("Policy", ((TextView) dialog.requireView().findViewById(R.id.dialog_title_text)).getText().toString());
        assertEquals("Read it all", ((TextView) dialog.requireView().findViewById(R.id.dialog_message_text)).getText().toString());
    }
}
