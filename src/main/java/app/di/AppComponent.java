/*
 * Wires the app's shared objects by hand: the constructor wraps one SwitchingProvider per binding
 * id in DoubleCheck, and each SwitchingProvider.get() builds its object by reading the other
 * provider fields. Because each binding is behind DoubleCheck, a binding is built at most once per
 * component. Later calls get the cached instance, so everything that reads the same provider
 * shares one SharedPreferences, one Context, one AppDb and one ApiService. Objects are built
 * lazily, on the first get(), not in the constructor. The constructor only stores the two modules
 * and fills the provider fields, and it must finish before any get() runs.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import api.ApiService;

import cache.ImageCache;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.data.db.AppDb;

import config.ImageCacheConfig;

import dagger.internal.DoubleCheck;

import app.data.AppDao;
import app.data.ConfigDao;
import app.data.FullConfigDao;

import androidx.room.Room;

import ha.u_2;

import app.net.interceptors.AuthInterceptor;
import app.net.interceptors.HostOverrideInterceptor;
import app.net.interceptors.UserAgentInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.net.ApiBaseUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import module.ApplicationModule;

import app.repository.AppInfoRepository;
import app.repository.FirebaseUserRepository;
import app.repository.FullConfigRepository;
import app.repository.HostRepository;
import repository.PreferencesStore;
import repository.ProfileSettingsRepository;
import repository.SessionRepository;
import repository.SettingsRepository;

/**
 * Root component that holds the module instances and one cached provider per binding, and hands
 * itself to builders and SwitchingProviders as the shared graph.
 */
public final class AppComponent extends ComponentBase {

    /**
     * Used mainly for its getClass() calls inside get(); these throw NullPointerException if the
     * module was passed in as null, before any binding is built.
     */
    public final ApplicationModule applicationModule;
    /**
     * Passed to c8.a_2.a(...) in cases 1, 3, 5 and 7 to obtain the Context they read from.
     */
    public final s1.c applicationContextModule;
    /**
     * Self-reference handed to each ComponentBuilder so that builders share this component's
     * cached providers.
     */
    public final AppComponent component = this;
    /**
     * Set in the constructor; the cached application Context from case 3 that case 2 and case 17
     * read.
     */
    public Provider<Context> contextProvider;
    public Provider<ConfigDao> userDaoProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AppDao> providesTokenDaoProvider;
    public Provider<AppDb> providesAppDatabaseProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<PreferencesStore> getPreferencesStoreProvider;
    public Provider<Resources> providesResourcesProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<SessionRepository> sessionRepositoryProvider;
    public Provider<FirebaseUserRepository> firebaseUserRepositoryProvider;
    public Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;
    public Provider<HostRepository> hostRepositoryProvider;
    public Provider<ApiService> providesLoadBalancerApiProvider;
    public Provider<FullConfigDao> providesAccountDaoProvider;
    public Provider<AppInfoRepository> getAppInfoRepositoryProvider;
    public Provider<FullConfigRepository> getFullConfigRepositoryProvider;
    public Provider<ImageCache> providesImageCacheProvider;

    /**
     * Returns a new ComponentBuilder bound to this component; a() and d() are built the same way,
     * so both hand out builders over the same cached providers.
     */
    @Override
    public final ComponentBuilder a() {
        return new ComponentBuilder(component);
    }

    /**
     * Empty override; calling it has no effect.
     */
    @Override
    public final void b() {
    }

    /**
     * Always returns the same empty immutable set.
     */
    @Override
    public final Set<Boolean> c() {
        return Collections.emptySet();
    }

    @Override
    public final ComponentBuilder d() {
        return new ComponentBuilder(component);
    }

    /**
     * Single Provider class that serves every binding; providerId picks the branch in get(), so
     * one class stands in for eighteen separate factories.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        /**
         * Fixed at construction. Valid ids are 0 to 17; any other id reaches the default branch on
         * the first get().
         */
        public final int providerId;

        public SwitchingProvider(AppComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Builds a new instance on each call. Caching comes only from the DoubleCheck wrapper in
         * the constructor, so calling get() on a bare SwitchingProvider would build duplicates,
         * for example a second Room database from case 5.
         */
        @Override
        public final T get() {

            switch (providerId) {
                // Pulls three cached dependencies; the first call may in turn build the package
                // manager (1), the preferences (2), and then the AppDb (5) through the DAO binding
                // (4).
                case 0: {
                    PackageManager packageManager = component.packageManagerProvider.get();
                    SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    AppDao appDao = component.providesTokenDaoProvider.get();
                    return (T) new AppInfoRepository(packageManager, sharedPreferences, appDao);
                }
                case 1: {
                    ApplicationModule applicationModule = component.applicationModule;
                    Context context = c8.a_2.a(component.applicationContextModule);
                    // A null check on the module only: getClass() throws NullPointerException if
                    // applicationModule is null, and its result is unused.
                    applicationModule.getClass();
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "app.packageManager");
                    return (T) packageManager;
                }
                case 2: {
                    ApplicationModule applicationModule = component.applicationModule;
                    Context context = component.contextProvider.get();
                    applicationModule.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Opens the private preferences file named after the package plus
                    // "_preferences", so a package "a.b" reads "a.b_preferences". Cases 6, 9, 10
                    // and 14 all share this one instance.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
                    return (T) sharedPreferences;
                }
                case 3: {
                    ApplicationModule applicationModule = component.applicationModule;
                    Context context = c8.a_2.a(component.applicationContextModule);
                    applicationModule.getClass();
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                    return (T) applicationContext;
                }
                // The AppDao comes from the single cached AppDb; a null result from appDao() is
                // turned into a NullPointerException instead of being cached.
                case 4: {
                    ApplicationModule applicationModule = component.applicationModule;
                    AppDb providesAppDatabase = component.providesAppDatabaseProvider.get();
                    applicationModule.getClass();
                    Intrinsics.checkNotNullParameter(providesAppDatabase, "db");
                    AppDao appDao = providesAppDatabase.appDao();
                    if (appDao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) appDao;
                }
                case 5: {
                    ApplicationModule applicationModule = component.applicationModule;
                    Context context = c8.a_2.a(component.applicationContextModule);
                    applicationModule.getClass();
                    // Builds the Room database file "my_app.db" from the context. The DoubleCheck
                    // wrapper makes this run at most once, and the AppDb it returns backs cases 4,
                    // 12 and 16.
                    AppDb roomDatabase = Room.databaseBuilder(context, AppDb.class, "my_app.db").build();
                    return (T) roomDatabase;
                }
                case 6: {
                    SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    return (T) new PreferencesStore(sharedPreferences);
                }
                case 7: {
                    ApplicationModule applicationModule = component.applicationModule;
                    Context context = c8.a_2.a(component.applicationContextModule);
                    applicationModule.getClass();
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "app.resources");
                    return (T) resources;
                }
                // FirebaseAuth.getInstance() returns the default app's shared instance; a null
                // result fails the checkNotNullExpressionValue check.
                case 8: {
                    component.applicationModule.getClass();
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
                    return (T) new FirebaseUserRepository(auth);
                }
                // Settings and profile settings (case 10) both combine the shared preferences with
                // the cached Resources from case 7.
                case 9: {
                    SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    return (T) new SettingsRepository(sharedPreferences, component.providesResourcesProvider.get());
                }
                case 10: {
                    SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    return (T) new ProfileSettingsRepository(sharedPreferences, component.providesResourcesProvider.get());
                }
                // Its first call builds the ConfigDao (12) and the whole network stack of case 13.
                case 11: {
                    ConfigDao providesUserDao = component.userDaoProvider.get();
                    return (T) new SessionRepository(providesUserDao, component.providesLoadBalancerApiProvider.get());
                }
                case 12: {
                    ApplicationModule applicationModule = component.applicationModule;
                    AppDb providesAppDatabase = component.providesAppDatabaseProvider.get();
                    applicationModule.getClass();
                    Intrinsics.checkNotNullParameter(providesAppDatabase, "db");
                    ConfigDao configDao = providesAppDatabase.configDao();
                    if (configDao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) configDao;
                }
                // Builds the ApiService: three interceptors are created first, then a client
                // builder is seeded from a fresh default client, the interceptors are appended,
                // and the result is passed to Retrofit. The host interceptor reads the shared
                // HostRepository (14), so host changes saved there reach this cached service.
                case 13: {
                    ApplicationModule applicationModule = component.applicationModule;
                    HostRepository tokenStore = component.hostRepositoryProvider.get();
                    HostOverrideInterceptor hostOverrideInterceptor = new HostOverrideInterceptor(tokenStore);
                    component.applicationModule.getClass();
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(firebaseAuth);
                    component.applicationModule.getClass();
                    FirebaseAuth firebaseAuth1 = FirebaseAuth.getInstance();
                    Intrinsics.checkNotNullExpressionValue(firebaseAuth1, "getInstance()");
                    AuthInterceptor authInterceptor = new AuthInterceptor(firebaseAuth1);
                    // Another null check on the module before the client is assembled; every
                    // applicationModule.getClass() call here has no other effect.
                    applicationModule.getClass();

                    // copy the defaults of a fresh client into a builder
                    u_2 defaultClient = new u_2();
                    u_2.a_2 clientBuilder = new u_2.a_2();
                    clientBuilder.a = defaultClient.s;
                    clientBuilder.b = defaultClient.t;
                    ArrayList interceptors = clientBuilder.c_3;
                    CollectionsKt.addAll(interceptors, defaultClient.u);
                    ArrayList networkInterceptors = clientBuilder.d;
                    CollectionsKt.addAll(networkInterceptors, defaultClient.v);
                    clientBuilder.e = defaultClient.w;
                    clientBuilder.g = defaultClient.y;
                    clientBuilder.h = defaultClient.z;
                    clientBuilder.i = defaultClient.A;
                    clientBuilder.j = defaultClient.B;
                    clientBuilder.k = defaultClient.C;
                    clientBuilder.l = defaultClient.D;
                    clientBuilder.m = defaultClient.E;
                    clientBuilder.n = defaultClient.F;
                    clientBuilder.o = defaultClient.G;
                    clientBuilder.p = defaultClient.H;
                    clientBuilder.q = defaultClient.I;
                    clientBuilder.r = defaultClient.J;
                    clientBuilder.s = defaultClient.K;
                    clientBuilder.t = defaultClient.L;
                    clientBuilder.u = defaultClient.M;
                    clientBuilder.v = defaultClient.N;
                    clientBuilder.w = defaultClient.O;
                    clientBuilder.x = defaultClient.P;
                    clientBuilder.y = defaultClient.Q;
                    clientBuilder.z = defaultClient.R;
                    clientBuilder.A = defaultClient.S;
                    clientBuilder.B = defaultClient.T;
                    clientBuilder.C = defaultClient.U;
                    clientBuilder.f = true;
                    // Appended after any interceptors copied from the default client, in a fixed
                    // order: host override, then user agent, then auth, then the ta.b_2 instance
                    // added below. Reordering these calls changes the order of the list.
                    clientBuilder.c_3.add(hostOverrideInterceptor);
                    clientBuilder.c_3.add(userAgentInterceptor);
                    clientBuilder.c_3.add(authInterceptor);
                    ta.b_2 interceptor = new ta.b_2();
                    interceptor.b = 1;
                    clientBuilder.c_3.add(interceptor);
                    // The object built from the configured builder is the one passed to Retrofit's
                    // client(...) call.
                    u_2 httpClient = new u_2(clientBuilder);

                    // Base URL comes from ApiBaseUrl.get() at build time; JSON bodies go through
                    // Gson. Because the result is cached, a later change to that value does not
                    // affect the existing service.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiBaseUrl.get()).client(httpClient)
                            .addConverterFactory(GsonConverterFactory.create()).build();

                    // Checks the service type before creating the proxy: it must be an interface.
                    if (!ApiService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Walks ApiService and all of its superinterfaces breadth first, rejecting any
                    // that declares type parameters. For example, a generic parent Foo<T> would
                    // fail with "Type parameters are unsupported on Foo which is an interface of"
                    // followed by the ApiService name.
                    ArrayDeque arrayDeque = new ArrayDeque<>(1);
                    arrayDeque.add(ApiService.class);
                    while (!arrayDeque.isEmpty()) {
                        Class cls2 = (Class) arrayDeque.removeFirst();
                        if (cls2.getTypeParameters().length != 0) {
                            StringBuilder sb4 = new StringBuilder("Type parameters are unsupported on ");
                            sb4.append(cls2.getName());
                            if (cls2 != ApiService.class) {
                                sb4.append(" which is an interface of ");
                                sb4.append(ApiService.class.getName());
                            }
                            throw new IllegalArgumentException(sb4.toString());
                        }
                        // Queues the parent interfaces so that the loop reaches every level of the
                        // hierarchy.
                        Collections.addAll(arrayDeque, cls2.getInterfaces());
                    }
                    // Retrofit returns a dynamic proxy that implements ApiService's methods as
                    // calls through the httpClient built above.
                    Object newProxyInstance = retrofit.create(ApiService.class);
                    Intrinsics.checkNotNullExpressionValue(newProxyInstance, "Builder()\n        .baseU\u2026igApiService::class.java)");
                    return (T) newProxyInstance;
                }
                // Shares the same SharedPreferences instance as the other preference-backed
                // repositories.
                case 14: {
                    SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
                    return (T) new HostRepository(sharedPreferences);
                }
                // Reuses the same cached ApiService as SessionRepository, so both send requests
                // through one client and one interceptor chain.
                case 15: {
                    FullConfigDao accountDao = component.providesAccountDaoProvider.get();
                    return (T) new FullConfigRepository(accountDao, component.providesLoadBalancerApiProvider.get());
                }
                case 16: {
                    ApplicationModule applicationModule = component.applicationModule;
                    AppDb providesAppDatabase = component.providesAppDatabaseProvider.get();
                    applicationModule.getClass();
                    Intrinsics.checkNotNullParameter(providesAppDatabase, "db");
                    FullConfigDao fullConfigDao = providesAppDatabase.fullConfigDao();
                    if (fullConfigDao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) fullConfigDao;
                }
                // Both get() calls return the same cached Context through DoubleCheck; one goes to
                // ImageCache and one to ImageCacheConfig along with the literal 2.
                case 17: {
                    Context context = component.contextProvider.get();
                    Context context1 = component.contextProvider.get();
                    ImageCacheConfig imageCacheConfig = new ImageCacheConfig(context1, 2);
                    return (T) new ImageCache(context, imageCacheConfig);
                }
                // Reached only by a providerId outside 0 to 17; it fails with the bad id as the
                // AssertionError message.
                default: {
                    int id = providerId;
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Stores the modules first, because cases 1, 3, 5 and 7 read applicationContextModule and most
     * cases read applicationModule. Then it fills every provider field, and nothing is built here.
     */
    public AppComponent(ApplicationModule applicationModule, s1.c applicationContextModule) {
        this.applicationModule = applicationModule;
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck.provider caches the first get() result with thread-safe double-checked
        // locking, so each binding becomes a per-component singleton.
        packageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        contextProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        providesAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        providesTokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        // The assignment order only matters if get() runs during construction, which does not
        // happen here. Each SwitchingProvider reads the component's fields when get() is called,
        // so by then all eighteen fields are set.
        getAppInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        getPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        providesResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        firebaseUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        profileSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        userDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        hostRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        // Assigned after hostRepositoryProvider, which case 13 reads, and before the session and
        // full-config providers, which read this one.
        providesLoadBalancerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
        sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        providesAccountDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
        getFullConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
        providesImageCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    }
}
