/*
 * Base binding for the main screen: holds the configs list, connect button, map view, motion
 * layout root, settings button and the two status texts as public final fields, with no view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final RecyclerView configsRecycler;
    public final FloatingActionButton connectButton;
    public final MapView mapView;
    public final MotionLayout motionLayout;
    public final TextView selectedConfigTitleText;
    public final ImageButton settingsButton;
    public final TextView vpnStatusText;

    public MainBaseBinding(View _root, RecyclerView configsRecycler, FloatingActionButton connectButton, MapView mapView, MotionLayout motionLayout, TextView selectedConfigTitleText, ImageButton settingsButton, TextView vpnStatusText) {
        // Zero observable slots: nothing on this screen is bound to an expression, so no field
        // listeners are ever registered.
        super((Object) null, _root, 0);
        this.configsRecycler = configsRecycler;
        this.connectButton = connectButton;
        this.mapView = mapView;
        this.motionLayout = motionLayout;
        this.selectedConfigTitleText = selectedConfigTitleText;
        this.settingsButton = settingsButton;
        this.vpnStatusText = vpnStatusText;
    }
}
