package com.valtavo.chain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppSelectorBinding;
import app.databinding.FragmentPolicyBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.LocationBinding;
import app.databinding.LoginPrimaryBinding;
import app.databinding.LoginSecondaryBinding;
import app.databinding.MainBinding;
import app.databinding.RecyclerItemAppBinding;
import app.databinding.RecyclerItemConfigBinding;
import app.databinding.RecyclerItemSettingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an inflated view into its generated binding class, keyed by layout resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 and must stay distinct. The lookup returns 0 for an absent key, and
     * 0 is read as not handled here.
     */
    private static final int LAYOUT_FRAGMENTAPPSELECTOR = 1;
    private static final int LAYOUT_FRAGMENTLOCATION = 2;
    private static final int LAYOUT_FRAGMENTLOGINPRIMARY = 3;
    private static final int LAYOUT_FRAGMENTLOGINSECONDARY = 4;
    private static final int LAYOUT_FRAGMENTMAIN = 5;
    private static final int LAYOUT_FRAGMENTPOLICY = 6;
    private static final int LAYOUT_FRAGMENTSETTINGS = 7;
    private static final int LAYOUT_RECYCLERITEMAPP = 8;
    private static final int LAYOUT_RECYCLERITEMCONFIG = 9;
    private static final int LAYOUT_RECYCLERITEMSETTING = 10;
    // Maps layout resource ids to the local binding index used in the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_selector, LAYOUT_FRAGMENTAPPSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_primary, LAYOUT_FRAGMENTLOGINPRIMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_secondary, LAYOUT_FRAGMENTLOGINSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_app, LAYOUT_RECYCLERITEMAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_config, LAYOUT_RECYCLERITEMCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_setting, LAYOUT_RECYCLERITEMSETTING);
    }
    private static final Map<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(10);
    static {
        LAYOUT_IDS_BY_TAG.put("layout/fragment_app_selector_0", R.layout.fragment_app_selector);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_location_0", R.layout.fragment_location);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_login_primary_0", R.layout.fragment_login_primary);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_login_secondary_0", R.layout.fragment_login_secondary);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_main_0", R.layout.fragment_main);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_policy_0", R.layout.fragment_policy);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_settings_0", R.layout.fragment_settings);
        LAYOUT_IDS_BY_TAG.put("layout/recycler_item_app_0", R.layout.recycler_item_app);
        LAYOUT_IDS_BY_TAG.put("layout/recycler_item_config_0", R.layout.recycler_item_config);
        LAYOUT_IDS_BY_TAG.put("layout/recycler_item_setting_0", R.layout.recycler_item_setting);
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that was never put, so unknown layouts skip the
        // switch and return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is the only link between the view and its layout, so the binding class
            // cannot be confirmed without it.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTAPPSELECTOR: {
                    // The tag must be exactly the layout name with the "layout/" prefix and "_0"
                    // suffix. equals also rejects a tag that is not a String. A mismatch throws
                    // rather than building the wrong binding.
                    if ("layout/fragment_app_selector_0".equals(tag)) {
                        return new AppSelectorBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATION: {
                    if ("layout/fragment_location_0".equals(tag)) {
                        // Binding class names do not always follow layout names; here
                        // fragment_location gives LocationBinding.
                        return new LocationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINPRIMARY: {
                    if ("layout/fragment_login_primary_0".equals(tag)) {
                        return new LoginPrimaryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_primary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINSECONDARY: {
                    if ("layout/fragment_login_secondary_0".equals(tag)) {
                        return new LoginSecondaryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_secondary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOLICY: {
                    if ("layout/fragment_policy_0".equals(tag)) {
                        return new FragmentPolicyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMAPP: {
                    if ("layout/recycler_item_app_0".equals(tag)) {
                        return new RecyclerItemAppBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_app is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMCONFIG: {
                    if ("layout/recycler_item_config_0".equals(tag)) {
                        return new RecyclerItemConfigBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_config is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMSETTING: {
                    if ("layout/recycler_item_setting_0".equals(tag)) {
                        return new RecyclerItemSettingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_setting is invalid. Received: " + tag);
                }
            }
        }
        // Also reached when a lookup hit has no matching case, so each new layout needs both a put
        // and a case.
        return null;
    }

    /** No layout here has a merge root, so no binding is made from several views. */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout whose root carries the tag "layout/<name>_0", 0 for any other tag. */
    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** The layouts bind no variables by id, so no id has a name. */
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
