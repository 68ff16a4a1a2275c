/*
 * One method, implemented by ComponentBuilder.Component with an empty body.
 */
package app.di;

/** Injects the main screen's fragment; it has no injected members, its view model comes through the Hilt factory. */
public interface MainFragmentInjector {
    void inject();
}
