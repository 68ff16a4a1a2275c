/*
 * Base binding for the policy screen: holds the acceptance check box, continue button, policy text
 * and the view model, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtavo.chain.ui.policy.PolicyViewModel;

public abstract class PolicyBaseBinding extends ViewDataBinding {
    public final CheckBox acceptCheckBox;
    public final Button continueButton;
    public final TextView policyText;

    public PolicyViewModel viewModel;

    public PolicyBaseBinding(View _root, CheckBox acceptCheckBox, Button continueButton, TextView policyText) {
        // Reserves three observable field slots for the subclass's registrations.
        super((Object) null, _root, 3);
        this.acceptCheckBox = acceptCheckBox;
        this.continueButton = continueButton;
        this.policyText = policyText;
    }

    public abstract void setViewModel(PolicyViewModel viewModel);
}
