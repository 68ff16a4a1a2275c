package d9;

import android.app.Application;

/** The application base class the app derives from. */
public abstract class f_2 extends Application {
}
