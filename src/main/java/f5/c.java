/*
 * Routes view clicks to the screens' view models: the constructor stores an id and a target, and
 * onClick casts the target to the fragment that id expects and calls a method on its view model.
 */
package f5;

import android.view.View;

import com.valtavo.chain.ui.policy.PolicyFragment;
import com.valtavo.chain.ui.policy.PolicyViewModel;

/** Click listeners of the screens, one class for several; the id picks which. 3: the main screen's settings button, 4: the policy's continue button. */
public final class c implements View.OnClickListener {
    public final int id;
    public final Object target;

    public c(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // An id other than 3 or 4 falls through the switch, so the click does nothing; a target of
        // the wrong type throws ClassCastException.
        switch (id) {
            case 3:
                ((com.valtavo.chain.ui.main.MainFragment) target).getViewModel().onSettingsClick();
                break;
            case 4:
                ((PolicyViewModel) ((PolicyFragment) target).getViewModel()).onContinueClick();
                break;
        }
    }
}
