package eb;

import org.osmdroid.util.BoundingBox;

/** osmdroid's BoundingBox(north, east, south, west) under its short name. */
public class a_2 extends BoundingBox {
    public a_2(double north, double east, double south, double west) {
        super(north, east, south, west);
    }
}
