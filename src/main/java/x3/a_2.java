/*
 * The class is abstract, so only subclasses are instantiated. a stops the location updates that
 * were requested with that same callback object, and discards the task the removal returns.
 */
package x3;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

/** FusedLocationProviderClient under its short name: a(callback) = removeLocationUpdates. */
public abstract class a_2 extends FusedLocationProviderClient {
    public a_2(Context context) {
        super(context);
    }

    public final void a(LocationCallback callback) {
        removeLocationUpdates(callback);
    }
}
