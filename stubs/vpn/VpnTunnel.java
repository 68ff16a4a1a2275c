package vpn;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the VPN tunnel: the device (the system's VPN interface that VpnService.Builder establishes)
 * together with the tunnel engine that would carry the apps' traffic to the server. No such engine is served
 * here, so this one keeps what a tunnel keeps and reports: the server config it was started with, the apps
 * allowed through it, and its state. start() brings it to CONNECTING; the tunnel is up (CONNECTED) on the main
 * thread's next turn unless it was stopped or restarted in between. stop() takes it down (DISCONNECTED).
 * There is one tunnel on the device; listeners hear every change of state on the main thread.
 */
public final class VpnTunnel {
    public enum State { DISCONNECTED, CONNECTING, CONNECTED }

    public interface Listener {
        void onStateChanged(State state);
    }

    private static final VpnTunnel DEVICE = new VpnTunnel();

    public static VpnTunnel get() {
        return DEVICE;
    }

    private final List<Listener> listeners = new ArrayList<>();
    private State state = State.DISCONNECTED;
    private String config;
    private Set<String> allowedPackages = Collections.emptySet();

    private VpnTunnel() {
    }

    /** Starts the tunnel with the server's config; an empty config cannot bring a tunnel up. */
    public synchronized void start(String config, Set<String> allowedPackages) {
        if (config == null || config.isEmpty())
            throw new IllegalArgumentException("No tunnel config");
        final String started = config;
        this.config = started;
        this.allowedPackages = allowedPackages == null ? Collections.<String>emptySet() : new HashSet<>(allowedPackages);
        setState(State.CONNECTING);
        // The tunnel is declared up with no handshake, so here it never fails to connect, as a
        // real tunnel can.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (VpnTunnel.this) {
                if (state == State.CONNECTING && VpnTunnel.this.config == started)
                    setState(State.CONNECTED);
            }
        });
    }

    public synchronized void stop() {
        config = null;
        allowedPackages = Collections.emptySet();
        setState(State.DISCONNECTED);
    }

    public synchronized State getState() {
        return state;
    }

    /** The config the running tunnel was started with; null while it is down. */
    public synchronized String getConfig() {
        return config;
    }

    /** The apps whose traffic goes through the tunnel. */
    public synchronized Set<String> getAllowedPackages() {
        return Collections.unmodifiableSet(allowedPackages);
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void setState(State newState) {
        if (state == newState)
            return;
        state = newState;
        for (Listener listener : new ArrayList<>(listeners))
            listener.onStateChanged(newState);
    }
}
