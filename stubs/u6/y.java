package u6;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Firebase Messaging stand-in: the renamed name of RemoteMessage that the Java code
 * uses. {@link com.google.firebase.messaging.RemoteMessage} extends it.
 */
public class y {

    /** The message as delivered: its data plus the push system's own keys. */
    public final Bundle s;

    public y(Bundle bundle) {
        this.s = bundle;
    }

    /** getData(): the message's data, without the push system's own keys. */
    public Map<String, String> K() {
        Map<String, String> data = new HashMap<>();
        for (String key : s.keySet()) {
            Object value = s.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
