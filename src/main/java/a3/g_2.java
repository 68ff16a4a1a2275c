/*
 * The resolvable counterpart of b_2: its status's resolution intent is read once, at construction,
 * into s.v.
 */
package a3;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/** ResolvableApiException under its short name: s is its status as the screens read it (b_2.a_3). */
public class g_2 extends ResolvableApiException {
    public final b_2.a_3 s;

    public g_2(Status status) {
        super(status);
        this.s = new b_2.a_3(status);
    }
}
