/*
 * Supplies the activity's Hilt component and a Hilt-aware default ViewModel factory.
 */
package app.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** The activity's Hilt base: its component, and view models made by the Hilt factory. */
public abstract class BaseSingleActivity extends AppCompatActivity implements y8.b_2 {
    private ActivityComponentManager componentManager;

    @Override
    public final Object i() {
        // The manager is made on the first request and reused, so every later call gets the
        // component from the same manager.
        if (componentManager == null) componentManager = new ActivityComponentManager(this);
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds its own view models and hands all others to the platform default
        // passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
