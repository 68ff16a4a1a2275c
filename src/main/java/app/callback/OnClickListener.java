/*
 * Turns a view click into listener.onClick(sourceId), dropping the view, so one Listener can serve
 * several views told apart by the id fixed at construction.
 */
package app.callback;

import android.view.View;

/** A view's click handed to a binding as its source id. */
public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
