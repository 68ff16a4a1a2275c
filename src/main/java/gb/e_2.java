/*
 * Draws map tiles through a colour filter that callers set in j.
 */
package gb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;

import org.osmdroid.tileprovider.MapTileProviderBase;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.TilesOverlay;

/** osmdroid's TilesOverlay under its short name; j is its colour filter, which the tiles are drawn with. */
public class e_2 extends TilesOverlay {
    public ColorFilter j;

    public e_2(MapTileProviderBase tileProvider, Context context) {
        super(tileProvider, context);
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        // Applies j on every draw, so assigning j changes the tiles from the next redraw on; the
        // assignment alone does not trigger a redraw.
        setColorFilter(j);
        super.draw(canvas, projection);
    }
}
