package gb;

import org.osmdroid.views.overlay.Overlay;

/** osmdroid's Overlay under its short name. */
public abstract class c extends Overlay {
}
