package a4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens system screens for the view models: b(action, uri) starts the activity that handles them. */
public final class r6_2 {
    public final Context context;

    public r6_2(Context context, int classId) {
        this.context = context;
    }

    public final void b(String action, String uri) {
        Intent intent = new Intent(action, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
