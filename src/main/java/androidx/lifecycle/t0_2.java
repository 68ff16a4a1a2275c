/*
 * Holds only the b_2 factory type and its adapter; the private constructor keeps the outer class
 * from being instantiated.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider under its short name. */
public final class t0_2 {
    private t0_2() {
    }

    /** ViewModelProvider.Factory under its short name. */
    public interface b_2 extends ViewModelProvider.Factory {
        /** The given factory as a b_2: itself when it is one, else one that hands each request to it. */
        static b_2 of(ViewModelProvider.Factory factory) {
            // Returning the same object avoids stacking wrappers when a factory passes through of
            // more than once.
            if (factory instanceof b_2)
                return (b_2) factory;
            return new b_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    // Both overloads forward, so creation extras still reach the wrapped factory.
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}
