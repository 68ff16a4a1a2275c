/*
 * A snapshot wrapper: the constructor copies the context, wraps the graph in r_2 and copies every
 * entry of the current back stack into g_3, while b, c, e, h and i query the held controller live.
 * c_3 and g_3 therefore keep the state from construction even after h or i change the controller.
 * To read the graph or stack again, build a new j_2.
 */
package c1;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.collections.ArrayDeque;

/**
 * NavController under its short name, read at the moment it is taken: a is the context, c_3 the graph (null
 * before one is set), g_3 the back stack; its methods hand each step to the controller.
 */
public final class j_2 {
    public final NavController controller;
    public final Context a;
    public final r_2 c_3;
    public final ArrayDeque<Entry> g_3 = new ArrayDeque<>();

    public j_2(NavController controller) {
        this.controller = controller;
        this.a = controller.getContext();
        r_2 graph;
        // getGraph throws IllegalStateException while no graph is set; that case gives a null c_3
        // instead of failing construction.
        try {
            graph = new r_2(controller.getGraph());
        } catch (IllegalStateException noGraphYet) {
            graph = null;
        }
        this.c_3 = graph;
        // Copied once, in the order of the stack's current value; later navigation does not change
        // g_3.
        for (NavBackStackEntry entry : controller.getCurrentBackStack().getValue())
            g_3.add(new Entry(entry));
    }

    /** After the pop in i(), which has already told the listeners: true while the controller has a destination left. */
    public boolean b() {
        return controller.getCurrentDestination() != null;
    }

    /** The destination with this id: the graph, or one in the graph of the current destination. */
    public r_2 c(int destinationId) {
        // r_2.of turns a destination that findDestination does not find, which is null, into null.
        return r_2.of(controller.findDestination(destinationId));
    }

    public r_2 e() {
        return r_2.of(controller.getCurrentDestination());
    }

    public void h(r_2 destination, Bundle arguments, x_2 navOptions) {
        // Navigates by the destination's id with the raw NavOptions, or none; destination must not
        // be null, because its z is read.
        controller.navigate(destination.z, arguments, navOptions == null ? null : navOptions.options);
    }

    /** Pops up to the destination (and it too when inclusive); true when something was popped. */
    public boolean i(int destinationId, boolean inclusive, boolean saveState) {
        return controller.popBackStack(destinationId, inclusive, saveState);
    }

    /** A back stack entry: t is its destination. */
    public static final class Entry {
        public final r_2 t;

        Entry(NavBackStackEntry entry) {
            // The destination is wrapped at once, and r_2's constructor reads its id right away.
            t = new r_2(entry.getDestination());
        }
    }
}
