/*
 * Tests component discovery and creation by AppInitializer under Robolectric. initializer builds a
 * metadata Bundle that maps each given class name to the value androidx.startup, adds one
 * unrelated entry with another value, and runs discoverComponents on it. First has no
 * dependencies, Second depends on First and Loop depends on itself. Each create records its name
 * in the shared created list, so the order of creation can be checked.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static and shared across tests, so the ordering test clears it before use.
     */
    static final List<String> created = new ArrayList<>();

    public static class First implements ComponentInitializer<String> {
        public String create(Context context) { created.add("first"); return "first"; }
        public List<Class<?>> dependencies() { return Collections.emptyList(); }
    }

    public static class Second implements ComponentInitializer<String> {
        public String create(Context context) { created.add("second"); return "second"; }
        public List<Class<?>> dependencies() { return Collections.singletonList(First.class); }
    }

    public static class Loop implements ComponentInitializer<String> {
        public String create(Context context) { return "loop"; }
        public List<Class<?>> dependencies() { return Collections.singletonList(Loop.class); }
    }

    private static AppInitializer initializer(String... keys) {
        Bundle metadata = new Bundle();
        for (String key : keys) metadata.putString(key, "androidx.startup");
        // Its value is not androidx.startup, so discovery must skip this key; it names no existing
        // class, and loading it would fail every call.
        metadata.putString(Loop.class.getName() + "Unrelated", "other");
        AppInitializer initializer = new AppInitializer(ApplicationProvider.getApplicationContext());
        initializer.discoverComponents(metadata);
        return initializer;
    }

    @Test
    public void createsDiscoveredComponentsOnceDependenciesFirst() {
        created.clear();
        // Second is listed first, yet First is created before it because Second names it as a
        // dependency; each is created once, so created holds exactly two names.
        AppInitializer initializer = initializer(Second.class.getName(), First.class.getName());
        assertEquals(List.of("first", "second"), created);
        assertSame("second", initializer.initializedComponents.get(Second.class));
        assertTrue(initializer.discoveredComponents.contains(First.class));
    }

    @Test
    public void cycleAndMissingClassFail() {
        // A component that depends on itself surfaces as an InitializationException whose cause
        // reports the detected cycle.
        InitializationException cycle = assertThrows(InitializationException.class, () -> initializer(Loop.class.getName()));
        assertTrue(cycle.getCause().getMessage().contains("Cycle detected"));
        // An unknown class name is wrapped the same way, with ClassNotFoundException as the cause.
        InitializationException missing = assertThrows(InitializationException.class, () -> initializer("no.such.Initializer"));
        assertTrue(missing.getCause() instanceof ClassNotFoundException);
    }
}
