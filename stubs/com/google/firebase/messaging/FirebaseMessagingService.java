package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService (Firebase is not served). Delivery is
 * as the push system hands a message on: the service is started with an intent whose extras are
 * the message ("from" plus the data keys); action {@link #ACTION_NEW_TOKEN} with extra "token"
 * hands on a new registration token instead. The renamed callbacks {@code d} (onMessageReceived)
 * and {@code e} (onNewToken) are what the app overrides.
 */
public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
        d(message);
    }

    public void onNewToken(String token) {
        e(token);
    }

    /** onMessageReceived under its renamed name. */
    public void d(u6.y message) {
    }

    /** onNewToken under its renamed name. */
    public void e(String token) {
    }
}
