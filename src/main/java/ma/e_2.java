/*
 * Adapts an interceptor chain so that callers deal in w requests. f wraps the chain's current
 * request once, at construction. c unwraps a w and proceeds down the chain with the request inside
 * it.
 */
package ma;

import ha.w;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** OkHttp's interceptor chain under its short name: f = request, c = proceed. */
public final class e_2 {
    public final Interceptor.Chain chain;
    public final w f;

    public e_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new w(chain.request());
    }

    public Response c(w request) throws IOException {
        return chain.proceed(request.request);
    }
}
