/*
 * receiveContent gives the payload to the view through ViewCompat, which offers it to any listener
 * set with setOnReceiveContentListener.
 */
package views;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat.performReceiveContent: the content the view left unconsumed, or null. */
public final class ContentReceiver {
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
