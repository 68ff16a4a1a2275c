/*
 * Checks that both providers throw NullPointerException from get when every dependency handed to
 * ServiceDependencies is null, once with the argument 1 and once with 0.
 */
package app.di2;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {

    @Test
    public void aMissingDependencyIsRefused() {
        ServiceDependencies dependencies = new ServiceDependencies(null, null, null, null);
        assertThrows(NullPointerException.class, () -> new AppServiceProvider(dependencies, 1).get());
        assertThrows(NullPointerException.class, () -> new SessionServiceProvider(dependencies, 0).get());
    }
}
