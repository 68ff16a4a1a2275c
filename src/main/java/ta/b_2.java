/*
 * Sends each request through one HttpLoggingInterceptor and sets that interceptor's level from b
 * first. A change to b therefore takes effect on the next request.
 */
package ta;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** OkHttp's logging interceptor under its short name; b is its level as ordinal + 1 (1 = NONE). */
public final class b_2 implements Interceptor {
    public int b = 1;
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Level.values() is NONE, BASIC, HEADERS, BODY, so b = 4 gives values()[3] = BODY. A b of
        // 0, or one above 4, throws ArrayIndexOutOfBoundsException when a request arrives.
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return interceptor.intercept(chain);
    }
}
