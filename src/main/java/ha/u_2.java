/*
 * Builds an OkHttp client and mirrors its settings into fields. The a_2 builder collects settings
 * in public fields; u_2(a_2) turns them into OkHttp's own Builder through toBuilder and passes
 * that to the base constructor, and then the field initializers copy each setting back from the
 * base getters. Settings flow one way, from a_2 into the client, and the fields show what the
 * finished client holds.
 */
package ha;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;

/**
 * OkHttp's client under its short name; its fields s..U are the client's settings as its getters
 * give them. The nested a_2 is its Builder with the settings as fields; the client is built from
 * them through OkHttp's own Builder.
 */
public final class u_2 extends OkHttpClient {
    /**
     * Field initializers run after the base constructor returns, so each field holds the finished
     * client's value, including the defaults when the no-argument constructor is used.
     */
    public final Dispatcher s = dispatcher();
    public final ConnectionPool t = connectionPool();
    public final List<Interceptor> u = interceptors();
    public final List<Interceptor> v = networkInterceptors();
    public final EventListener.Factory w = eventListenerFactory();
    public final Authenticator y = authenticator();
    public final boolean z = followRedirects();
    public final boolean A = followSslRedirects();
    public final CookieJar B = cookieJar();
    public final Cache C = cache();
    public final Dns D = dns();
    public final Proxy E = proxy();
    public final ProxySelector F = proxySelector();
    public final Authenticator G = proxyAuthenticator();
    public final SocketFactory H = socketFactory();
    public final SSLSocketFactory I = sslSocketFactory();
    public final X509TrustManager J = x509TrustManager();
    public final List<ConnectionSpec> K = connectionSpecs();
    public final List<Protocol> L = protocols();
    public final HostnameVerifier M = hostnameVerifier();
    public final CertificatePinner N = certificatePinner();
    public final Object O = certificateChainCleaner();
    /**
     * The five int fields are milliseconds, and OkHttp reads 0 as no timeout or, for T, no pings;
     * for example, y = 15000 in a_2 becomes Q = 15000, a 15-second connect timeout.
     */
    public final int P = callTimeoutMillis();
    public final int Q = connectTimeoutMillis();
    public final int R = readTimeoutMillis();
    public final int S = writeTimeoutMillis();
    public final int T = pingIntervalMillis();
    public final RouteDatabase U = getRouteDatabase();

    public u_2() {
        super();
    }

    public u_2(a_2 builder) {
        super(builder.toBuilder());
    }

    /**
     * Holds the settings as plain fields: a dispatcher, b connection pool, c_3 and d application
     * and network interceptors, e event listener factory, f retry on connection failure, g
     * authenticator, h and i redirect following, j to v the cookie, cache, DNS, proxy, socket,
     * TLS, protocol and pinning settings, and x to B the call, connect, read, write and ping
     * timeouts.
     */
    public static final class a_2 {
        public Dispatcher a;
        public ConnectionPool b;
        public final ArrayList<Interceptor> c_3 = new ArrayList<>();
        public final ArrayList<Interceptor> d = new ArrayList<>();
        public EventListener.Factory e;
        public boolean f;
        public Authenticator g;
        public boolean h;
        public boolean i;
        public CookieJar j;
        public Cache k;
        public Dns l;
        public Proxy m;
        public ProxySelector n;
        public Authenticator o;
        public SocketFactory p;
        public SSLSocketFactory q;
        public X509TrustManager r;
        public List<ConnectionSpec> s;
        public List<Protocol> t;
        public HostnameVerifier u;
        public CertificatePinner v;
        public Object w;
        public int x;
        public int y;
        public int z;
        public int A;
        public int B;
        public RouteDatabase C;

        Builder toBuilder() {
            // Each field goes straight to its setter, so every one must hold a value that the
            // setter accepts; the TLS socket factory and trust manager go in together as q and r.
            Builder builder = new Builder().dispatcher(a).connectionPool(b).eventListenerFactory(e)
                    .retryOnConnectionFailure(f).authenticator(g).followRedirects(h).followSslRedirects(i)
                    .cookieJar(j).cache(k).dns(l).proxy(m).proxySelector(n).proxyAuthenticator(o).socketFactory(p)
                    .sslSocketFactory(q, r).connectionSpecs(s).protocols(t).hostnameVerifier(u).certificatePinner(v)
                    .callTimeout(x, TimeUnit.MILLISECONDS).connectTimeout(y, TimeUnit.MILLISECONDS)
                    .readTimeout(z, TimeUnit.MILLISECONDS).writeTimeout(A, TimeUnit.MILLISECONDS)
                    .pingInterval(B, TimeUnit.MILLISECONDS);
            // The route database goes through OkHttp's internal setter, which has no public
            // equivalent.
            builder.setRouteDatabase$okhttp(C);
            // Interceptors are added after the chained setters and keep their list order, which is
            // the order in which OkHttp runs them.
            builder.interceptors().addAll(c_3);
            builder.networkInterceptors().addAll(d);
            return builder;
        }
    }
}
