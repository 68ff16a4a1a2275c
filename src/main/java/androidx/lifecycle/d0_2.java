/*
 * Mirrors the tunnel's state into LiveData: it listens to the tunnel from VpnTunnel.get() only
 * while it has active observers, and catches up on activation.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import java.util.Set;

import vpn.VpnTunnel;

/**
 * The VPN tunnel's state as LiveData (an app class under a short name): while observed it follows the
 * tunnel. prepare() asks the system whether the app may run a VPN (null: it may; else the intent that asks the
 * user); connect and disconnect drive the tunnel.
 */
public final class d0_2 extends LiveData<VpnTunnel.State> implements VpnTunnel.Listener {
    public final Context context;

    public d0_2(Context context) {
        super(VpnTunnel.get().getState());
        this.context = context;
    }

    public final Intent prepare() {
        return VpnService.prepare(context);
    }

    public final void connect(String config, Set<String> allowedPackages) {
        VpnTunnel.get().start(config, allowedPackages);
    }

    public final void disconnect() {
        VpnTunnel.get().stop();
    }

    @Override
    public final void onStateChanged(VpnTunnel.State state) {
        // LiveData.setValue must run on the main thread, so the tunnel has to report its changes
        // there.
        setValue(state);
    }

    @Override
    protected final void onActive() {
        VpnTunnel.get().addListener(this);
        // Changes made while inactive went unheard after the listener was removed, so the current
        // state is read again here.
        setValue(VpnTunnel.get().getState());
    }

    @Override
    protected final void onInactive() {
        VpnTunnel.get().removeListener(this);
    }
}
