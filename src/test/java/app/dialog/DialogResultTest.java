/*
 * Robolectric test that starts the single activity, navigates to the policy screen, asks its view
 * model for a message dialog and checks the dialog's texts and that OK dismisses it.
 * AppScreens.reset runs before each test. settle is called after each action so that the dialog
 * transaction and the click's effects are applied before the fragment manager is queried.
 */
package app.dialog;

import static com.valtavo.chain.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import app.dialogs.MessageDialogFragment;

import com.valtavo.chain.AppScreens;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.SingleActivity;
import com.valtavo.chain.ui.policy.PolicyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen's view model shows a message dialog on its screen. Answers that come back under a request key are
 * tested with the screens that ask (location: app settings; settings: colour theme).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogResultTest {

    @Before
    public void reset() throws Exception {
        AppScreens.reset();
    }

    @Test
    public void messageDialogShowsItsTextsAndAKeylessAnswerOnlyClosesIt() {
        SingleActivity activity = AppScreens.start();
        PolicyFragment screen = (PolicyFragment) AppScreens.navigate(activity, R.id.action_go_to_policy);
        // A null third argument is the keyless case, so the answer should only close the dialog.
        screen.getViewModel().showMessageDialog("Policy", "Read it all", null);
        settle();
        // The dialog lives in the screen's child fragment manager under the tag
        // MessageDialogFragment; the test uses that tag both to find it and to check that it has
        // gone.
        MessageDialogFragment dialog = (MessageDialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
        assertEquals("Policy", ((TextView) dialog.requireView().findViewById(R.id.dialog_title_text)).getText().toString());
        assertEquals("Read it all", ((TextView) dialog.requireView().findViewById(R.id.dialog_message_text)).getText().toString());
        dialog.requireView().findViewById(R.id.dialog_ok_button).performClick();
        settle();
        assertNull(screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment"));
        // The current destination is still the policy screen, so the keyless answer caused no
        // navigation.
        assertEquals(R.id.policy, AppScreens.destination(activity));
    }
}
