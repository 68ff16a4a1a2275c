package com.valtavo.chain;

import app.di.BaseMessagingService;
import app.repository.HostRepository;

import android.content.SharedPreferences;

import java.util.Map;

import nb.a_2;

import u6.y;

/**
 * Receives push messages and stores the pushed connection host and port.
 */
public final class FirebaseMessagesService extends BaseMessagingService {

    public HostRepository hostRepository;

    @Override
    public final void d(y remoteMessage) {
        a_2.a.a("FirebaseMessagesService, from: " + remoteMessage.s.getString("from") + ", data: " + remoteMessage.K());
        // hostRepository must be assigned before a message arrives, because it is dereferenced
        // without a check.
        HostRepository hostRepository = this.hostRepository;
        Map<String, String> data = remoteMessage.K();
        // Store the connection host and port pushed in the message data.
        if (!data.isEmpty()
                && (remoteMessage.K().containsKey("cnt_domain") && remoteMessage.K().containsKey("cnt_port"))) {
            // Both keys were just checked, so null comes back only if the map itself holds a null
            // value.
            String domain = remoteMessage.K().getOrDefault("cnt_domain", null);
            String port = remoteMessage.K().getOrDefault("cnt_port", null);
            // Both values go into one edit, so they are applied together.
            SharedPreferences.Editor editor = hostRepository.preferences.edit();
            editor.putString("cnt_domain", domain);
            editor.putString("cnt_port", port);
            editor.apply();
        }
    }

    @Override
    public final void e(String token) {
        // The refreshed token is only logged, not stored.
        a_2.a.a("Refreshed token: %s", token);
    }
}
