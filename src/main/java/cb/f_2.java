package cb;

import org.osmdroid.tileprovider.tilesource.XYTileSource;

/** osmdroid's XYTileSource under its short name, with its tile size (256 pixels) taken as constant. */
public class f_2 extends XYTileSource {
    public f_2(String name, int zoomMinLevel, int zoomMaxLevel, String imageFilenameEnding, String[] baseUrls) {
        super(name, zoomMinLevel, zoomMaxLevel, 256, imageFilenameEnding, baseUrls);
    }
}
