package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dialogs.MessageDialogFragment;
import app.dialogs.SingleChoiceDialogFragment;

import com.valtavo.chain.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dialog answers come back to the screen's view model as onChoiceSelected(choice, requestKey). */
@RunWith(RobolectricTestRunner.class)
public class DialogResultTest {

    /** A view model that asks with the keys "ask" and "pick" and keeps the answers it gets. */
    public static class AskingViewModel extends DialogViewModel {
        final List<String> answers = new ArrayList<>();

        @Override
        public List<String> getLabels() {
            return Arrays.asList("ask", "pick");
        }

        @Override
        public void onChoiceSelected(int selectedIndex, String requestKey) {
            answers.add(requestKey + "=" + selectedIndex);
        }
    }

    public static class AskingScreen extends BindingFragment<ViewDataBinding> {
        @Override
        public int getLayoutRes() {
            return R.layout.fragment_policy;
        }

        @Override
        public void initView() {
        }

        @Override
        public DialogViewModel getViewModel() {
            return new ViewModelProvider(this).get(AskingViewModel.class);
        }

        @Override
        public void onBindingReady() {
        }
    }

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Chain);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.nav_host_fragment_container);
            setContentView(container);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new AskingScreen(), "screen").commitNow();
        }
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static AskingScreen start() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        settle();
        return (AskingScreen) host.getSupportFragmentManager().findFragmentByTag("screen");
    }

    @Test
    public void messageDialogButtonComesBackAsTheChoice() {
        AskingScreen screen = start();
        AskingViewModel viewModel = (AskingViewModel) screen.getViewModel();
        viewModel.showMessageDialog("Reset", "Send the mail?", "ask");
        settle();
        MessageDialogFragment dialog = (MessageDialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
        dialog.requireView().findViewById(R.id.dialog_ok_button).performClick();
        settle();
        assertEquals(Arrays.asList("ask=1"), viewModel.answers);
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment") == null);
    }

    @Test
    public void singleChoiceIndexComesBack() {
        AskingScreen screen = start();
        AskingViewModel viewModel = (AskingViewModel) screen.getViewModel();
        viewModel.events.i(new SingleChoiceDialogEvent("Theme", Arrays.asList("Light", "Dark", "Blue"), 1, "pick"));
        settle();
        SingleChoiceDialogFragment dialog = (SingleChoiceDialogFragment) screen.getChildFragmentManager().findFragmentByTag("SingleChoiceDialogFragment");
        RadioGroup choices = dialog.requireView().findViewById(R.id.dialog_choice_group);
        assertTrue(((RadioButton) choices.getChildAt(1)).isChecked());
        choices.getChildAt(2).performClick();
        settle();
        assertEquals(Arrays.asList("pick=2"), viewModel.answers);
    }

    @Test
    public void messageWithoutRequestKeyAnswersNobody() {
        AskingScreen screen = start();
        AskingViewModel viewModel = (AskingViewModel) screen.getViewModel();
        viewModel.showMessageDialog("Note", "Nothing to answer", null);
        settle();
        MessageDialogFragment dialog = (MessageDialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
        View cancel = dialog.requireView().findViewById(R.id.dialog_cancel_button);
        cancel.performClick();
        settle();
        assertTrue(viewModel.answers.isEmpty());
    }
}
