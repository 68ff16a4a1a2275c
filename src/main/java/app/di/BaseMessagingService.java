/*
 * Base for the Firebase messaging service. It creates its ServiceComponentManager lazily with
 * double-checked locking and injects the FirebaseMessagesService subclass once in onCreate, before
 * the platform's onCreate. Each received message and each new token is forwarded to the d and e
 * hooks, which do nothing here.
 */
package app.di;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valtavo.chain.FirebaseMessagesService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseMessagingService extends FirebaseMessagingService implements y8.b_2 {
	public volatile ServiceComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final Object i() {
		if (componentManager == null) {
			// The volatile field and the second null check inside the lock ensure only one manager
			// is created, even when i is first called from several threads at once.
			synchronized (componentLock) { if (componentManager == null) { componentManager = new ServiceComponentManager(this); } }
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final void onCreate() {
		if (!injected) {
			injected = true;
			((MessagesServiceInjector) i()).injectMessagesService(((FirebaseMessagesService) this));
		}
		super.onCreate();
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		d(new u6.y(message));
	}

	@Override
	public void onNewToken(String token) {
		e(token);
	}

	// onMessageReceived and onNewToken under the names FirebaseMessagesService overrides.
	public void d(u6.y message) {
	}

	public void e(String token) {
	}
}
