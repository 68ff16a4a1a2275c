/*
 * Supplies the Hilt builders below the application component through one builder class and one
 * component class. Each builder call ignores its argument and returns the same builder. build()
 * then makes a Component that shares only the AppComponent. That Component hands out fresh
 * ComponentBuilders for activities and fragments and builds Hilt's view-model factory from
 * ViewModelFactories. It also sets the messages service's host repository from the AppComponent's
 * provider.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.valtavo.chain.FirebaseMessagesService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builds the components below the application's: retained, activity, fragment and service. They hold
 * nothing of their own, so one component class serves all four; it hands out the builders of the
 * components below it, the Hilt view-model factories, and the service's injection.
 */
public final class ComponentBuilder implements ActivityRetainedComponentBuilder, ActivityComponentBuilder,
        FragmentComponentBuilder, ServiceComponentBuilder {
    /**
     * The one piece of state passed down: every Component and every nested builder made from here
     * refers to this same AppComponent.
     */
    public final AppComponent appComponent;

    public ComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The activity, fragment and service are dropped, so components built for different hosts
     * differ only in their own retained lifecycle.
     */
    @Override
    public ComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public ComponentBuilder service(Service service) {
        return this;
    }

    /**
     * Each call returns a new Component, so two build() calls on one builder never share a
     * retained lifecycle.
     */
    @Override
    public Component build() {
        return new Component(appComponent);
    }

    public static final class Component implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
            FragmentComponent, ServiceComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
            MainFragmentInjector, MessagesServiceInjector {
        public final AppComponent appComponent;
        /**
         * One per Component instance; getActivityRetainedLifecycle returns it as the retained
         * component's lifecycle.
         */
        public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

        public Component(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return retainedLifecycle;
        }

        /**
         * Both child builders are new objects over the same AppComponent. Nothing from this
         * Component, its retained lifecycle included, is passed to them.
         */
        @Override
        public ComponentBuilder activityComponentBuilder() {
            return new ComponentBuilder(appComponent);
        }

        @Override
        public ComponentBuilder fragmentComponentBuilder() {
            return new ComponentBuilder(appComponent);
        }

        /**
         * A throwaway ViewModelFactories is made here only to read the keys of its provider map.
         * Those keys and the same builder go to Hilt's factory, which uses the builder for each
         * later view-model creation.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    new ViewModelFactories(appComponent, builder).getViewModelProviders().keySet(), builder);
        }

        /**
         * MainFragmentInjector's method; the body is empty, so the call changes nothing on the
         * fragment.
         */
        @Override
        public void inject() {
        }

        /**
         * The provider is asked again on each call, so whether services share one HostRepository
         * depends on how AppComponent sets up hostRepositoryProvider. This has to run before the
         * service uses that field.
         */
        @Override
        public void injectMessagesService(FirebaseMessagesService messagesService) {
            messagesService.hostRepository = appComponent.hostRepositoryProvider.get();
        }
    }
}
