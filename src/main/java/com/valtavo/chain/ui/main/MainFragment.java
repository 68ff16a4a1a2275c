/*
 * Runs the main screen. The constructor sets up view model access through a chain of suppliers
 * that share one ownerLazy, builds intentLauncher, and makes the config adapter, whose click
 * handler debounces clicks and hands the chosen Config to the view model. initView attaches the
 * adapter and button listeners and pins the map to zoom level 5 over bundled 256-pixel tiles.
 * onBindingReady observes viewState to repaint the list, title, map and connect button from each
 * MainViewState, and observes intentEvent to launch each Intent through intentLauncher. Back
 * collapses the motion layout when it sits at its end state.
 */
package com.valtavo.chain.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transition.MaterialElevationScale;
import com.valtavo.chain.R;
import com.valtavo.chain.data.model.local.Config;

import app.callback.CallbackAdapter;
import app.databinding.MainBaseBinding;
import app.observer.ObserverAdapter;

import gb.b_2;

import java.util.Iterator;

import ui.main.BaseBindingFragment;
import ui.main.ConfigAdapter;
import ui.main.MainViewState;

import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

import p9.l_2;

import q9.i_2;
import q9.j_2;
import q9.q_2;

public final class MainFragment extends BaseBindingFragment<MainBaseBinding> {
    public static final int DEFAULT_FLAG = 0;
    public final int layoutId;
    public final ViewModelLazy viewModelLazy;
    public final o_2 intentLauncher;
    public final ConfigAdapter adapter;

    public MainFragment() {
        layoutId = R.layout.fragment_main;

        // The holder returns this fragment and MainOwnerSupplier casts it to w0_2. The single
        // ownerLazy built from it goes to the store, extras and factory suppliers, so all three
        // resolve the same owner.
        MainFragmentHolder holder = new MainFragmentHolder(this);
        final g9.d_2 ownerLazy = k5.a_2.P(new MainOwnerSupplier(holder));

        viewModelLazy = ya.a_2.m(this, q_2.a(MainViewModel.class), new MainViewModelStoreSupplier(ownerLazy),
                new MainDefaultExtrasSupplier(ownerLazy), new MainViewModelFactorySupplier(this, ownerLazy));

        // Built once in the constructor from a StartActivityForResult contract;
        // PermissionResultHandler passes each Intent from intentEvent to its a method.
        intentLauncher = U(new CallbackAdapter(16, this), new ActivityResultContracts.StartActivityForResult());

        // Called with each Config the adapter reports. Debounced clicks skip the view model call,
        // but the motion layout is sent back to its start either way.
        final class ConfigClickHandler extends j_2 implements l_2 {
            public ConfigClickHandler() {
                super(1);
            }

            @Override
            public final Object m(Object object) {
                Config config = (Config) object;
                i_2.f("it", config);

                MainViewModel model = MainFragment.this.getViewModel();
                model.getClass();

                // Ignore clicks that come within 800 ms of the last accepted one
                long currentTime = System.currentTimeMillis();
                // Example: the last accepted click was at 10000 ms. A click at 10500 gives elapsed
                // 500, which is at most 800, so it is dropped. A click at 10900 gives 900 and is
                // accepted. Exactly 800 is still dropped.
                long elapsed = currentTime - model.lastClickTime;
                boolean accepted = true;

                if (elapsed <= 800) {
                    accepted = false;
                } else {
                    // Only accepted clicks move lastClickTime, so a run of dropped clicks does not
                    // keep stretching the window.
                    model.lastClickTime = System.currentTimeMillis();
                }

                if (accepted) {
                    nb.a_2.a.a("MainVM, onConfigClick, " + config.getCity());
                    // Only accepted clicks reach this call, which passes model and config to
                    // l8.e_2.
                    a4.e_2.u(k5.a_2.N(model), null, 0, new l8.e_2(model, config, null), 3);
                }
                ((MainBaseBinding) MainFragment.this.getBinding()).motionLayout.transitionToStart();
                return g9.i_2.a;
            }
        }
        adapter = new ConfigAdapter(new ConfigClickHandler());

    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void initView() {
        final MainBaseBinding binding = ((MainBaseBinding) this.getBinding());

        binding.configsRecycler.setAdapter(this.adapter);
        binding.connectButton.setOnClickListener(new f5.j_2(3, this));
        binding.settingsButton.setOnClickListener(new f5.c(3, this));

        MapView mapView = binding.mapView;
        // Multi-touch is off and min and max zoom are both 5, so the map stays at the one zoom
        // level the tile source below provides: 5 to 5, with 256-pixel tiles.
        mapView.setMultiTouchControls(false);
        mapView.setMinZoomLevel(Double.valueOf(5.0));
        mapView.setMaxZoomLevel(Double.valueOf(5.0));
        // North 73, east 166, south -60, west -166: scrolling stays between latitudes -60 and 73
        // and longitudes -166 and 166.
        mapView.setScrollableAreaLimitDouble(new BoundingBox(73.0, 166.0, -60.0, -166.0));
        mapView.setTileSource(new XYTileSource("tiles", 5, 5, 256, ".png", new String[0]));
        // Offline: tiles come only from the app's assets under tiles/, none are downloaded.
        mapView.setUseDataConnection(false);
        // onBindingReady, onResume and onPause cast mapView.getOverlayManager() to b_2, which
        // throws ClassCastException unless the manager is a b_2 by then.
        b_2.install(mapView);

    }

    @Override
    public final void onBindingReady() {

        // Each MainViewState repaints every part of the screen in full, so every state must carry
        // the list, title, map center, color matrix, status text, button color and enabled flag.
        final class UiStateObserver extends j_2 implements l_2 {
            public UiStateObserver() {
                super(1);
            }

            @Override
            public final Object m(Object object) {
                MainViewState state = (MainViewState) object;

                // Update list
                MainFragment.this.adapter.e(state.listOfConfigs);

                // Update Info Layout
                MainBaseBinding binding = MainFragment.this.getBinding();
                binding.selectedConfigTitleText.setText(state.countryNameTitleStringRes);

                // Update Map
                MapView mapView = binding.mapView;
                mapView.getController().setCenter(state.worldMapCenterPoint);
                b_2 c = (b_2) mapView.getOverlayManager();
                // A new ColorMatrixColorFilter is built from state.worldMapColorMatrix on every
                // emission and stored in c.s.j.
                c.s.j = new ColorMatrixColorFilter(state.worldMapColorMatrix);

                // Update Connect Button Layout
                binding.vpnStatusText.setText(state.vpnStatusMessageStringRes);
                FloatingActionButton connectButton = binding.connectButton;
                Context context = connectButton.getContext();
                i_2.e("context", context);
                // ColorStateList.valueOf gives one color for every button state, so the tint stays
                // the same when the button is disabled below.
                connectButton.setBackgroundTintList(ColorStateList.valueOf(k5.a_2.H(context, state.fabColorAttrRes)));
                connectButton.setEnabled(state.fabIsEnabled);

                return g9.i_2.a;
            }
        }

        this.getViewModel().viewState.d(this.t(), new f8.c(5, new UiStateObserver()));

        final class PermissionResultHandler extends j_2 implements l_2 {
            public PermissionResultHandler() {
                super(1);
            }

            @Override
            public final Object m(Object object) {
                Intent intent = (Intent) object;
                MainFragment.this.intentLauncher.a(intent);
                return g9.i_2.a;
            }

        }
        this.getViewModel().intentEvent.d(
                this.t(),
                new ObserverAdapter(
                        3,
                        new PermissionResultHandler()
                )
        );
    }

    @Override
    public final void onBackPressed() {
        // Progress 1.0 means the layout sits at its end state. At any other value, such as 0.6
        // mid-swipe, back goes to the default handling instead.
        if (((MainBaseBinding) getBinding()).motionLayout.getProgress() == 1.0f){
            ((MainBaseBinding) getBinding()).motionLayout.transitionToStart();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MaterialElevationScale enterTransition = new MaterialElevationScale(true);
        this.setEnterTransition(enterTransition);

        MaterialElevationScale exitTransition = new MaterialElevationScale(false);
        this.setExitTransition(exitTransition);


    }

    @Override
    public final void onResume() {
        super.onResume();

        b_2 c = (b_2) ((MainBaseBinding) this.getBinding()).mapView.getOverlayManager();

        gb.e_2 tilesOverlay = c.s;

        Iterator<Overlay> iterator = c.overlaysReversed().iterator();
        while (iterator.hasNext()) {
            iterator.next().getClass();
        }

    }

    @Override
    public final void onPause() {
        b_2 c = (b_2) ((MainBaseBinding) this.getBinding()).mapView.getOverlayManager();

        gb.e_2 tilesOverlay = c.s;
        Iterator<Overlay> iterator = c.overlaysReversed().iterator();
        while (iterator.hasNext()) {
            Overlay next = iterator.next();
            next.getClass();
        }
        super.onPause();
    }
}
