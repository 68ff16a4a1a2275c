/*
 * Neither class can be instantiated. b is the shared empty extras instance, for places that need
 * no creation extras.
 */
package y0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras under its short name: a_3.b is CreationExtras.Empty. */
public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
