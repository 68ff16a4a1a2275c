/*
 * Implementing either type takes no code, since neither declares a method.
 */
package registry;

/** A registry whose listener type CallbackAdapter declares; the code names no member of either. */
public interface Registry {
    interface Listener {
    }
}
