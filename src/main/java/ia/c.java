package ia;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

/** OkHttp's internal utilities under their short name: t = toHostHeader. */
public final class c {
    public static String t(HttpUrl url, boolean includeDefaultPort) {
        return Util.toHostHeader(url, includeDefaultPort);
    }
}
