package x3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcel;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the part that Google Play services does on a device: LocationServices under its short name.
 * The view-model factory reads a before it builds a client, which sets this class up first; the stand-in needs
 * no setting up, so a is 0. getSettingsClient gives the settings check, done against Android's LocationManager:
 * a high-accuracy request needs the GPS provider on, any other the network or GPS provider. When the settings
 * fall short the task fails with the resolvable exception (a3.g_2, ResolvableApiException under the app's name)
 * whose resolution opens the system's location settings.
 */
public final class c {
    public static final int a;

    static {
        a = 0;
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context) {
            @Override
            public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
                LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // Only the location requests are checked; a request's need for Bluetooth LE, which
                // the real settings check also tests, is ignored here.
                for (LocationRequest locationRequest : requests(request)) {
                    boolean allowed = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : gps || network;
                    if (!allowed) {
                        // The real resolution is Play services' in-app dialog, which returns
                        // RESULT_OK once the user turns location on; the system settings screen
                        // opened here sets no result, so the caller hears RESULT_CANCELED even
                        // when location was turned on.
                        PendingIntent resolution = PendingIntent.getActivity(getApplicationContext(), 0,
                                new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                        return Tasks.forException(new a3.g_2(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location settings", resolution)));
                    }
                }
                return Tasks.forResult(new LocationSettingsResponse());
            }
        };
    }

    // The request keeps its location requests to itself; its parcel (field 1) gives them back.
    private static List<LocationRequest> requests(LocationSettingsRequest request) {
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        List<LocationRequest> requests = new ArrayList<>();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1)
                requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            else
                SafeParcelReader.skipUnknownField(parcel, header);
        }
        parcel.recycle();
        return requests;
    }
}
