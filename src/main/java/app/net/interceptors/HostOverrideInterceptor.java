/*
 * Sends each request on with its host and, optionally, its port replaced by the values stored
 * under "cnt_domain" and "cnt_port" in the HostRepository's preferences. An empty stored domain
 * leaves the URL untouched.
 */
package app.net.interceptors;

import app.repository.HostRepository;

import ha.a0_2;
import ha.r_2;
import ha.w;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ma.e_2;

import okhttp3.HttpUrl;
import okhttp3.Response;

public final class HostOverrideInterceptor implements r_2 {

    public final HostRepository hostRepository;

    public HostOverrideInterceptor(HostRepository hostRepository) {
        this.hostRepository = hostRepository;
    }

    @Override
    public Response intercept(Chain realChain) throws IOException {
        e_2 chain = new e_2(realChain);
        final w originalRequest = chain.f;
        HttpUrl newUrl = originalRequest.b;
        String newDomain = hostRepository.preferences.getString("cnt_domain", "");
        // A null value is treated like a missing one.
        if (newDomain == null) newDomain = "";
        String newPort = hostRepository.preferences.getString("cnt_port", "");
        if (newPort == null) newPort = "";

        // Set new endpoint
        if (newDomain.length() > 0) {
            HttpUrl.Builder builder = originalRequest.b.newBuilder();
            builder.host(newDomain);
            // A port applies only together with a domain, so a stored port 8080 alone changes
            // nothing. A non-numeric port makes Integer.valueOf throw NumberFormatException.
            if (newPort.length() > 0) builder.port(Integer.valueOf(newPort));
            newUrl = builder.build();
        }

        // Check new url
        if (newUrl == null) throw new IllegalStateException("url == null");

        // Method, headers, body and tags are kept.
        return realChain.proceed(originalRequest.request.newBuilder().url(newUrl).build());
    }
}
