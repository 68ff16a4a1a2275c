/*
 * Behaves as one of two request interceptors, chosen by the constructor that built it. With
 * FirebaseAuth, it gets a token for the signed-in user and sends the request with a JWT
 * authorization header. With an ha.j_2 object, it fills in default request headers and adds the
 * cookies that object returns for the URL. It also hands the response headers back through d_2.b
 * and unpacks gzip bodies it asked for. The type field picks the branch, and the auth field is
 * cast to match it.
 */
package app.net.interceptors;

import com.google.firebase.auth.FirebaseAuth;

import e4.l_2;

import ha.a0_2;
import ha.r_2;
import ha.w;

import java.io.IOException;
import java.util.List;

import ma.d_2;
import ma.e_2;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

import q5.i_2;
import q5.j_2;

import kotlin.text.StringsKt;

public final class AuthInterceptor implements r_2 {

    // 0: adds the auth token; otherwise: adds the standard headers and unpacks gzip responses
    public final int type;
    /**
     * Holds a FirebaseAuth when type is 0 and an ha.j_2 when type is 1; intercept casts without
     * checking, so the two fields must always be set together by a constructor.
     */
    public final Object auth;

    /**
     * Selects the token branch (type 0).
     */
    public AuthInterceptor(FirebaseAuth auth) {
        this.type = 0;
        this.auth = auth;
    }

    @Override
    public Response intercept(Chain realChain) throws IOException {
        e_2 chain = new e_2(realChain);
        switch (type) {
            case 0: {
                final w originalRequest = chain.f;
                try {
                    i_2 user = ((FirebaseAuth) this.auth).f;
                    // With no signed-in user the request is never sent; the exception becomes an
                    // IOException in the catch below.
                    if (user == null) throw new Exception("User is not logged in!");
                    j_2 result = (j_2) l_2.a(FirebaseAuth.getInstance(user.Q()).g(user, true));
                    final String token = result.a;
                    // A result without a token also aborts the call instead of sending an
                    // unauthenticated request.
                    if (token == null) throw new Exception("Token is null!");
                    w request = null;
                    w.a_2 builder = new w.a_2(originalRequest);
                    // The value is the token prefixed by "JWT ", so a token abc is sent as "JWT
                    // abc".
                    builder.b("AUTHORIZATION", "JWT " + token);
                    request = builder.a();
                    return chain.c(request);
                } catch (Exception ex) {
                    // Every failure, a network one included, leaves as an IOException.
                    throw sneakyThrow(new IOException(ex.getMessage()));
                }
            }
            default: {
                final w originalRequest = chain.f;
                w.a_2 builder = new w.a_2(originalRequest);
                RequestBody body = originalRequest.e;
                // Body headers are derived only when there is a body, so a request without a body
                // gets neither length nor encoding headers.
                if (body != null) {
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        builder.b("Content-Type", contentType.toString());
                    }
                    long contentLength = body.contentLength();
                    // The two headers are made exclusive: a 42-byte body gives Content-Length 42
                    // and no Transfer-Encoding, while a length of -1 (unknown) gives chunked and
                    // no Content-Length.
                    if (contentLength != -1L) {
                        builder.b("Content-Length", String.valueOf(contentLength));
                        builder.d("Transfer-Encoding");
                    } else {
                        builder.b("Transfer-Encoding", "chunked");
                        builder.d("Content-Length");
                    }
                }
                if (originalRequest.a("Host") == null) {
                    // Util.toHostHeader with false builds the host, adding the port only when it
                    // differs from the scheme's default.
                    builder.b("Host", Util.toHostHeader(originalRequest.b, false));
                }
                if (originalRequest.a("Connection") == null) {
                    builder.b("Connection", "Keep-Alive");
                }
                // Gzip is unpacked here only when this interceptor asked for it
                boolean transparentGzip = true;
                // Gzip is requested only if the caller set neither Accept-Encoding nor Range;
                // otherwise the caller receives the body exactly as sent.
                if (originalRequest.a("Accept-Encoding") == null && originalRequest.a("Range") == null) {
                    builder.b("Accept-Encoding", "gzip");
                } else {
                    transparentGzip = false;
                }
                // The cookies for the request URL are joined as name=value pairs separated by ";
                // ", so cookies a=1 and b=2 give "a=1; b=2"; an empty list adds no Cookie header.
                List<Cookie> cookies = ((ha.j_2) this.auth).c(originalRequest.b);
                if (!cookies.isEmpty()) {
                    StringBuilder cookieHeader = new StringBuilder();
                    for (Cookie cookie : cookies) {
                        if (cookieHeader.length() > 0) cookieHeader.append("; ");
                        cookieHeader.append(cookie.name()).append('=').append(cookie.value());
                    }
                    builder.b("Cookie", cookieHeader.toString());
                }
                if (originalRequest.a("User-Agent") == null) {
                    builder.b("User-Agent", "okhttp/4.9.2");
                }
                Response networkResponse = chain.c(builder.a());
                // The response headers go to d_2.b together with the same ha.j_2 object and the
                // original URL.
                d_2.b((ha.j_2) this.auth, originalRequest.b, networkResponse.headers());
                a0_2.a_2 responseBuilder = new a0_2.a_2(networkResponse);
                responseBuilder.c(originalRequest);
                // The body is unpacked only when all three tests hold: this interceptor asked for
                // gzip, the server answered with Content-Encoding gzip in any letter case, and
                // d_2.a accepts the response.
                if (transparentGzip && StringsKt.equals("gzip", a0_2.a(networkResponse, "Content-Encoding"), true) && d_2.a(networkResponse)) {
                    ResponseBody responseBody = networkResponse.body();
                    if (responseBody != null) {
                        GzipSource gzipSource = new GzipSource(responseBody.source());
                        // Content-Encoding and Content-Length describe the compressed bytes, so
                        // they are removed, and the new body is given length -1 because the
                        // unpacked size is not known in advance.
                        Headers.Builder strippedHeaders = networkResponse.headers().newBuilder();
                        strippedHeaders.removeAll("Content-Encoding");
                        strippedHeaders.removeAll("Content-Length");
                        responseBuilder.headers(strippedHeaders.build());
                        String contentType = a0_2.a(networkResponse, "Content-Type");
                        responseBuilder.body(new RealResponseBody(contentType, -1L, Okio.buffer(gzipSource)));
                    }
                }
                return responseBuilder.a();
            }
        }
    }

    /**
     * Selects the header and cookie branch (type 1).
     */
    public AuthInterceptor(ha.j_2 cookieJar) {
        this.type = 1;
        this.auth = cookieJar;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
