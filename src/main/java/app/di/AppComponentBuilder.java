/*
 * Holds the running CustomApp and, on build, creates a new AppComponent from a fresh
 * ApplicationModule and an s1.c made around that same application.
 */
package app.di;

import com.valtavo.chain.CustomApp;
import module.ApplicationModule;

/** Builds the application component around the running application. */
public final class AppComponentBuilder {
    public final CustomApp application;

    public AppComponentBuilder(CustomApp application) {
        this.application = application;
    }

    public AppComponent build() {
        return new AppComponent(new ApplicationModule(), new s1.c(application));
    }
}
