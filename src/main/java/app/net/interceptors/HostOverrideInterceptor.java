package app.net.interceptors;

import app.repository.HostRepository;

import h9.o_2;

import ha.a0_2;
import ha.q_2;
import ha.r_2;
import ha.w;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ma.e_2;

/**
 * Sends every request to the domain and port stored in preferences. An empty domain keeps the
 * original URL.
 */
public final class HostOverrideInterceptor implements r_2 {

    public final HostRepository hostRepository;

    public HostOverrideInterceptor(HostRepository hostRepository) {
        this.hostRepository = hostRepository;
    }

    @Override
    public a0_2 a(e_2 chain) {
        final w originalRequest = chain.f;
        q_2 newUrl = originalRequest.b;
        String newDomain = hostRepository.preferences.getString("cnt_domain", "");
        if (newDomain == null) newDomain = "";
        String newPort = hostRepository.preferences.getString("cnt_port", "");
        if (newPort == null) newPort = "";

        // Set new endpoint
        if (newDomain.length() > 0) {
            q_2.a_2 builder = originalRequest.b.f();
            builder.c(newDomain);
            // The port applies only together with a domain. A non-numeric port makes
            // Integer.valueOf throw NumberFormatException.
            if (newPort.length() > 0) builder.e(Integer.valueOf(newPort));
            newUrl = builder.a();
        }

        // Check new url
        if (newUrl == null) throw new IllegalStateException("url == null");

        Map tags;
        // Tags are copied into an unmodifiable map, or the shared empty o_2.s if there are none.
        // Changes to the original's tags then don't reach the new request.
        if (originalRequest.f.isEmpty()) {
            tags = o_2.s;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(originalRequest.f));
        }

        // Method and body are reused; headers are rebuilt through g().c().
        return chain.c(new w(
                newUrl, originalRequest.c_3, originalRequest.d.g().c(),
                originalRequest.e, tags
        ));
    }
}
