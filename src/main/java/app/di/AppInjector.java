/*
 * Its single no-argument inject() is what ComponentBase routes to b().
 */
package app.di;

/** Injects the application; CustomApp has no injected members. */
public interface AppInjector {
    void inject();
}
