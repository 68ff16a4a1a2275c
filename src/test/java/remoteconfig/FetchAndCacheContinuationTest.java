/*
 * Runs FetchAndCacheContinuation after the installation id and token tasks, against an in-memory
 * backend whose cache is the test's ConfigFetchHandler. A fetch with updates must write the
 * configs to the ConfigSettings file, make them the cache's task and return the backend's
 * response; a fetch without updates must leave the cache alone. Failed installation tasks must
 * surface as k7.b_2 with the id's failure reported first, and an empty token must surface as the
 * backend's k7.c.
 */
package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import e4.i_2;
import e4.l_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchAndCacheContinuationTest {
    /**
     * One thread runs the cache's reads, the backend's callbacks and the continuation, so they
     * never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ConfigSettings storage = new ConfigSettings(ApplicationProvider.getApplicationContext(), "frc_backend.json");
    private final ConfigFetchHandler cache = new ConfigFetchHandler(executor, storage);
    /**
     * The backend writes into the same cache that the assertions read.
     */
    private final a_2 backend = new a_2(executor, cache);

    private Object fetch(i_2 installationId, i_2 token) throws Exception {
        FetchAndCacheContinuation continuation = new FetchAndCacheContinuation(backend, installationId, token, new Date(5000L));
        // whenAll completes once both tasks do, whether they succeed or fail; continueWithTask
        // then runs the continuation either way, and the continuation checks each task itself.
        Task<Object> task = Tasks.whenAll(installationId, token).continueWithTask(executor, (Continuation) continuation);
        return ConfigFetchHandler.awaitTask(i_2.of(task), TimeUnit.SECONDS);
    }

    @Test
    public void fetchedConfigsAreWrittenThenCachedAndTheResponseReturned() throws Exception {
        // Publishing raises the template version, so the first fetch counts as an update.
        backend.publish(Collections.singletonMap("banner", "on"));
        a_2.a_3 response = (a_2.a_3) fetch(l_2.e("installation-1"), l_2.e(new p6.i_2("token-1")));

        assertEquals(a_2.BACKEND_UPDATES_FETCHED, response.a);
        assertEquals(Collections.singletonMap("banner", "on"), response.b.getConfigs());
        assertEquals(response.b, storage.read());
        // The cache's task yields the very container in the response, not a copy read back from
        // disk.
        assertSame(response.b, ConfigFetchHandler.awaitTask(cache.getFetchTask(), TimeUnit.SECONDS));

        // Nothing new on the backend: the status comes back as it is and the cache keeps its task.
        i_2 cached = cache.getFetchTask();
        a_2.a_3 unchanged = (a_2.a_3) fetch(l_2.e("installation-1"), l_2.e(new p6.i_2("token-1")));
        assertEquals(a_2.BACKEND_HAS_NO_UPDATES, unchanged.a);
        assertNull(unchanged.b);
        assertSame(cached, cache.getFetchTask());
    }

    @Test
    public void installationErrorsComeFirstIdBeforeToken() {
        IOException idFailure = new IOException("no id");
        IOException tokenFailure = new IOException("no token");

        // When both tasks fail, only the id's failure is reported.
        ExecutionException both = assertThrows(ExecutionException.class, () -> fetch(l_2.d(idFailure), l_2.d(tokenFailure)));
        assertEquals(k7.b_2.class, both.getCause().getClass());
        assertEquals("Firebase Installations failed to get installation ID for fetch.", both.getCause().getMessage());
        assertSame(idFailure, both.getCause().getCause());

        ExecutionException token = assertThrows(ExecutionException.class, () -> fetch(l_2.e("installation-1"), l_2.d(tokenFailure)));
        assertEquals("Firebase Installations failed to get installation auth token for fetch.", token.getCause().getMessage());
        assertSame(tokenFailure, token.getCause().getCause());

        // An empty token passes the installation checks and is refused by the backend, whose k7.c
        // comes through unwrapped.
        ExecutionException refused = assertThrows(ExecutionException.class, () -> fetch(l_2.e("installation-1"), l_2.e(new p6.i_2(""))));
        assertEquals(k7.c.class, refused.getCause().getClass());
    }
}
