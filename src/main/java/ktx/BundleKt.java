/*
 * Logs to Android's log under the FirebaseCrashlytics tag through a single shared instance, and
 * gives a view model's coroutine scope.
 */
package ktx;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A holder of two parts: Crashlytics' Logger ({@code logger}: info = d, error = w, to the
 * Android log under FirebaseCrashlytics when that level is loggable) and lifecycle's viewModelScope.
 */
public final class BundleKt {
    public static final BundleKt logger = new BundleKt();

    public void info(String text) {
        // Checking first skips the message when the tag's level is off; debug output for this tag
        // needs the level raised, for example with adb shell setprop log.tag.FirebaseCrashlytics
        // DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null);
        }
    }

    public void error(String text, Throwable throwable) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.WARN)) {
            Log.w("FirebaseCrashlytics", text, throwable);
        }
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
