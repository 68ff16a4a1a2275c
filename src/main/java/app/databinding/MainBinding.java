/*
 * Binds the main screen layout, which has no variables: the constructor finds thirteen views,
 * passes seven of them to the base class and tags the root, and the binding methods only manage a
 * single pending flag. setVariable rejects every variable id and onFieldChange ignores every
 * change, so executeBindings has nothing to apply and just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valtavo.chain.R;

import org.osmdroid.views.MapView;

public final class MainBinding extends MainBaseBinding  {

    /**
     * Every view except the root is found by id; slot 0 is the MotionLayout root, which is why
     * only its tag is cleared below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.main_configs_recycler, 1);
        VIEWS_WITH_IDS.put(R.id.main_world_map_frame_layout, 2);
        VIEWS_WITH_IDS.put(R.id.main_map_view, 3);
        VIEWS_WITH_IDS.put(R.id.main_geo_point_image, 4);
        VIEWS_WITH_IDS.put(R.id.main_coordinator_layout, 5);
        VIEWS_WITH_IDS.put(R.id.main_connect_floating_action_button, 6);
        VIEWS_WITH_IDS.put(R.id.main_bottom_app_bar, 7);
        VIEWS_WITH_IDS.put(R.id.main_vpn_status_text, 8);
        VIEWS_WITH_IDS.put(R.id.main_selected_config_title_text, 9);
        VIEWS_WITH_IDS.put(R.id.main_show_list_image_button, 10);
        VIEWS_WITH_IDS.put(R.id.main_close_list_image_button, 11);
        VIEWS_WITH_IDS.put(R.id.main_settings_image_button, 12);
    }
    public long mDirtyFlags = -1L;

    public MainBinding(View _root) {
        this(_root, mapBindings(null, _root, 13, null, VIEWS_WITH_IDS));
    }

    private MainBinding(View _root, Object[] bindings) {
        // Slot indices come from VIEWS_WITH_IDS: 1 recycler, 3 map, 6 connect button, 8 status
        // text, 9 selected title, 12 settings.
        super(_root, (RecyclerView) bindings[1], (FloatingActionButton) bindings[6], (MapView) bindings[3], (MotionLayout) bindings[0], (TextView) bindings[9], (ImageButton) bindings[12], (TextView) bindings[8]);
        // the casts check the view types of the layout
        BottomAppBar bottomAppBar = (BottomAppBar) bindings[7];
        ImageButton closeListButton = (ImageButton) bindings[11];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[5];
        ImageView geoPointImage = (ImageView) bindings[4];
        ImageButton showListButton = (ImageButton) bindings[10];
        FrameLayout worldMapFrameLayout = (FrameLayout) bindings[2];
        this.motionLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag 1 keeps hasPendingBindings true until the first executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the layout declares no variable with that id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is what ends a pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
