package app.di2;

import com.google.firebase.perf.session.SessionManager;
import javax.inject.Provider;

import k5.e_2;

import k7.h_2;

/**
 * Provider that hands out one of the dependencies or the session manager,
 * chosen by its id.
 */
public final class SessionServiceProvider implements Provider {

    public final int id;

    public final ServiceDependencies dependencies;

    @Override
    public final Object get() {
        // Id 0 gives the app and 1 the remote-config supplier. Every other id, negative ones included,
        // gets SessionManager.getInstance(), so a mistyped id never fails here.
        switch (id) {
            case 0:
                {
                    e_2 app = dependencies.app;
                    a4.e_2.l(app);
                    return app;
                }
            case 1:
                {
                    com.google.firebase.inject.Provider<h_2> supplier = dependencies.remoteConfigSupplier;
                    a4.e_2.l(supplier);
                    return supplier;
                }
            default:
                {
                    SessionManager instance = SessionManager.getInstance();
                    a4.e_2.l(instance);
                    return instance;
                }
        }
    }

    public SessionServiceProvider(ServiceDependencies dependencies, int id) {
        this.id = id;
        this.dependencies = dependencies;
    }
}
