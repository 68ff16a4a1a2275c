/*
 * Gets its SettingsViewModel lazily and scoped to this fragment, builds the adapter in initView,
 * and in onBindingReady sends the view model's items to the adapter and its themeChanged event to
 * activity recreation. The items observer uses adapter, so initView has to have run before a list
 * is delivered. getViewModel gives the base class the same instance the lazy holds.
 */
package com.valtavo.chain.ui.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.FragmentSettingsBinding;
import app.dialog.BindingFragment;
import app.dialog.DialogViewModel;

import com.valtavo.chain.R;
import com.valtavo.chain.ui.apps.FragmentOwnerProvider;
import com.valtavo.chain.ui.apps.OwnerCreationExtrasProvider;
import com.valtavo.chain.ui.apps.OwnerFactoryProvider;
import com.valtavo.chain.ui.apps.OwnerViewModelStoreProvider;
import com.valtavo.chain.ui.apps.StoreOwnerProvider;

import java.util.List;

import q9.q_2;

/**
 * Settings screen: the rows of SettingsViewModel. A stored colour theme recreates the activity, which applies
 * it as it starts.
 */
public final class SettingsFragment extends BindingFragment<FragmentSettingsBinding> {
    public final ViewModelLazy viewModel;
    public SettingAdapter adapter;

    public SettingsFragment() {
        // The view model is scoped to this fragment, as the app selector's is.
        g9.d_2 ownerLazy = k5.a_2.P(new StoreOwnerProvider(new FragmentOwnerProvider(this)));
        // ViewModelLazy creates the view model on the first getValue and returns that same
        // instance every time after.
        this.viewModel = ya.a_2.m(this, q_2.a(SettingsViewModel.class), new OwnerViewModelStoreProvider(ownerLazy),
                new OwnerCreationExtrasProvider(ownerLazy), new OwnerFactoryProvider(this, ownerLazy));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public final void initView() {
        // Built here rather than in the constructor, because getValue needs the fragment attached
        // for the view model store to exist.
        adapter = new SettingAdapter((SettingsViewModel) viewModel.getValue());
        getBinding().recycler.setAdapter(adapter);
    }

    @Override
    public final void onBindingReady() {
        SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
        // Observed with the view's lifecycle, so the observer goes away with the view and is added
        // again for the next one; each new list goes to adapter.e.
        settingsViewModel.items.observe(getViewLifecycleOwner(), (List<SettingItem> items) -> adapter.e(items));
        // themeChanged delivers once, so the view model that outlives the recreation does not hand
        // the same event to the next fragment and recreate again in a loop.
        settingsViewModel.themeChanged.observe(getViewLifecycleOwner(), (Integer theme) -> {
            FragmentActivity activity = getActivity();
            // getActivity is null once the fragment is detached, and then nothing is recreated.
            if (activity != null)
                activity.recreate();
        });
    }

    @Override
    public final DialogViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }
}
