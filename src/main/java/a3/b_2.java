/*
 * Wraps a Play services Status as an ApiException and copies the status's resolution once, at
 * construction, into s.v, which stays null when the status carries no resolution.
 */
package a3;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** ApiException under its short name: s is its status as the screens read it. */
public class b_2 extends ApiException {
    public final a_3 s;

    public b_2(Status status) {
        super(status);
        this.s = new a_3(status);
    }

    /** Status under its short name: v = getResolution(). */
    public static final class a_3 {
        public final PendingIntent v;

        public a_3(Status status) {
            this.v = status.getResolution();
        }
    }
}
