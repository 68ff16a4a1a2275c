package gb;

import java.util.Iterator;

/** The overlays of an overlay manager, top one first (DefaultOverlayManager.overlaysReversed()). */
public final class a_2 implements Iterable<c> {
    public final b_2 manager;

    public a_2(b_2 manager) {
        this.manager = manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<c> iterator() {
        return (Iterator<c>) (Iterator<?>) manager.overlaysReversed().iterator();
    }
}
