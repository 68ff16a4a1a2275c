/*
 * Robolectric tests of the app's HTTP interceptor chain against a MockWebServer, whose /api/v2/
 * URL is published as the chain.api.base_url system property so requests built from ApiBaseUrl.get
 * reach it. setUp assembles the client in the app's order, signIn adds and signs in a distinct
 * user, and call executes each request on another thread and buffers the body. The last two tests
 * build a separate client whose AuthInterceptor takes an object that supplies a cookie, and they
 * check the standard headers and gzip handling. tearDown clears the property, signs out and stops
 * the server.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import app.net.interceptors.AuthInterceptor;
import app.net.interceptors.HostOverrideInterceptor;
import app.net.interceptors.UserAgentInterceptor;
import app.repository.HostRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * The interceptors get this same instance, so signing in or out here changes what they see on
     * the next request.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private SharedPreferences preferences;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        server.start();
        // Set before any request is built; tearDown clears it again so no later test inherits the
        // mock server's address.
        System.setProperty("chain.api.base_url", server.url("/api/v2/").toString());
        preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        // As the app builds it: host override, user agent, auth, then logging at the level the code sets
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .addInterceptor(new HostOverrideInterceptor(new HostRepository(preferences)))
                .addInterceptor(new UserAgentInterceptor(auth))
                .addInterceptor(new AuthInterceptor(auth))
                .addInterceptor(logging)
                .build();
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("chain.api.base_url");
        auth.signOut();
        server.shutdown();
    }

    private FirebaseUser signIn() throws Exception {
        // nanoTime makes each address distinct, so a new account never clashes with one added by
        // an earlier test.
        String email = "user" + System.nanoTime() + "@example.org";
        FirebaseUser user = auth.addAccount(email, "secret1", true);
        auth.signInWithEmailAndPassword(email, "secret1").getResult();
        return user;
    }

    /** Runs a call off the main thread, as OkHttp's dispatcher would (the token wait refuses the main thread). */
    private static Response call(OkHttpClient client, Request request) throws Exception {
        Callable<Response> call = () -> {
            Response response = client.newCall(request).execute();
            // the body, read here, stays readable for the test
            return response.newBuilder().body(ResponseBody.create(response.body().bytes(), null)).build();
        };
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            // get blocks until the call ends; unwrapping the ExecutionException lets tests see the
            // call's own exception, such as the IOException asserted in the signed-out test.
            throw (Exception) e.getCause();
        }
    }

    private Response get(String path) throws Exception {
        // Each helper call queues exactly one canned reply, so the next takeRequest returns this
        // request.
        server.enqueue(new MockResponse().setBody("[]"));
        return call(client, new Request.Builder().url(ApiBaseUrl.get() + path).build());
    }

    @Test
    public void aPortWithoutADomainIsIgnored() throws Exception {
        signIn();
        // A port is stored with no domain beside it; the request still reaches the mock server's
        // own port, so the host override leaves the URL unchanged.
        preferences.edit().putString("cnt_port", "1").apply();
        get("configs");
        assertEquals(server.getPort(), server.takeRequest().getRequestUrl().port());
    }

    @Test
    public void userAgentNamesTheAppTheMaskedUidAndTheDevice() throws Exception {
        FirebaseUser user = signIn();
        get("configs");
        String userAgent = server.takeRequest().getHeader("User-Agent");

        // The fields lie between the first opening parenthesis and the last character, split on
        // semicolon and space; with the 11 expected fields, index 1 holds the masked uid.
        String[] fields = userAgent.substring(userAgent.indexOf('(') + 1, userAgent.length() - 1).split("; ");
        assertTrue(userAgent.startsWith("com.valtavo.chain (20; "));
        assertEquals(11, fields.length);
        // Unmasking reverses the interceptor: decode with URL-safe Base64, then XOR each byte with
        // the key byte at i modulo the key length, so byte 15 pairs again with key byte 0. The
        // result must equal the user's uid.
        byte[] masked = Base64.getUrlDecoder().decode(fields[1]);
        byte[] key = "comvaltavochain".getBytes();
        for (int i = 0; i < masked.length; i++) masked[i] ^= key[i % key.length];
        assertEquals(user.getUid(), new String(masked));
        assertEquals("35", fields[9]);
        // No field may be empty, since an empty field would show as two separators with nothing
        // between them.
        assertFalse(userAgent.contains("; ;"));

        // Nobody signed in: the uid prints as none
        OkHttpClient userAgentOnly = new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(auth)).build();
        auth.signOut();
        server.enqueue(new MockResponse());
        call(userAgentOnly, new Request.Builder().url(ApiBaseUrl.get()).build());
        assertTrue(server.takeRequest().getHeader("User-Agent").startsWith("com.valtavo.chain (20; none; "));
    }

    @Test
    public void authorizationCarriesTheSignedInUsersIdToken() throws Exception {
        FirebaseUser user = signIn();
        get("configs");
        // getIdToken(false) returns the current token without forcing a refresh, and the header
        // must carry that token prefixed with JWT.
        String token = user.getIdToken(false).getResult().getToken();
        assertEquals("JWT " + token, server.takeRequest().getHeader("AUTHORIZATION"));
    }

    @Test
    public void withNobodySignedInTheCallFailsAndNothingIsSent() throws Exception {
        try {
            get("configs");
            fail();
        } catch (IOException e) {
            assertEquals("User is not logged in!", e.getMessage());
        }
        // The auth interceptor fails the call with an IOException before anything reaches the
        // network, so the server records no request even though a reply was queued.
        assertEquals(0, server.getRequestCount());
    }

    private static byte[] gzip(String text) throws IOException {
        Buffer buffer = new Buffer();
        BufferedSink sink = Okio.buffer(new GzipSink(buffer));
        // Closing the GzipSink flushes the compressed data and writes the gzip trailer into the
        // buffer, so the returned bytes form a complete gzip stream.
        sink.writeUtf8(text).close();
        return buffer.readByteArray();
    }

    private static OkHttpClient headerKind() {
        // The AuthInterceptor here takes this anonymous object: its loadForRequest returns one
        // cookie named session for whatever host is requested, and its saveFromResponse keeps
        // nothing.
        return new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(new ha.j_2() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return Collections.singletonList(new Cookie.Builder().name("session").value("s1").domain(url.host()).build());
            }
        })).build();
    }

    @Test
    public void headerKindAddsTheStandardHeadersAndUnpacksGzip() throws Exception {
        // The reply arrives gzip-compressed with a Content-Encoding header. The test expects the
        // plain text back with Content-Encoding and Content-Length removed, since those headers
        // describe the compressed bytes.
        server.enqueue(new MockResponse().setHeader("Content-Encoding", "gzip").setBody(new Buffer().write(gzip("unpacked"))));
        Response response = call(headerKind(), new Request.Builder().url(server.url("/a"))
                .post(RequestBody.create("hello", MediaType.get("text/plain"))).build());

        RecordedRequest request = server.takeRequest();
        assertEquals("text/plain; charset=utf-8", request.getHeader("Content-Type"));
        // 5 is the UTF-8 length of hello; because the body's length is known, it goes out with a
        // fixed length instead of chunked.
        assertEquals("5", request.getHeader("Content-Length"));
        assertEquals(server.getHostName() + ":" + server.getPort(), request.getHeader("Host"));
        assertEquals("Keep-Alive", request.getHeader("Connection"));
        // The client added gzip on its own, which is what lets it unpack the reply transparently.
        assertEquals("gzip", request.getHeader("Accept-Encoding"));
        assertEquals("okhttp/4.9.2", request.getHeader("User-Agent"));
        assertEquals("session=s1", request.getHeader("Cookie"));
        assertEquals("unpacked", response.body().string());
        assertNull(response.header("Content-Encoding"));
        assertNull(response.header("Content-Length"));
    }

    @Test
    public void headerKindLeavesTheCallersOwnEncodingRaw() throws Exception {
        byte[] packed = gzip("raw");
        server.enqueue(new MockResponse().setHeader("Content-Encoding", "gzip").setBody(new Buffer().write(packed)));
        // contentType is null and contentLength is not overridden, so the length is unknown and
        // the body has to be sent chunked.
        RequestBody unknownLength = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeUtf8("streamed");
            }
        };
        OkHttpClient client = headerKind();
        // Because the caller sets Accept-Encoding itself, OkHttp leaves decoding to the caller, so
        // the response keeps the packed bytes and its Content-Encoding header.
        Response response = client.newCall(new Request.Builder().url(server.url("/b")).header("Accept-Encoding", "gzip")
                .post(unknownLength).build()).execute();

        assertArrayEquals(packed, response.body().bytes());
        assertEquals("gzip", response.header("Content-Encoding"));
        assertEquals("chunked", server.takeRequest().getHeader("Transfer-Encoding"));
    }
}
