package ha;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** OkHttp's CookieJar under its short name: c = loadForRequest. */
public interface j_2 extends CookieJar {
    /**
     * Gives the cookies to send for url by calling the jar's loadForRequest.
     */
    default List<Cookie> c(HttpUrl url) {
        return loadForRequest(url);
    }
}
