package com.google.android.gms.location;

/** Part of the play-services-location stand-in (see SettingsClient): the answer when the settings allow the requests. */
public final class LocationSettingsResponse {
}
