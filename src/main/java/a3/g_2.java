package a3;

import com.google.android.gms.common.api.Status;

/** ResolvableApiException under its short name: an ApiException whose status carries the resolution. */
public class g_2 extends b_2 {
    public g_2(Status status) {
        super(status);
    }
}
