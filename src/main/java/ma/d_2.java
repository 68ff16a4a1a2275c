/*
 * Static pass-throughs to OkHttp's internal HttpHeaders. a tells whether a response has a body to
 * read. b hands a response's headers to the cookie jar for the given URL.
 */
package ma;

import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

/** OkHttp's HTTP header helpers under their short names. */
public final class d_2 {
    public static boolean a(Response response) {
        return HttpHeaders.promisesBody(response);
    }

    public static void b(CookieJar cookieJar, HttpUrl url, Headers headers) {
        HttpHeaders.receiveHeaders(cookieJar, url, headers);
    }
}
