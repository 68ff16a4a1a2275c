package app.di2;

import a4.e_2;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;

import g2.g_2;
import javax.inject.Provider;

/**
 * Provider that hands out one of the dependencies or a Firebase singleton,
 * chosen by its id.
 */
public final class AppServiceProvider implements Provider {

    public final int id;

    public final ServiceDependencies dependencies;

    @Override
    public final Object get() {
        // Id 0 and 2 return instances from static lookups and 1 returns the stored installations.
        // Every other id, negative ones included, falls through to the transport-factory supplier, so a
        // wrong id gives no error.
        switch (id) {
            case 0:
                {
                    y6.a_2 instance = y6.a_2.e();
                    e_2.l(instance);
                    return instance;
                }
            case 1:
                {
                    FirebaseInstallationsApi installations = dependencies.installations;
                    e_2.l(installations);
                    return installations;
                }
            case 2:
                {
                    RemoteConfigManager instance = RemoteConfigManager.getInstance();
                    e_2.l(instance);
                    return instance;
                }
            default:
                {
                    com.google.firebase.inject.Provider<g_2> supplier = dependencies.transportFactorySupplier;
                    e_2.l(supplier);
                    return supplier;
                }
        }
    }

    public AppServiceProvider(ServiceDependencies dependencies, int id) {
        this.id = id;
        this.dependencies = dependencies;
    }
}
