/*
 * Builds an osmdroid map point from a latitude and a longitude in degrees.
 */
package eb;

import org.osmdroid.util.GeoPoint;

/** osmdroid's GeoPoint under its short name. */
public class f_2 extends GeoPoint {
    public f_2(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
