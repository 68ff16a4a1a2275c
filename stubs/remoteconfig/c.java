/*
 * Stores only the configs and the fetch time; Firebase Remote Config's ConfigContainer also keeps
 * A/B test experiments and personalization metadata in its JSON.
 */
package remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's internal ConfigContainer (firebase-config is not served; the code
 * names it {@code remoteconfig.c}): one set of config values and the time they were fetched. It is
 * kept on disk as the JSON that {@link #toString()} gives and {@link #copyOf(JSONObject)} reads.
 * CallbackAdapter names it {@code values.ConfigValues}.
 */
public final class c implements values.ConfigValues {
    private static final String CONFIGS_KEY = "configs_key";
    private static final String FETCH_TIME_KEY = "fetch_time_key";

    private final Map<String, String> configs;
    private final Date fetchTime;

    public c(Map<String, String> configs, Date fetchTime) {
        this.configs = new LinkedHashMap<>(configs);
        this.fetchTime = fetchTime;
    }

    public static c copyOf(JSONObject json) throws JSONException {
        JSONObject configsJson = json.getJSONObject(CONFIGS_KEY);
        Map<String, String> configs = new LinkedHashMap<>();
        for (Iterator<String> keys = configsJson.keys(); keys.hasNext(); ) {
            String key = keys.next();
            configs.put(key, configsJson.getString(key));
        }
        return new c(configs, new Date(json.getLong(FETCH_TIME_KEY)));
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .put(CONFIGS_KEY, new JSONObject(configs))
                    .put(FETCH_TIME_KEY, fetchTime.getTime())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
