package t3;

import android.app.Application;

/** Part of the location stand-in: the fused location client as LocationServices builds it, for the application. */
public final class e_2 extends x3.a_2 {
    public e_2(Application application) {
        super(application);
    }
}
