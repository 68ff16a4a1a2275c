package androidx.databinding;

import android.view.View;

import app.databinding.AppSelectorBinding;
import app.databinding.FragmentPolicyBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.LocationBinding;
import app.databinding.LoginPrimaryBinding;
import app.databinding.LoginSecondaryBinding;
import app.databinding.RecyclerItemAppBinding;
import app.databinding.RecyclerItemSettingBinding;
import app.databinding.MainBinding;
import app.databinding.RecyclerItemConfigBinding;

import com.valtavo.chain.R;

/**
 * The mapper DataBindingUtil looks bindings up in. It adds the app's mapper, com.valtavo.chain.DataBinderMapperImpl,
 * by name: that one compiles once every screen's binding does. Until then, CompiledScreens maps the layouts whose
 * bindings already compile, as the app's mapper maps them; it goes when the app's mapper is added by class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new CompiledScreens());
        addMapper("com.valtavo.chain");
    }

    static final class CompiledScreens extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (layoutId == R.layout.fragment_location) {
                if ("layout/fragment_location_0".equals(tag))
                    return new LocationBinding(view);
                throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_login_primary) {
                if ("layout/fragment_login_primary_0".equals(tag))
                    return new LoginPrimaryBinding(view);
                throw new IllegalArgumentException("The tag for fragment_login_primary is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_login_secondary) {
                if ("layout/fragment_login_secondary_0".equals(tag))
                    return new LoginSecondaryBinding(view);
                throw new IllegalArgumentException("The tag for fragment_login_secondary is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_app_selector) {
                if ("layout/fragment_app_selector_0".equals(tag))
                    return new AppSelectorBinding(view);
                throw new IllegalArgumentException("The tag for fragment_app_selector is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.recycler_item_app) {
                if ("layout/recycler_item_app_0".equals(tag))
                    return new RecyclerItemAppBinding(view);
                throw new IllegalArgumentException("The tag for recycler_item_app is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_settings) {
                if ("layout/fragment_settings_0".equals(tag))
                    return new FragmentSettingsBinding(view);
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.recycler_item_setting) {
                if ("layout/recycler_item_setting_0".equals(tag))
                    return new RecyclerItemSettingBinding(view);
                throw new IllegalArgumentException("The tag for recycler_item_setting is invalid. Received: " + tag);
            }
            if (layoutId == R.layout.fragment_main && "layout/fragment_main_0".equals(view.getTag()))
                return new MainBinding(view);
            if (layoutId == R.layout.recycler_item_config && "layout/recycler_item_config_0".equals(view.getTag()))
                return new RecyclerItemConfigBinding(view);
            if (layoutId != R.layout.fragment_policy)
                return null;
            if ("layout/fragment_policy_0".equals(tag))
                return new FragmentPolicyBinding(view);
            throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if ("layout/fragment_location_0".equals(tag))
                return R.layout.fragment_location;
            if ("layout/fragment_login_primary_0".equals(tag))
                return R.layout.fragment_login_primary;
            if ("layout/fragment_login_secondary_0".equals(tag))
                return R.layout.fragment_login_secondary;
            if ("layout/fragment_app_selector_0".equals(tag))
                return R.layout.fragment_app_selector;
            if ("layout/recycler_item_app_0".equals(tag))
                return R.layout.recycler_item_app;
            if ("layout/fragment_settings_0".equals(tag))
                return R.layout.fragment_settings;
            if ("layout/recycler_item_setting_0".equals(tag))
                return R.layout.recycler_item_setting;
            if ("layout/fragment_main_0".equals(tag))
                return R.layout.fragment_main;
            if ("layout/recycler_item_config_0".equals(tag))
                return R.layout.recycler_item_config;
            return "layout/fragment_policy_0".equals(tag) ? R.layout.fragment_policy : 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
