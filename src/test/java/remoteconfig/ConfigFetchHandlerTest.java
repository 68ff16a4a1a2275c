/*
 * Checks that getFetchTask reads the configs a ConfigSettings file holds, reuses its task while
 * that task is pending or has succeeded, and reads again once it has failed. It also checks that
 * awaitTask rethrows a failure as an ExecutionException's cause or times out after five of the
 * given unit.
 */
package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

import e4.i_2;
import e4.l_2;
import e4.t_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetchHandlerTest {

    @Test
    public void loadsStoredConfigsReusesPendingOrSuccessfulTaskReloadsFailedOne() throws Exception {
        ConfigSettings storage = new ConfigSettings(ApplicationProvider.getApplicationContext(), "frc_fetched.json");
        c stored = new c(Collections.singletonMap("greeting", "hello"), new Date(1000L));
        // Written before the handler exists, so the handler's first read finds these configs.
        storage.write(stored);
        ConfigFetchHandler handler = new ConfigFetchHandler(Executors.newSingleThreadExecutor(), storage);

        i_2<c> loaded = handler.getFetchTask();
        assertEquals(stored, ConfigFetchHandler.awaitTask(loaded, TimeUnit.SECONDS));
        // A task that succeeded is kept, so no second read starts.
        assertSame(loaded, handler.getFetchTask());

        // This task is never completed, so it stays pending and must be handed back unchanged.
        t_2 pending = new t_2<>(new TaskCompletionSource<c>().getTask());
        handler.fetchTask = pending;
        assertSame(pending, handler.getFetchTask());

        t_2 failed = l_2.d(new IOException("disk"));
        handler.fetchTask = failed;
        // The failed task is dropped and the file is read again.
        i_2<c> reloaded = handler.getFetchTask();
        assertNotSame(failed, reloaded);
        assertEquals(stored, ConfigFetchHandler.awaitTask(reloaded, TimeUnit.SECONDS));
    }

    @Test
    public void awaitTaskThrowsTheFailureOrTimesOutAfterFiveUnits() {
        IOException failure = new IOException("disk");
        ExecutionException failed = assertThrows(ExecutionException.class,
                () -> ConfigFetchHandler.awaitTask(l_2.d(failure), TimeUnit.SECONDS));
        assertSame(failure, failed.getCause());

        long start = System.nanoTime();
        // Given a pending task and MILLISECONDS, awaitTask gives up after 5 ms.
        TimeoutException timeout = assertThrows(TimeoutException.class,
                () -> ConfigFetchHandler.awaitTask(new t_2<>(new TaskCompletionSource<>().getTask()), TimeUnit.MILLISECONDS));
        assertEquals("Task await timed out.", timeout.getMessage());
        // At least 5 ms passed, so awaitTask waited out its limit instead of failing early.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(5));
    }
}
