/*
 * Implements Hilt's view-model component builder by ignoring the saved-state handle and the
 * lifecycle. It then builds a ViewModelFactories over the shared AppComponent.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/** Builds the view-model component of one view model's creation. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;

    public ViewModelComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Both setters return this, so the handle and the lifecycle never reach the built component.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactories(appComponent, this);
    }
}
