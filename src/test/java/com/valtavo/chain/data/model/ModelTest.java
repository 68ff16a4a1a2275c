/*
 * Unit checks of model helpers: LocKt's location text conversions and Config's level and city
 * lookups. Locations go to text with toLoc and back to a GeoPoint with toGeoPoint. Any text that
 * cannot be read, including null, gives the point (0, 0). Configs are built by one helper in which
 * only the level and the city vary.
 */
package com.valtavo.chain.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.local.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    @Test
    public void locationTextRoundTrips() {
        Location location = new Location("gps");
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        // Round trip: the Location becomes text through toLoc, then a GeoPoint through toGeoPoint,
        // with no loss at a delta of 0.
        GeoPoint point = LocKt.toGeoPoint(LocKt.toLoc(location));
        assertEquals(52.5, point.getLatitude(), 0);
        assertEquals(13.4, point.getLongitude(), 0);
        // A null location gives the empty string rather than null.
        assertEquals("", LocKt.toLoc(null));
    }

    @Test
    public void malformedOrMissingLocationGivesOrigin() {
        // A single number, a pair that is not numeric and null each map to latitude 0 and
        // longitude 0.
        for (String text : new String[]{"52.5", "north,south", null}) {
            GeoPoint point = LocKt.toGeoPoint(text);
            assertEquals(0.0, point.getLatitude(), 0);
            assertEquals(0.0, point.getLongitude(), 0);
        }
    }

    private static Config config(int level, String city) {
        // The level is the fifth argument and the city the sixth; the other values are the same
        // for every test.
        return new Config("id", "DE", "remote", 1f, level, city, "1,2", false);
    }

    @Test
    public void levelPicksIconAndColour() {
        assertEquals(R.drawable.ic_round_signal_level_low, Config.getLevelImageRes(config(1, null)));
        assertEquals(R.drawable.ic_round_signal_level_med, Config.getLevelImageRes(config(2, null)));
        assertEquals(R.drawable.ic_round_signal_level_high, Config.getLevelImageRes(config(3, null)));
        // A null config gets the same icon as level 2.
        assertEquals(R.drawable.ic_round_signal_level_med, Config.getLevelImageRes(null));
        // Colours are one step above the level: level 1 gives color_level_2 and level 2 gives
        // color_level_3.
        assertEquals(Integer.valueOf(R.color.color_level_2), Config.getLevelColorResOrNull(config(1, null)));
        assertEquals(Integer.valueOf(R.color.color_level_3), Config.getLevelColorResOrNull(config(2, null)));
        // A level with no colour, such as 7, gives null rather than a default.
        assertNull(Config.getLevelColorResOrNull(config(7, null)));
        assertEquals("Berlin", Config.Companion.getCityNameFromConfig(config(1, "Berlin")));
        // A config without a city name shows "???".
        assertEquals("???", Config.Companion.getCityNameFromConfig(config(1, null)));
    }
}
