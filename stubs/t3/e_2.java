package t3;

import android.app.Application;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the part that Google Play services does on a device: the fused location client that
 * LocationServices builds for the application, fed by Android's LocationManager. A high-accuracy request listens
 * to the GPS provider, any other to the network provider; each fix reaches the callback as a LocationResult.
 */
public final class e_2 extends x3.a_2 {
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public e_2(Application application) {
        super(application);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        removeLocationUpdates(callback);
        listeners.put(callback, listener);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Only the priority is read: with 0 time and distance every provider fix passes straight
        // on, while the real fused client paces updates by the request's interval and also calls
        // onLocationAvailability.
        manager().requestLocationUpdates(provider, 0L, 0f, listener, looper);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null)
            manager().removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private LocationManager manager() {
        return (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
