/*
 * Wraps an OkHttp Request and keeps its URL and body in fields, with a builder for changing its
 * headers.
 */
package ha;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/** OkHttp's Request under its short name: b = url, e = body, a = header(name); its Builder. */
public final class w {
    public final Request request;
    public final HttpUrl b;
    public final RequestBody e;

    public w(Request request) {
        this.request = request;
        this.b = request.url();
        // These are read once here; a Request does not change after it is built, so b and e stay
        // in step with it.
        this.e = request.body();
    }

    public String a(String name) {
        return request.header(name);
    }

    /** Request.Builder: b = header, d = removeHeader, a = build. */
    public static class a_2 extends Request.Builder {
        public a_2(w request) {
            super(request.request);
        }

        /**
         * Replaces every existing value of the header with this one, whereas d drops the header
         * entirely.
         */
        public a_2 b(String name, String value) {
            header(name, value);
            return this;
        }

        public a_2 d(String name) {
            removeHeader(name);
            return this;
        }

        public w a() {
            return new w(build());
        }
    }
}
