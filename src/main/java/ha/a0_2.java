/*
 * Reads response headers and rebuilds OkHttp responses around the app's request wrappers.
 */
package ha;

import okhttp3.Response;

/** OkHttp's Response under its short name: a = header(name), and its Builder. */
public final class a0_2 {
    public static String a(Response response, String name) {
        // Gives the last value of the named header, or null when the response has none.
        return response.header(name);
    }

    /** Response.Builder: c = request, a = build. */
    public static class a_2 extends Response.Builder {
        public a_2(Response response) {
            super(response);
        }

        public a_2 c(w request) {
            // Unwraps the app's w so that the built response points at that request.
            request(request.request);
            return this;
        }

        public Response a() {
            return build();
        }
    }
}
