/*
 * Gathers static shortcuts for Kotlin results, navigation, Material colours, bundles, lazy values
 * and view-model scopes.
 */
package k5;

/** Static helpers of several libraries under one short name. */
public class a_2 {
    public static void e0(Object result) {
        // Throws the stored exception when result is a failed Kotlin Result and returns normally
        // otherwise; suspending code calls it when it resumes.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The navigation controller of the fragment's navigation host. */
    public static c1.j_2 C(androidx.fragment.app.Fragment fragment) {
        return new c1.j_2(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    /** The colour the context's theme gives the attribute. */
    public static int H(android.content.Context context, int colorAttribute) {
        // Passing a null message leaves an unresolved attribute to fail with the library's own
        // message.
        return com.google.android.material.color.MaterialColors.getColor(context, colorAttribute, (String) null);
    }

    /** bundleOf: a Bundle of the key/value pairs. */
    public static android.os.Bundle p(g9.e_2... pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        // Converts each app pair to a Kotlin Pair in order; passing no pairs gives an empty
        // Bundle.
        for (int i = 0; i < pairs.length; i++)
            kotlinPairs[i] = pairs[i].toPair();
        return androidx.core.os.BundleKt.bundleOf(kotlinPairs);
    }

    /** lazy(NONE) {}: computed on first read, without locking. */
    public static g9.d_2 P(kotlin.jvm.functions.Function0 initializer) {
        // The Kotlin lazy is not a d_2, so of wraps it in a forwarding d_2; read it from one
        // thread only.
        return g9.d_2.of(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer));
    }

    /** viewModelScope of the view model. */
    public static kotlinx.coroutines.CoroutineScope N(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
