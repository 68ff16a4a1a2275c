package androidx.databinding;

import android.view.View;

import app.databinding.AppSelectorBinding;
import app.databinding.FragmentPolicyBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.RecyclerItemAppBinding;
import app.databinding.RecyclerItemSettingBinding;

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
            String name = name(layoutId);
            if (name == null)
                return null;
            Object tag = view.getTag();
            if (!("layout/" + name + "_0").equals(tag))
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            if (layoutId == R.layout.fragment_policy)
                return new FragmentPolicyBinding(view);
            if (layoutId == R.layout.fragment_app_selector)
                return new AppSelectorBinding(view);
            if (layoutId == R.layout.recycler_item_app)
                return new RecyclerItemAppBinding(view);
            if (layoutId == R.layout.fragment_settings)
                return new FragmentSettingsBinding(view);
            return new RecyclerItemSettingBinding(view);
        }

        private static String name(int layoutId) {
            if (layoutId == R.layout.fragment_policy)
                return "fragment_policy";
            if (layoutId == R.layout.fragment_app_selector)
                return "fragment_app_selector";
            if (layoutId == R.layout.recycler_item_app)
                return "recycler_item_app";
            if (layoutId == R.layout.fragment_settings)
                return "fragment_settings";
            if (layoutId == R.layout.recycler_item_setting)
                return "recycler_item_setting";
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (int layoutId : new int[] {R.layout.fragment_policy, R.layout.fragment_app_selector, R.layout.recycler_item_app,
                    R.layout.fragment_settings, R.layout.recycler_item_setting})
                if (("layout/" + name(layoutId) + "_0").equals(tag))
                    return layoutId;
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
