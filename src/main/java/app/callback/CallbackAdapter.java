/*
 * Adapts one object to many single-method callback interfaces. Every method casts the shared
 * target to the type it expects. handleTaskResult, onActivityResult and createTask also switch on
 * kind to pick a branch, while the other callbacks ignore kind. The caller must therefore pair
 * each kind and target with the interface through which the instance will be invoked, or the cast
 * fails with ClassCastException. Results come back either as return values (tasks, tokens,
 * booleans) or as side effects on the target, such as filling a map, counting down a latch or
 * completing a task source.
 */
package app.callback;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.valtavo.chain.ui.location.LocationFragment;
import com.valtavo.chain.ui.location.LocationViewModel;
import com.valtavo.chain.ui.login.primary.LoginPrimaryFragment;
import com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel;
import com.valtavo.chain.ui.main.MainFragment;

import config.ConfigCoordinator;

import continuations.ConfigContinuation;

import coroutines.Coroutines;

import crashlytics.CrashlyticsCore;
import crashlytics.NativeComponent;

import data.CursorHelper;

import deferred.Deferred;
import deferred.NativeRegistry;

import intrinsics.Intrinsics;

import ktx.BundleKt;

import logging.Logger;

import messaging.RegistrationClient;

import registry.Registry;

import reports.CrashReport;
import reports.ReportExecutors;
import reports.ReportSender;

import signin.GoogleSignInCoroutine;

import store.Subscriptions;
import store.TokenSource;

import tasks.FetchHandler;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskCreator;
import tasks.TaskHandler;
import tasks.Tasks;

import text.Strings;

import tokens.TokenProvider;

import values.ConfigValues;

import views.ContentInfo;
import views.ContentReceiver;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public class CallbackAdapter implements ActionCallback, TokenProvider, Registry.Listener, Subscriptions.Function, NativeRegistry.Listener, TaskHandler, FetchHandler, TaskCreator, ActivityResultCallback {

    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * The object the callback acts on. Its required type depends on the method called and, where
     * that method switches, on kind: for example a Map for apply, or a CountDownLatch for
     * handleTaskResult with kind 8.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Groups cursor rows by the long in column 0, adding a Subscription built from columns 1 and 2
     * to the set stored under that id in the target map; a set is created the first time an id
     * appears. The map is the real output and null is returned, so an empty cursor leaves the map
     * unchanged. For example, rows (5,a,b) and (5,c,d) leave the map with key 5 pointing to a set
     * holding both subscriptions.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) obj;
        CursorHelper cursorHelper = Subscriptions.defaults;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new Subscriptions.Subscription(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Turns an input-method content commit into a ContentInfo and hands it to the target view,
     * returning true only when receiveContent returns null. On API 25 and above with flag bit 1
     * set, permission is requested first, and if that throws the commit is refused with false. The
     * extras bundle is copied before the content-info entry is added, so the caller's bundle is
     * not modified.
     */
    public final boolean commitContent(InputContentRequest callback, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        View view = (View) target;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                callback.platform.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) callback.platform.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        // The clip carries only the content URI and the callback's description; the link URI and
        // extras travel on the builder instead.
        ClipData clipData = new ClipData(callback.platform.getDescription(), new ClipData.Item(callback.platform.getContentUri()));
        ContentInfo.ContentBuilder builder;
        // API 31 and above gets the platform-backed builder; older releases use the compat
        // builder.
        if (sdkInt >= 31) {
            builder = new ContentInfo.ContentBuilderApi31(clipData, 2);
        } else {
            builder = new ContentInfo.ContentBuilderCompat(clipData, 2);
        }
        builder.setLinkUri(callback.platform.getLinkUri());
        builder.setExtras(opts);
        return ContentReceiver.receiveContent(view, builder.build()) == null;
    }

    @Override
    public final Object getToken() {
        return ((TokenSource) target).getToken();
    }

    /**
     * Interprets a finished task by kind. Kind 7 reports whether a crash report was enqueued, kind
     * 8 releases a latch, kind 9 forwards the outcome to a TaskCompletionSource, and every other
     * kind parses a messaging registration response. Every throwable, including checked
     * IOExceptions, leaves through sneakyThrow unchanged, so callers see the original exception
     * type.
     */
    @Override
    public final Object handleTaskResult(Task task) {
        try {
            boolean enqueued;
            switch (this.kind) {
                case 7:
                    ((ReportSender) target).getClass();
                    if (task.isSuccessful()) {
                        CrashReport report = (CrashReport) task.getResult();
                        BundleKt logger = BundleKt.logger;
                        StringBuilder enqueuedMessage = Strings.builder("Crashlytics report successfully enqueued to DataTransport: ");
                        enqueuedMessage.append(report.getIdentifier());
                        logger.info(enqueuedMessage.toString());
                        // Once a report is enqueued its file is deleted; a failed delete is only
                        // logged, and the report still counts as enqueued.
                        File file = report.getFile();
                        if (file.delete()) {
                            StringBuilder deletedMessage = Strings.builder("Deleted report file: ");
                            deletedMessage.append(file.getPath());
                            logger.info(deletedMessage.toString());
                        } else {
                            StringBuilder failedMessage = Strings.builder("Crashlytics could not delete report file: ");
                            failedMessage.append(file.getPath());
                            logger.error(failedMessage.toString(), null);
                        }
                        enqueued = true;
                    } else {
                        // A failed task yields false instead of throwing, with the task's
                        // exception attached to the warning.
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return Boolean.valueOf(enqueued);
                case 8:
                    CountDownLatch countDownLatch = (CountDownLatch) target;
                    ExecutorService executorService = ReportExecutors.executor;
                    // Kind 8 ignores the task's outcome and only signals a waiting thread that the
                    // task finished.
                    countDownLatch.countDown();
                    return null;
                case 9:
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                    ExecutorService executorService2 = ReportExecutors.executor;
                    if (task.isSuccessful()) {
                        taskCompletionSource.setResult(task.getResult());
                    } else {
                        // A failure is forwarded as the task's exception; if that exception were
                        // null, requireNonNull would throw before the source is completed.
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception);
                        taskCompletionSource.setException(exception);
                    }
                    return null;
                default:
                    ((RegistrationClient) target).getClass();
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // registration_id takes precedence, then unregistered; error is read only when
                    // both are absent. For example, {error=RST} throws INSTANCE_ID_RESET,
                    // {error=X} throws X, and a bundle without any of these keys, or a null
                    // bundle, throws SERVICE_NOT_AVAILABLE.
                    if (bundle != null) {
                        String result = bundle.getString("registration_id");
                        if (result == null) {
                            result = bundle.getString("unregistered");
                            if (result == null) {
                                String error = bundle.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                } else if (error != null) {
                                    throw new IOException(error);
                                } else {
                                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                    throw new IOException("SERVICE_NOT_AVAILABLE");
                                }
                            }
                        }
                        return result;
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword in front of it marks this branch as
            // never completing normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches an ActivityResult to a fragment by kind: 14 to the location fragment, 15 to the
     * primary login fragment, and any other kind to the main fragment. Kind 14 and the default
     * branch act only on result code -1 (RESULT_OK). Kind 15 instead acts whenever the result
     * carries an Intent, whatever the result code.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 14:
                LocationFragment locationFragment = (LocationFragment) target;
                ActivityResult locationResult = (ActivityResult) obj;
                int locationFlag = LocationFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter("this$0", locationFragment);
                if (locationResult.getResultCode() == -1) {
                    LocationViewModel viewModel = locationFragment.getViewModel();
                    viewModel.getClass();
                    Logger.instance.log("LocationVM, onOkClick");
                    viewModel.locationText.emit("android.permission.ACCESS_FINE_LOCATION");
                    return;
                }
                return;
            case 15:
                LoginPrimaryFragment loginPrimaryFragment = (LoginPrimaryFragment) target;
                ActivityResult loginResult = (ActivityResult) obj;
                int loginFlags = LoginPrimaryFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter("this$0", loginPrimaryFragment);
                Intent intent = loginResult.getData();
                if (intent != null) {
                    LoginPrimaryViewModel value = (LoginPrimaryViewModel) loginPrimaryFragment.viewModel.getValue();
                    value.getClass();
                    // Loading is set to true before the sign-in coroutine is launched, so it is
                    // already set while the coroutine processes the returned Intent.
                    value.isLoading.set(Boolean.TRUE);
                    Coroutines.launch(BundleKt.getViewModelScope(value), null, 0, new GoogleSignInCoroutine(value, intent, null), 3);
                    return;
                }
                return;
            default:
                MainFragment mainFragment = (MainFragment) target;
                ActivityResult mainResult = (ActivityResult) obj;
                int mainFlag = MainFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter("this$0", mainFragment);
                if (mainResult.getResultCode() == -1) {
                    mainFragment.getViewModel().onActivityResultOk();
                }
                return;
        }
    }

    @Override
    public final void onFetchResult(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) obj);
    }

    /**
     * Stores the native component obtained from the deferred. The debug message is written only
     * when level 3 (debug) logging is enabled for the tag.
     */
    @Override
    public final void onNativeComponentAvailable(Deferred deferred) {
        CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.target;
        crashlyticsCore.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsCore.nativeComponent.set((NativeComponent) deferred.get());
    }

    /**
     * Produces the next task by kind. Kind 12 combines the coordinator's activated and fetched
     * tasks; any other kind ignores its input and returns an already completed task holding
     * target.
     */
    @Override
    public final Task createTask(Object obj) {
        switch (this.kind) {
            case 12:
                ConfigCoordinator coordinator = (ConfigCoordinator) this.target;
                Void ignored = (Void) obj;
                Task activatedTask = coordinator.activated.get();
                Task fetchedTask = coordinator.fetched.get();
                // whenAll finishes only after both tasks finish; the continuation then runs on the
                // coordinator's executor with both original tasks passed in.
                return Tasks.whenAll(activatedTask, fetchedTask).continueWith(coordinator.executor, new ConfigContinuation(5, coordinator, activatedTask, fetchedTask));
            default:
                com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
                ConfigValues configValues = (ConfigValues) obj;
                int[] intArray = com.google.firebase.remoteconfig.internal.a_2.j;
                return Tasks.forResult(fetchResponse);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, and
        // callers need not declare checked types.
        throw (T) thrown;
    }
}
