/*
 * Sends a click on the main screen's connect button to the MainFragment's view model; only id 3
 * acts, and any other id leaves the click ignored.
 */
package f5;

import android.view.View;

import com.valtavo.chain.ui.main.MainFragment;

/** Click listeners of the screens, one class for several; the id picks which. 3: the main screen's connect button. */
public final class j_2 implements View.OnClickListener {
    public final int id;
    public final Object target;

    public j_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 3:
                ((MainFragment) target).getViewModel().onConnectClick();
                break;
        }
    }
}
