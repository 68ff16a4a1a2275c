package x3;

import com.google.android.gms.location.LocationCallback;

/** LocationCallback under its short name. */
public abstract class b_2 extends LocationCallback {
}
