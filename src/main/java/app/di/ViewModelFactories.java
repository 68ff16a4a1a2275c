/*
 * Maps each view model class name to a provider that builds that view model from the application
 * component's dependencies. The constructor creates eight SwitchingProvider instances, each tagged
 * with an index from 0 to 7. getViewModelProviders publishes them in a read-only map keyed by
 * fully qualified class name. When a provider's get is called, its index selects which view model
 * to construct. Shared dependencies come from the AppComponent's providers, while objects such as
 * the location client, the sign-in client and the r6_2 repository are built fresh on each call.
 */
package app.di;

import a4.r6_2;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.SingleActivityViewModel;
import com.valtavo.chain.ui.apps.AppSelectorViewModel;
import com.valtavo.chain.ui.location.LocationViewModel;
import com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel;
import com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel;
import com.valtavo.chain.ui.main.MainViewModel;
import com.valtavo.chain.ui.policy.PolicyViewModel;
import com.valtavo.chain.ui.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactories extends ViewModelFactoriesBase {
  /**
   * Source of every dependency; SwitchingProvider reads it both directly and through
   * provideRepository.
   */
  public final AppComponent appComponent;

  /**
   * Each provider field here is created in initialize with a fixed index that must match its case
   * in SwitchingProvider.get; swapping two indices would build the wrong view model under a key.
   */
  public SwitchingProvider appSelectorProvider;

  public SwitchingProvider locationProvider;

  public SwitchingProvider loginPrimaryProvider;

  public SwitchingProvider loginSecondaryProvider;

  public SwitchingProvider mainProvider;

  public SwitchingProvider policyProvider;

  public SwitchingProvider settingsProvider;

  public SwitchingProvider singleActivityProvider;

  public ViewModelFactories(AppComponent appComponentParam,
      ViewModelComponentBuilder viewModelComponentBuilderParam) {
    this.appComponent = appComponentParam;
    // initialize must run after appComponent is assigned, because each SwitchingProvider copies
    // that field when it is constructed.
    initialize(viewModelComponentBuilderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ViewModelComponentBuilder viewModelComponentBuilderParam) {
    this.appSelectorProvider = new SwitchingProvider<>(appComponent, this, 0);
    this.locationProvider = new SwitchingProvider<>(appComponent, this, 1);
    this.loginPrimaryProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.loginSecondaryProvider = new SwitchingProvider<>(appComponent, this, 3);
    this.mainProvider = new SwitchingProvider<>(appComponent, this, 4);
    this.policyProvider = new SwitchingProvider<>(appComponent, this, 5);
    this.settingsProvider = new SwitchingProvider<>(appComponent, this, 6);
    this.singleActivityProvider = new SwitchingProvider<>(appComponent, this, 7);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Map<String, Provider<ViewModel>> getViewModelProviders() {
    b2.d_2 builder = new b2.d_2(0);
    // Each key is the fully qualified name of the class that the paired provider's index builds;
    // for example, the provider with index 4 is stored under the MainViewModel key.
    builder.f("com.valtavo.chain.ui.apps.AppSelectorViewModel", appSelectorProvider);
    builder.f("com.valtavo.chain.ui.location.LocationViewModel", locationProvider);
    builder.f("com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel", loginPrimaryProvider);
    builder.f("com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel", loginSecondaryProvider);
    builder.f("com.valtavo.chain.ui.main.MainViewModel", mainProvider);
    builder.f("com.valtavo.chain.ui.policy.PolicyViewModel", policyProvider);
    builder.f("com.valtavo.chain.ui.settings.SettingsViewModel", settingsProvider);
    builder.f("com.valtavo.chain.ui.SingleActivityViewModel", singleActivityProvider);
    // An empty collected map becomes the shared empty map; otherwise callers get a read-only view,
    // so entries can't be added or removed through the returned map.
    return ((Map) builder.t).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.t);
  }

  /**
   * Builds a new r6_2 from the application context on every call, so LocationViewModel,
   * MainViewModel and PolicyViewModel each receive their own instance.
   */
  public static r6_2 provideRepository(final ViewModelFactories factories) {
    return new r6_2(factories.appComponent.contextProvider.get(), 1);
  }

  /**
   * One provider class serves all eight view models; the id given at construction picks, in get,
   * which one to create.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final ViewModelFactories viewModelFactories;

    public final int id;

    public SwitchingProvider(final AppComponent appComponentParam, final ViewModelFactories viewModelFactoriesParam,
        final int id) {
      this.appComponent = appComponentParam;
      this.viewModelFactories = viewModelFactoriesParam;
      this.id = id;
    }

    @Override
    public final T get() {
      // Every call constructs a new view model, while the dependencies come from the component's
      // providers, whose own scoping decides whether they are shared.
      switch (id) {
        case 0: // com.valtavo.chain.ui.apps.AppSelectorViewModel 
        return (T) new AppSelectorViewModel(appComponent.getAppInfoRepositoryProvider.get());

        case 1: { // com.valtavo.chain.ui.location.LocationViewModel 
          // The location client is built from the Application taken from the context module, not
          // from contextProvider.
          Application application = c8.a_2.a(appComponent.applicationContextModule);
          // The value is unused; the read initializes x3.c before the client is created.
          int initTrigger = x3.c.a;
          t3.e_2 locationClient = new t3.e_2(application);
          return (T) new LocationViewModel(locationClient, ViewModelFactories.provideRepository(viewModelFactories), appComponent.getPreferencesStoreProvider.get(), appComponent.providesResourcesProvider.get());
        }

        case 2: { // com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel 
          Context context = appComponent.contextProvider.get();
          // The web client id resource is passed to requestIdToken so that sign-in returns an ID
          // token for that server client, and requestEmail also requests the account email.
          String serverClientId = context.getString(R.string.default_web_client_id);
          GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
              .requestIdToken(serverClientId).requestEmail().build();
          // The context and options built above go into a new w2.a_2, so each
          // LoginPrimaryViewModel gets its own instance.
          return (T) new LoginPrimaryViewModel(new w2.a_2(context, signInOptions), appComponent.firebaseUserRepositoryProvider.get(), appComponent.getPreferencesStoreProvider.get(), appComponent.settingsRepositoryProvider.get());
        }

        case 3: // com.valtavo.chain.ui.login.secondary.LoginSecondaryViewModel 
        return (T) new LoginSecondaryViewModel(appComponent.providesResourcesProvider.get(), appComponent.firebaseUserRepositoryProvider.get(), appComponent.getPreferencesStoreProvider.get());

        case 4: // com.valtavo.chain.ui.main.MainViewModel 
        // MainViewModel takes nine dependencies, and the d0_2 and r6_2 among them are created anew
        // from the application context on each call.
        return (T) new MainViewModel(appComponent.firebaseUserRepositoryProvider.get(), appComponent.getPreferencesStoreProvider.get(), appComponent.profileSettingsRepositoryProvider.get(), new d0_2(viewModelFactories.appComponent.contextProvider.get()), appComponent.sessionRepositoryProvider.get(), appComponent.getFullConfigRepositoryProvider.get(), ViewModelFactories.provideRepository(viewModelFactories), appComponent.providesImageCacheProvider.get(), appComponent.providesResourcesProvider.get());

        case 5: // com.valtavo.chain.ui.policy.PolicyViewModel 
        return (T) new PolicyViewModel(ViewModelFactories.provideRepository(viewModelFactories), appComponent.settingsRepositoryProvider.get());

        case 6: // com.valtavo.chain.ui.settings.SettingsViewModel 
        return (T) new SettingsViewModel(appComponent.getAppInfoRepositoryProvider.get(), appComponent.providesResourcesProvider.get(), appComponent.firebaseUserRepositoryProvider.get(), appComponent.profileSettingsRepositoryProvider.get());

        case 7: // com.valtavo.chain.ui.SingleActivityViewModel 
        return (T) new SingleActivityViewModel(appComponent.profileSettingsRepositoryProvider.get());

        // initialize only assigns ids 0 to 7; any other id fails here with an AssertionError that
        // carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
