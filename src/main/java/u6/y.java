/*
 * Wraps a Firebase RemoteMessage. s is the extras Bundle of the intent the message converts to,
 * taken once at construction. K reads the message's data map each time it is called.
 */
package u6;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/** RemoteMessage under its short name: s = the message as delivered ("from" included), K() = getData(). */
public final class y {
    public final Bundle s;

    private final RemoteMessage message;

    public y(RemoteMessage message) {
        this.message = message;
        this.s = message.toIntent().getExtras();
    }

    public Map<String, String> K() {
        return message.getData();
    }
}
