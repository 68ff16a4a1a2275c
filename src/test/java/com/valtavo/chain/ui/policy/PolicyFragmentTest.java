/*
 * Tests the policy screen through the shared AppScreens helpers. Each test resets, starts the
 * activity on its first screen, follows the graph's action to the policy screen and gets back the
 * fragment. Assertions read its binding, the "policy_agreement" preference and the current
 * destination. Preferences must be written before open, because the checkbox reflects what is
 * stored when the screen is shown.
 */
package com.valtavo.chain.ui.policy;

import static com.valtavo.chain.AppScreens.destination;
import static com.valtavo.chain.AppScreens.preferences;
import static com.valtavo.chain.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import app.databinding.PolicyBaseBinding;

import com.valtavo.chain.AppScreens;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.SingleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The policy screen as the app opens it: SingleActivity on its first screen, then the graph's action to the policy. */
@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {
    SingleActivity activity;

    @Before
    public void reset() throws Exception {
        AppScreens.reset();
    }

    PolicyFragment open() {
        activity = AppScreens.start();
        // The cast assumes the action lands on PolicyFragment.
        return (PolicyFragment) AppScreens.navigate(activity, R.id.action_go_to_policy);
    }

    @Test
    public void showsTheSummaryAndTheStoredAgreement() {
        preferences().edit().putBoolean("policy_agreement", true).commit();
        PolicyBaseBinding binding = open().getBinding();
        assertTrue(binding.policyText.getText().toString().startsWith("Privacy policy"));
        assertTrue(binding.acceptCheckBox.isChecked());
    }

    @Test
    public void tickAndContinueStoresTheAgreementAndGoesBack() {
        PolicyBaseBinding binding = open().getBinding();
        assertFalse(binding.acceptCheckBox.isChecked());
        binding.acceptCheckBox.performClick();
        // Ticking and then continuing stores true and pops back to login_primary, the screen the
        // action started from.
        binding.continueButton.performClick();
        settle();
        assertTrue(preferences().getBoolean("policy_agreement", false));
        assertEquals(R.id.login_primary, destination(activity));
    }

    @Test
    public void backGoesToTheLoginScreenAndBackThereClosesTheApp() {
        open();
        // Back pops from the policy screen to login without finishing; a second back on login
        // finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(R.id.login_primary, destination(activity));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarShowsTheMessageInTheThemeColours() {
        // Goes through the screen's view model, the same path the fragment's own messages take.
        open().getViewModel().showSnackbar("Saved");
        settle();
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals("Saved", text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        // In the Material snackbar the text sits inside a content layout, so two parents up is the
        // bar that paints the background.
        View bar = (View) text.getParent().getParent();
        // Lays the bar out at 400×100 and draws it into a bitmap so its background colour can be
        // sampled.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 100);
        Bitmap drawn = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // Samples (200, 3), near the top centre and away from the text, and masks off alpha so
        // only the RGB of the background is compared.
        assertEquals(0x00796B, drawn.getPixel(200, 3) & 0xFFFFFF);
    }
}
