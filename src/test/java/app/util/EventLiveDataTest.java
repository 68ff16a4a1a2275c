/*
 * Checks that each value sent through EventLiveData reaches an observer once and is not replayed.
 * Values are sent three ways: i with "a", send with null, and emit with "b". The list handed to d
 * before these calls must hold all three in order, null included. The list handed to observe after
 * them must stay empty, so a late observer gets none of the earlier values.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLiveDataTest {

    /**
     * The initializer block moves the registry to STARTED while the object is built. LiveData only
     * delivers to owners at STARTED or later, so an owner left in its first state would receive
     * nothing.
     */
    static LifecycleOwner startedOwner() {
        return new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            {
                lifecycle.setCurrentState(Lifecycle.State.STARTED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
    }

    @Test
    public void eachEventReachesAnObserverOnceAndIsNotReplayed() {
        // Runs everything already queued on the main looper, so the lists fill only from the calls
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        app.event.EventLiveData<String> events = new app.event.EventLiveData<>();
        List<String> first = new ArrayList<>();
        List<String> later = new ArrayList<>();
        events.d(startedOwner(), first::add);
        events.i("a");
        events.send(null);
        events.emit("b");
        events.observe(startedOwner(), later::add);
        // The null sent in the middle must arrive as its own entry, between "a" and "b".
        assertEquals(Arrays.asList("a", null, "b"), first);
        // A compared list of no elements means nothing earlier reached the observer that came
        // last.
        assertEquals(Arrays.asList(), later);
    }
}
