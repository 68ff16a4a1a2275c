package app.di2;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {

    @Test
    public void providersHandOutByIdTheRestFallingThrough() {
        p6.e_2 installations = new p6.e_2() { };
        o6.b_2<k7.h_2> remoteConfig = k7.h_2::new;
        o6.b_2<g2.g_2> transport = () -> new g2.g_2() { };
        ServiceDependencies dependencies = new ServiceDependencies(k5.e_2.d(), installations, remoteConfig, transport);

        assertSame(y6.a_2.e(), new AppServiceProvider(dependencies, 0).get());
        assertSame(installations, new AppServiceProvider(dependencies, 1).get());
        assertSame(RemoteConfigManager.getInstance(), new AppServiceProvider(dependencies, 2).get());
        assertSame(transport, new AppServiceProvider(dependencies, 3).get());
        assertSame(k5.e_2.d(), new SessionServiceProvider(dependencies, 0).get());
        assertSame(remoteConfig, new SessionServiceProvider(dependencies, 1).get());
        assertSame(SessionManager.getInstance(), new SessionServiceProvider(dependencies, -1).get());
    }

    @Test
    public void aMissingDependencyIsRefused() {
        ServiceDependencies dependencies = new ServiceDependencies(null, null, null, null);
        assertThrows(NullPointerException.class, () -> new AppServiceProvider(dependencies, 1).get());
        assertThrows(NullPointerException.class, () -> new SessionServiceProvider(dependencies, 0).get());
    }
}
