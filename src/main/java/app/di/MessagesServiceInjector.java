/*
 * Injection entry point that BaseMessagingService calls once from onCreate.
 */
package app.di;

import com.valtavo.chain.FirebaseMessagesService;

public interface MessagesServiceInjector {
	void injectMessagesService(FirebaseMessagesService messagesService);
}
