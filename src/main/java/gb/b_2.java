/*
 * Replaces a MapView's overlay manager with one built on a custom tiles overlay, and keeps that
 * overlay in s so that callers can later set its colour filter.
 */
package gb;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.DefaultOverlayManager;

/** osmdroid's DefaultOverlayManager under its short name; s is its tiles overlay. */
public class b_2 extends DefaultOverlayManager {
    public final e_2 s;

    public b_2(e_2 tilesOverlay) {
        super(tilesOverlay);
        this.s = tilesOverlay;
    }

    /** Gives the map this manager, with a tiles overlay over the map's own tile provider. */
    public static b_2 install(MapView mapView) {
        // The overlay draws from the map's own tile provider, so the tile source set earlier on
        // the map stays in effect.
        b_2 manager = new b_2(new e_2(mapView.getTileProvider(), mapView.getContext()));
        mapView.setOverlayManager(manager);
        return manager;
    }
}
