/*
 * An implementation builds its value in create and lists in dependencies the initializer classes
 * whose components must exist before it.
 */
package app.startup;

import android.content.Context;
import java.util.List;

/** A component that AppInitializer creates once, after the components it depends on. */
public interface ComponentInitializer<T> {
    T create(Context context);

    List<Class<?>> dependencies();
}
