/*
 * Two stateless static helpers that back view-model delegates on fragments.
 */
package ya;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Static helpers of the fragment view-model delegates under their short names. */
public final class a_2 {
    private a_2() {
    }

    /** createViewModelLazy: the view model of the class, from the store, factory and extras given. */
    public static ViewModelLazy m(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // ViewModelLazy takes the factory producer before the extras producer, so the last two
        // arguments swap places here. No view model is created until the lazy's value is first
        // read.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** The owner held by the lazy value (a screen, so a w0_2). */
    public static w0_2 j(Lazy owner) {
        // Reading the value runs the lazy's initializer on first use; a value that is not a w0_2
        // throws ClassCastException.
        return (w0_2) owner.getValue();
    }
}
