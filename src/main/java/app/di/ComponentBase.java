/*
 * Maps the entry points that hilt-android's managers call onto four abstract methods. A subclass
 * therefore supplies only a, b, c and d. Each interface method is final here and forwards to its
 * abstract counterpart, so a subclass cannot override the entry points themselves, only what they
 * return or run.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;

/**
 * The application component as hilt-android's managers reach it: a = the retained-component builder,
 * b = the application's injection, c = the get-context-fix set, d = the service-component builder.
 */
public abstract class ComponentBase implements SingletonComponent, GeneratedComponent, AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public abstract ComponentBuilder a();

    public abstract void b();

    public abstract Set<Boolean> c();

    public abstract ComponentBuilder d();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return a();
    }

    /**
     * d() returns a ComponentBuilder, which also implements ServiceComponentBuilder, so it is
     * returned without a cast. The same type also serves the retained builder through a().
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return d();
    }

    @Override
    public final void inject() {
        b();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return c();
    }
}
