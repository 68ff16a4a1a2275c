/*
 * Exposes a subclass's view-model provider map to Hilt's factory entry point, under the method
 * name Hilt calls.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;
import javax.inject.Provider;

/** The view-model component: Hilt's view-model factory takes each screen's view model from its providers. */
public abstract class ViewModelFactoriesBase implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public abstract Map<String, Provider<ViewModel>> getViewModelProviders();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The cast leaves the map as it is; callers get the very map that getViewModelProviders
        // returns.
        return (Map) getViewModelProviders();
    }
}
