/*
 * Robolectric tests for CallbackAdapter, where an integer kind and a target together choose the
 * callback's role. Each test builds an adapter, calls the matching callback method and checks the
 * effect on the target. Kind 0 covers cursor grouping, input-method content, the Remote Config
 * fetch result and the Crashlytics native component. Kinds 7 to 10 cover report sending, a latch,
 * a TaskCompletionSource and registration responses. Kinds 12 and 13 cover config activation and
 * fetch responses.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Context;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.internal.a_2;

import config.ConfigCoordinator;
import crashlytics.CrashlyticsCore;
import crashlytics.NativeComponent;
import messaging.RegistrationClient;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.ConfigSettings;
import remoteconfig.c;
import reports.CrashReport;
import reports.ReportSender;
import store.Subscriptions.Subscription;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * result and failure build tasks that are already complete, so handleTaskResult sees their
     * outcome at once, without waiting.
     */
    private static Task result(Object value) {
        return Task.of(com.google.android.gms.tasks.Tasks.forResult(value));
    }

    private static Task failure(Exception exception) {
        return Task.of(com.google.android.gms.tasks.Tasks.forException(exception));
    }

    @Test
    public void cursorRowsAreGroupedByIdIntoSubscriptionSets() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
        cursor.addRow(new Object[] {1L, "a", "1"});
        cursor.addRow(new Object[] {2L, "b", "2"});
        // The third row repeats id 1, so its pair joins the set already started for id 1 instead
        // of replacing it.
        cursor.addRow(new Object[] {1L, "c", "3"});
        Map<Long, Set<Subscription>> map = new HashMap<>();
        // apply returns null; its output is the given map, filled in place with one set per id.
        assertNull(new CallbackAdapter(0, map).apply(cursor));
        assertEquals(new HashSet<>(Arrays.asList(new Subscription("a", "1"), new Subscription("c", "3"))), map.get(1L));
        assertEquals(Collections.singleton(new Subscription("b", "2")), map.get(2L));
    }

    @Test
    public void contentCommittedFromAnInputMethodReachesTheView() {
        View view = new View(context);
        List<ContentInfoCompat> received = new ArrayList<>();
        // leaveContent lets the listener either consume the payload by returning null or hand all
        // of it back. commitContent reports true only when the payload was consumed, as the last
        // assertion shows.
        boolean[] leaveContent = {false};
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return leaveContent[0] ? payload : null;
        });
        InputContentRequest request = new InputContentRequest(new InputContentInfoCompat(Uri.parse("content://images/1"),
                new ClipDescription("image", new String[] {"image/png"}), Uri.parse("https://example.com/1")));
        CallbackAdapter adapter = new CallbackAdapter(0, view);

        // Flag 0 with no options delivers the content URI as the clip item, the link URI, the
        // input-method source and no extras.
        assertTrue(adapter.commitContent(request, 0, null));
        ContentInfoCompat payload = received.get(0);
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(Uri.parse("content://images/1"), payload.getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://example.com/1"), payload.getLinkUri());
        assertNull(payload.getExtras());

        // Flag 1 asks for read permission and hands the platform info on, in a copy of the caller's extras.
        Bundle opts = new Bundle();
        opts.putString("k", "v");
        assertTrue(adapter.commitContent(request, 1, opts));
        Bundle extras = received.get(1).getExtras();
        assertEquals("v", extras.getString("k"));
        // The very InputContentInfo object, not a copy, travels under the androidx extra key.
        assertSame(request.platform.getInputContentInfo(), extras.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        leaveContent[0] = true;
        assertFalse(adapter.commitContent(request, 0, null));
    }

    @Test
    public void anEnqueuedReportIsLoggedAndItsFileDeletedAFailedOneGivesFalse() throws Exception {
        // Makes Log.isLoggable true at debug level for this tag, so any debug message guarded by
        // that check is emitted and captured.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        File file = new File(context.getFilesDir(), "report-s1");
        assertTrue(file.createNewFile());
        CallbackAdapter adapter = new CallbackAdapter(7, new ReportSender());

        // A successful task carrying the report gives true and deletes the report's file.
        assertEquals(true, adapter.handleTaskResult(result(new CrashReport("s1", file))));
        assertFalse(file.exists());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            // Crashlytics itself logs its start under the same tag.
            if (item.msg.startsWith("Crashlytics report") || item.msg.startsWith("Deleted report"))
                logged.add(item.msg);
        }
        // Order matters: the enqueue message comes first, then the deletion message with the
        // file's full path.
        assertEquals(Arrays.asList("Crashlytics report successfully enqueued to DataTransport: s1",
                "Deleted report file: " + file.getPath()), logged);

        // A failed task gives false instead of throwing.
        assertEquals(false, adapter.handleTaskResult(failure(new IOException("transport"))));
    }

    @Test
    public void theLatchCountsDownHoweverTheTaskEnded() throws Exception {
        // A count of 2 allows one count-down per call, one from a success and one from a failure,
        // which together bring it to 0.
        CountDownLatch latch = new CountDownLatch(2);
        assertNull(new CallbackAdapter(8, latch).handleTaskResult(result("done")));
        new CallbackAdapter(8, latch).handleTaskResult(failure(new IOException("failed")));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void aTaskCompletionSourceGetsTheTasksResultOrException() throws Exception {
        TaskCompletionSource<Object> succeeded = new TaskCompletionSource<>();
        // A success sets the source's result, and a failure sets that same exception object, as
        // assertSame checks below.
        new CallbackAdapter(9, succeeded).handleTaskResult(result("r"));
        assertEquals("r", succeeded.getTask().getResult());

        IOException exception = new IOException("failed");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new CallbackAdapter(9, failed).handleTaskResult(failure(exception));
        assertSame(exception, failed.getTask().getException());
    }

    @Test
    public void aRegistrationResponseGivesTheIdOrTheMatchingError() throws Exception {
        CallbackAdapter adapter = new CallbackAdapter(10, new RegistrationClient());
        // registration_id and unregistered values both come back as the result, while an error
        // value, an empty bundle or a null bundle makes the call throw IOException.
        assertEquals("id1", adapter.handleTaskResult(result(bundle("registration_id", "id1"))));
        assertEquals("gone", adapter.handleTaskResult(result(bundle("unregistered", "gone"))));
        // RST is reported as INSTANCE_ID_RESET, while another error string such as
        // TOO_MANY_REGISTRATIONS passes through as the message.
        assertEquals("INSTANCE_ID_RESET", registrationError(adapter, result(bundle("error", "RST"))));
        assertEquals("TOO_MANY_REGISTRATIONS", registrationError(adapter, result(bundle("error", "TOO_MANY_REGISTRATIONS"))));
        // A bundle with none of the known keys, or no bundle at all, gives SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", registrationError(adapter, result(new Bundle())));
        assertEquals("SERVICE_NOT_AVAILABLE", registrationError(adapter, result(null)));
        // A failed task ends in an IOException carrying the failure's own message.
        assertEquals("offline", registrationError(adapter, failure(new IOException("offline"))));
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static String registrationError(CallbackAdapter adapter, Task task) {
        // assertThrows also fails the test when nothing is thrown or when the exception is of
        // another type.
        return assertThrows(IOException.class, () -> adapter.handleTaskResult(task)).getMessage();
    }

    @Test
    public void theFetchResultAndTheNativeComponentReachTheirTargets() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The activated handler's store is filled first, so the coordinator has a value for k when
        // the fetch result arrives.
        ConfigFetchHandler activated = new ConfigFetchHandler(executor, new ConfigSettings(context, "cb_activated.json"));
        activated.storage.write(new c(Collections.singletonMap("k", "42"), new Date(2000L)));
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        manager.setFirebaseRemoteConfig(new ConfigCoordinator(executor,
                new ConfigFetchHandler(executor, new ConfigSettings(context, "cb_fetched.json")), activated));
        // A fetch result of true leads the manager to read its values from the coordinator, so the
        // stored string "42" comes back as 42L.
        new CallbackAdapter(0, manager).onFetchResult(true);
        assertEquals(42L, manager.getRemoteConfigValue("k").d());

        CrashlyticsCore core = new CrashlyticsCore();
        NativeComponent component = new NativeComponent() { };
        // The native component arrives through a provider lambda, and the core keeps the very
        // object provided.
        new CallbackAdapter(0, core).onNativeComponentAvailable(() -> component);
        assertSame(component, core.nativeComponent.get());
    }

    @Test
    public void createTaskActivatesNewerFetchedConfigsOrHandsOnTheFetchResponse() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ConfigFetchHandler fetched = new ConfigFetchHandler(executor, new ConfigSettings(context, "ct_fetched.json"));
        ConfigFetchHandler activated = new ConfigFetchHandler(executor, new ConfigSettings(context, "ct_activated.json"));
        // The fetched configs carry a timestamp of 2000 ms, and the activated store starts empty.
        c configs = new c(Collections.singletonMap("k", "42"), new Date(2000L));
        fetched.storage.write(configs);
        CallbackAdapter activate = new CallbackAdapter(12, new ConfigCoordinator(executor, fetched, activated));
        // The first activation copies the fetched configs into the activated store and gives true.
        assertEquals(true, ConfigFetchHandler.awaitTask(activate.createTask(null), TimeUnit.SECONDS));
        assertEquals(configs, ConfigFetchHandler.awaitTask(activated.getFetchTask(), TimeUnit.SECONDS));
        // The second call gives false, since the activated configs are no longer older than the
        // fetched ones.
        assertEquals(false, ConfigFetchHandler.awaitTask(activate.createTask(null), TimeUnit.SECONDS));

        a_2.a_3 response = new a_2.a_3(a_2.BACKEND_UPDATES_FETCHED, configs);
        // Kind 13 hands the fetch response on unchanged: the task is already successful, and its
        // result is the same response object.
        Task task = new CallbackAdapter(13, response).createTask(configs);
        assertTrue(task.isSuccessful());
        assertSame(response, task.getResult());
    }
}
