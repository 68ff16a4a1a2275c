/*
 * Turns an action and a URI string into an Intent and starts it from the held context; the id
 * argument is never kept.
 */
package a4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Starts system screens for the view models: b(action, data) opens the action on the data URI in a new task. */
public final class r6_2 {
    public final Context context;

    public r6_2(Context context, int id) {
        this.context = context;
    }

    public final void b(String action, String data) {
        Intent intent = new Intent(action, Uri.parse(data));
        // Without this flag a context that is not an activity cannot start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
