/*
 * Adds a short-named default that returns the implementing owner's own ViewModelStore.
 */
package androidx.lifecycle;

/** ViewModelStoreOwner under its short name; w() is getViewModelStore(). */
public interface w0_2 extends ViewModelStoreOwner {
    default ViewModelStore w() {
        return getViewModelStore();
    }
}
