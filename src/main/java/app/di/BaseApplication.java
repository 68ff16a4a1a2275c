/*
 * Supplies the application's dependency component, built on first request from this instance cast
 * to CustomApp, and injects it once in onCreate before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;
import com.valtavo.chain.CustomApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements y8.b_2 {
	public boolean injected = false;
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		@Override public Object get() { return new AppComponentBuilder(((CustomApp) BaseApplication.this)).build(); }
	});

	@Override
	public final Object i() {return componentManager.generatedComponent();}

	@Override
	public void onCreate() {
		// The injected flag stops a repeated onCreate from injecting a second time.
		if (!injected) { injected = true; ((AppInjector) i()).inject(); }
		super.onCreate();
	}
}
