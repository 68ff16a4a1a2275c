package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage (Firebase is not served): a push message built
 * from the extras its delivery intent carries. The Java code names it {@code u6.y}.
 */
public class RemoteMessage extends u6.y {

    public RemoteMessage(Bundle bundle) {
        super(bundle);
    }

    public Map<String, String> getData() {
        return K();
    }
}
