/*
 * Reads the system property on every call, so a change to it applies to the next caller. When the
 * property is unset, DEFAULT is returned.
 */
package app.net;

/**
 * The API's base URL: the service's own unless the system property {@code chain.api.base_url}
 * names another (runs and tests point it at this machine).
 */
public final class ApiBaseUrl {

    public static final String DEFAULT = "https://service.example/api/v2/";

    public static String get() {
        return System.getProperty("chain.api.base_url", DEFAULT);
    }
}
