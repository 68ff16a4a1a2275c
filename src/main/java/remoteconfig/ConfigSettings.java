package remoteconfig;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Holds a context and namespace; getFetchTask requires this to be non-null before loading.
 */
public final class ConfigSettings {
    public static final HashMap instances = new HashMap<>();
    public final Context context;
    public final String namespace;

    public ConfigSettings(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }

    // Keeps the container as JSON in the app's file named by the namespace.
    public synchronized Void write(c container) throws IOException {
        try (FileOutputStream output = context.openFileOutput(namespace, Context.MODE_PRIVATE)) {
            output.write(container.toString().getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    // Null when nothing was stored yet or the file does not hold a container.
    public synchronized c read() throws IOException {
        try (FileInputStream input = context.openFileInput(namespace)) {
            byte[] bytes = new byte[input.available()];
            input.read(bytes, 0, bytes.length);
            return c.copyOf(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
        } catch (FileNotFoundException | JSONException e) {
            return null;
        }
    }
}
