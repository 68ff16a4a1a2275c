/*
 * Base binding for the location screen: exposes the close and OK buttons and the view model, and
 * leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.valtavo.chain.ui.location.LocationViewModel;

public abstract class LocationBaseBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final Button okButton;

    public LocationViewModel viewModel;

    public LocationBaseBinding(View _root, ImageButton closeButton, Button okButton) {
        // One observable slot, which the subclass uses for the view model's loading flag.
        super((Object) null, _root, 1);
        this.closeButton = closeButton;
        this.okButton = okButton;
    }

    public abstract void setViewModel(LocationViewModel viewModel);

    /** notifyChange() under its short name. */
    public final void d() {
        notifyChange();
    }
}
