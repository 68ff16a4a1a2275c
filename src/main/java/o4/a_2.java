/*
 * One checked-change listener class serves several screens: the id picks the action, and target
 * holds the screen it acts on. For id 1, target must be a PolicyFragment, and every toggle reports
 * the box's new checked state to that fragment's PolicyViewModel.
 */
package o4;

import android.widget.CompoundButton;

import com.valtavo.chain.ui.policy.PolicyFragment;
import com.valtavo.chain.ui.policy.PolicyViewModel;

/** Check listeners of the screens, one class for several; the id picks which. 1: the policy's accept box. */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;

    public a_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // An id with no case does nothing on a change. A target of the wrong type for its id
        // throws ClassCastException on the first toggle.
        switch (id) {
            case 1:
                ((PolicyViewModel) ((PolicyFragment) target).getViewModel()).onAcceptChanged(checked);
                break;
        }
    }
}
