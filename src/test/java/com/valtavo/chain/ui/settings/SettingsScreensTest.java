package com.valtavo.chain.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.RecyclerItemAppBinding;
import app.databinding.RecyclerItemSettingBinding;
import app.dialogs.SingleChoiceDialogFragment;
import app.repository.AppInfoRepository;
import app.repository.FirebaseUserRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.R;
import com.valtavo.chain.data.db.AppDb;
import com.valtavo.chain.data.model.local.AppInfo;
import com.valtavo.chain.ui.apps.AppSelectorFragment;
import com.valtavo.chain.ui.apps.AppSelectorViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import repository.ProfileSettingsRepository;

/**
 * The settings screen and the app selector in the app's navigation graph, on real repositories (Room on
 * Robolectric's SQLite, the launcher apps of the package manager). The host puts each screen's view model into
 * the screen's store as the screen is created, where the screen's own view-model lookup finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    static AppDb db;
    static int start;

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Chain);
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, Bundle state) {
                    if (fragment instanceof SettingsFragment || fragment instanceof AppSelectorFragment)
                        new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                AppInfoRepository apps = new AppInfoRepository(getPackageManager(), preferences(), db.appDao());
                                if (modelClass == AppSelectorViewModel.class)
                                    return (T) new AppSelectorViewModel(apps);
                                return (T) new SettingsViewModel(apps, getResources(), new FirebaseUserRepository(FirebaseAuth.getInstance()),
                                        new ProfileSettingsRepository(preferences(), getResources()));
                            }
                        }).get((Class<ViewModel>) (Class) (fragment instanceof SettingsFragment ? SettingsViewModel.class : AppSelectorViewModel.class));
                }
            }, true);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.nav_host_fragment_container);
            setContentView(container);
            if (savedInstanceState != null)
                return;
            NavHostFragment host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction().replace(container.getId(), host).setPrimaryNavigationFragment(host).commitNow();
            NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
            graph.setStartDestination(start);
            host.getNavController().setGraph(graph);
        }
    }

    static SharedPreferences preferences() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    ActivityController<Host> controller;

    @Before
    public void setUp() {
        preferences().edit().clear().commit();
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDb.class).build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    static void addLauncherApp(String packageName, String label) {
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
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    static List<AppInfo> storedApps() throws InterruptedException {
        return (List<AppInfo>) blocking(continuation -> FlowKt.first(db.appDao().observeApps(), continuation));
    }

    Fragment start(int destination) {
        start = destination;
        controller = Robolectric.buildActivity(Host.class).setup();
        return screen();
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        return recycler.findViewHolderForAdapterPosition(position);
    }

    static String rowName(RecyclerView recycler, int position) {
        return ((RecyclerItemAppBinding) ((app.dialog.BindingListAdapter.BindingViewHolder) row(recycler, position)).binding).nameText.getText().toString();
    }

    static RecyclerItemAppBinding appRow(RecyclerView recycler, int position) {
        return (RecyclerItemAppBinding) ((app.dialog.BindingListAdapter.BindingViewHolder) row(recycler, position)).binding;
    }

    @Test
    public void appListShowsTheStoredAppsSortedAndATapFlipsAllowed() throws Exception {
        addLauncherApp("p.zeta", "zeta");
        addLauncherApp("p.alpha", "Alpha");
        addLauncherApp("p.mid", "Mid");
        blocking(continuation -> db.appDao().insertApps(Arrays.asList(new AppInfo("p.zeta", "zeta", false),
                new AppInfo("p.alpha", "Alpha", false), new AppInfo("p.mid", "Mid", true)), continuation));
        AppSelectorFragment screen = (AppSelectorFragment) start(R.id.app_selector);
        RecyclerView recycler = screen.getBinding().recycler;
        await(() -> row(recycler, 2) != null);
        assertEquals(Arrays.asList("Alpha", "Mid", "zeta"), Arrays.asList(rowName(recycler, 0), rowName(recycler, 1), rowName(recycler, 2)));
        assertTrue(appRow(recycler, 1).allowedCheckBox.isChecked());

        row(recycler, 2).itemView.performClick();
        await(() -> new HashSet<>(Arrays.asList("p.mid", "p.zeta")).equals(preferences().getStringSet("allowed_packages", null)));
        await(() -> appRow(recycler, 2).allowedCheckBox.isChecked());
        assertTrue(storedApps().contains(new AppInfo("p.zeta", "zeta", true)));
        // a second tap takes it out again
        row(recycler, 2).itemView.performClick();
        await(() -> new HashSet<>(Arrays.asList("p.mid")).equals(preferences().getStringSet("allowed_packages", null)));
        await(() -> !appRow(recycler, 2).allowedCheckBox.isChecked());
    }

    static RecyclerItemSettingBinding settingRow(Fragment screen, int position) {
        RecyclerView recycler = ((SettingsFragment) screen).getBinding().recycler;
        await(() -> row(recycler, position) != null);
        return (RecyclerItemSettingBinding) ((app.dialog.BindingListAdapter.BindingViewHolder) row(recycler, position)).binding;
    }

    @Test
    public void themeRowStoresTheChosenThemeAndRecreatesTheActivity() {
        Fragment screen = start(R.id.settings);
        Host first = controller.get();
        assertEquals("Colour theme", settingRow(screen, 0).titleText.getText().toString());
        assertEquals("Blue", settingRow(screen, 0).summaryText.getText().toString());

        settingRow(screen, 0).getRoot().performClick();
        await(() -> screen.getChildFragmentManager().findFragmentByTag("SingleChoiceDialogFragment") != null);
        SingleChoiceDialogFragment dialog = (SingleChoiceDialogFragment) screen.getChildFragmentManager().findFragmentByTag("SingleChoiceDialogFragment");
        RadioGroup choices = dialog.requireView().findViewById(R.id.dialog_choice_group);
        assertEquals(2, choices.getChildCount());
        assertTrue(((RadioButton) choices.getChildAt(0)).isChecked());
        assertEquals("Green", ((RadioButton) choices.getChildAt(1)).getText().toString());

        choices.getChildAt(1).performClick();
        await(() -> controller.get() != first);
        assertEquals(1, preferences().getInt("color_theme", 0));
        assertEquals("Green", settingRow(screen(), 0).summaryText.getText().toString());
    }

    @Test
    public void appsRowRefreshesTheAppTableAndOpensTheAppSelector() throws Exception {
        addLauncherApp("p.one", "One");
        Fragment screen = start(R.id.settings);
        assertEquals("Apps through the VPN", settingRow(screen, 1).titleText.getText().toString());

        settingRow(screen, 1).getRoot().performClick();
        await(() -> screen() instanceof AppSelectorFragment);
        assertEquals(Arrays.asList(new AppInfo("p.one", "One", false)), storedApps());
        RecyclerView recycler = ((AppSelectorFragment) screen()).getBinding().recycler;
        await(() -> row(recycler, 0) != null);
        assertEquals("One", rowName(recycler, 0));
    }
}
