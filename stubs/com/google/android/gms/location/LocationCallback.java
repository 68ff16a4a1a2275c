package com.google.android.gms.location;

/** Part of the play-services-location stand-in (see FusedLocationProviderClient): receives the fixes. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
