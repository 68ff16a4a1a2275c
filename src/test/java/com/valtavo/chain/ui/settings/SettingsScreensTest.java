/*
 * Tests the settings screen and the app selector. Apps are registered as launcher activities in
 * the shadow package manager, written into Room through blocking suspend DAO calls, or both. start
 * builds SingleActivity and follows the graph's actions to settings and optionally on to the
 * selector. Room and flows deliver off the main thread, so assertions poll through await instead
 * of reading once. Allowed apps show up both as the allowed flag on database rows and in the
 * "allowed_packages" string set in preferences, and the tests check both.
 */
package com.valtavo.chain.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.RecyclerItemAppBinding;
import app.databinding.RecyclerItemSettingBinding;
import app.di.AppComponent;
import app.dialogs.SingleChoiceDialogFragment;

import com.valtavo.chain.AppScreens;
import com.valtavo.chain.CustomApp;
import com.valtavo.chain.R;
import com.valtavo.chain.data.db.AppDb;
import com.valtavo.chain.data.model.local.AppInfo;
import com.valtavo.chain.ui.SingleActivity;
import com.valtavo.chain.ui.apps.AppSelectorFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings screen and the app selector as the app runs them: SingleActivity through the manifest's CustomApp,
 * the screens reached through the graph's actions, their view models from the Hilt factories, on the app's
 * database and preferences and the package manager's launcher apps.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Kept as a field because after a theme change controller.get() returns the recreated
     * activity, which the theme test polls for.
     */
    ActivityController<SingleActivity> controller;

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    static AppDb db() {
        // Gives the database instance from the app's own component, so rows written here are the
        // ones the screens observe.
        return ((AppComponent) ((CustomApp) context()).i()).providesAppDatabaseProvider.get();
    }

    @Before
    public void reset() throws Exception {
        AppScreens.reset();
    }

    static void addLauncherApp(String packageName, String label) {
        // Registers a MAIN/LAUNCHER ResolveInfo so launcher queries return this package.
        // nonLocalizedLabel supplies the label without resources, and each call adds one more
        // entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    /** Runs the main looper (and waits for Room's threads) until the condition holds. */
    static void await(BooleanSupplier condition) {
        // Polls at most 100 rounds of 50 ms looper time plus 10 ms of real sleep, about 1 s of
        // wall time and 5 s of looper time, before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs a suspend call of the DAO to its end. */
    static Object blocking(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws InterruptedException {
        // The call receives runBlocking's continuation. If it suspends, it returns the suspended
        // marker and runBlocking waits for the resume; otherwise its value is returned directly.
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    static List<AppInfo> storedApps() throws InterruptedException {
        // first() takes the flow's current emission, the stored app list; the cast is unchecked.
        return (List<AppInfo>) blocking(continuation -> FlowKt.first(db().appDao().observeApps(), continuation));
    }

    /** Starts the app and goes to the settings screen, and on to the app selector if asked, by their actions. */
    Fragment start(boolean appSelector) {
        controller = Robolectric.buildActivity(SingleActivity.class).setup();
        Fragment screen = AppScreens.navigate(controller.get(), R.id.action_go_to_settings);
        // Returns the selector fragment when asked for, otherwise the settings fragment.
        return appSelector ? AppScreens.navigate(controller.get(), R.id.action_go_to_app_selector) : screen;
    }

    Fragment screen() {
        return AppScreens.screen(controller.get());
    }

    static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        return recycler.findViewHolderForAdapterPosition(position);
    }

    static RecyclerItemAppBinding appRow(RecyclerView recycler, int position) {
        // Assumes the row's holder is the adapter's BindingViewHolder with an app item binding;
        // any other row type throws ClassCastException.
        return (RecyclerItemAppBinding) ((app.dialog.BindingListAdapter.BindingViewHolder) row(recycler, position)).binding;
    }

    static String rowName(RecyclerView recycler, int position) {
        return appRow(recycler, position).nameText.getText().toString();
    }

    @Test
    public void appListShowsTheStoredAppsSortedAndATapFlipsAllowed() throws Exception {
        addLauncherApp("p.zeta", "zeta");
        addLauncherApp("p.alpha", "Alpha");
        addLauncherApp("p.mid", "Mid");
        blocking(continuation -> db().appDao().insertApps(Arrays.asList(new AppInfo("p.zeta", "zeta", false),
                new AppInfo("p.alpha", "Alpha", false), new AppInfo("p.mid", "Mid", true)), continuation));
        AppSelectorFragment screen = (AppSelectorFragment) start(true);
        RecyclerView recycler = screen.getBinding().recycler;
        // Waits until the third row is bound, because the list arrives from Room asynchronously.
        await(() -> row(recycler, 2) != null);
        assertEquals(Arrays.asList("Alpha", "Mid", "zeta"), Arrays.asList(rowName(recycler, 0), rowName(recycler, 1), rowName(recycler, 2)));
        assertTrue(appRow(recycler, 1).allowedCheckBox.isChecked());

        // Tapping zeta flips it to allowed; both the preference set and the stored row must
        // follow.
        row(recycler, 2).itemView.performClick();
        await(() -> new HashSet<>(Arrays.asList("p.mid", "p.zeta")).equals(AppScreens.preferences().getStringSet("allowed_packages", null)));
        await(() -> appRow(recycler, 2).allowedCheckBox.isChecked());
        assertTrue(storedApps().contains(new AppInfo("p.zeta", "zeta", true)));
        // a second tap takes it out again
        row(recycler, 2).itemView.performClick();
        await(() -> new HashSet<>(Arrays.asList("p.mid")).equals(AppScreens.preferences().getStringSet("allowed_packages", null)));
        await(() -> !appRow(recycler, 2).allowedCheckBox.isChecked());
        // a tap on the row of an app that was just removed does nothing
        RecyclerView.ViewHolder removed = row(recycler, 2);
        // saveApps with a list lacking zeta leaves two rows, as the next wait confirms.
        blocking(continuation -> db().appDao().saveApps(new ArrayList<>(Arrays.asList(new AppInfo("p.alpha", "Alpha", false),
                new AppInfo("p.mid", "Mid", true))), continuation));
        await(() -> recycler.getAdapter().getItemCount() == 2);
        removed.itemView.performClick();
        // settle rather than await, because nothing is expected to change.
        AppScreens.settle();
        assertEquals(new HashSet<>(Arrays.asList("p.mid")), AppScreens.preferences().getStringSet("allowed_packages", null));
    }

    static RecyclerItemSettingBinding settingRow(Fragment screen, int position) {
        RecyclerView recycler = ((SettingsFragment) screen).getBinding().recycler;
        // Waits for the row at that position to be bound before casting its binding.
        await(() -> row(recycler, position) != null);
        return (RecyclerItemSettingBinding) ((app.dialog.BindingListAdapter.BindingViewHolder) row(recycler, position)).binding;
    }

    @Test
    public void themeRowStoresTheChosenThemeAndRecreatesTheActivity() {
        Fragment screen = start(false);
        SingleActivity first = controller.get();
        assertEquals("Colour theme", settingRow(screen, 0).titleText.getText().toString());
        // With no stored color_theme the summary shows the first choice.
        assertEquals("Blue", settingRow(screen, 0).summaryText.getText().toString());

        settingRow(screen, 0).getRoot().performClick();
        // The dialog lives in the settings fragment's child manager under its class name as tag.
        await(() -> screen.getChildFragmentManager().findFragmentByTag("SingleChoiceDialogFragment") != null);
        SingleChoiceDialogFragment dialog = (SingleChoiceDialogFragment) screen.getChildFragmentManager().findFragmentByTag("SingleChoiceDialogFragment");
        RadioGroup choices = dialog.requireView().findViewById(R.id.dialog_choice_group);
        assertEquals(2, choices.getChildCount());
        // The checked radio is the current theme, index 0.
        assertTrue(((RadioButton) choices.getChildAt(0)).isChecked());
        assertEquals("Green", ((RadioButton) choices.getChildAt(1)).getText().toString());

        // Picking the second choice stores index 1 and recreates the activity, so the test waits
        // for the controller to hold a new instance.
        choices.getChildAt(1).performClick();
        await(() -> controller.get() != first);
        assertEquals(1, AppScreens.preferences().getInt("color_theme", 0));
        TypedValue primary = new TypedValue();
        // Resolves colorPrimary in the new activity's theme to show the stored choice was applied.
        controller.get().getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true);
        assertEquals(0xFF388E3C, primary.data);
        // Reads the settings fragment again via screen(), because the old fragment belongs to the
        // destroyed activity.
        assertEquals("Green", settingRow(screen(), 0).summaryText.getText().toString());
    }

    @Test
    public void appsRowRefreshesTheAppTableAndOpensTheAppSelector() throws Exception {
        addLauncherApp("p.one", "One");
        // The database starts empty while one launcher app exists.
        Fragment screen = start(false);
        assertEquals("Apps through the VPN", settingRow(screen, 1).titleText.getText().toString());

        // The click refills the app table from the package manager, with One stored as not
        // allowed, then opens the selector.
        settingRow(screen, 1).getRoot().performClick();
        await(() -> screen() instanceof AppSelectorFragment);
        assertEquals(Arrays.asList(new AppInfo("p.one", "One", false)), storedApps());
        RecyclerView recycler = ((AppSelectorFragment) screen()).getBinding().recycler;
        await(() -> row(recycler, 0) != null);
        assertEquals("One", rowName(recycler, 0));
    }
}
