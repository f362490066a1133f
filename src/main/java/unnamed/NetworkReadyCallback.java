/*
 * Network callback that counts down ProvisioningProfileFragment's networkLatch when a matching
 * network becomes available, releasing the background thread waiting on it; a null latch is
 * ignored.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.CountDownLatch;

final class NetworkReadyCallback extends ConnectivityManager.NetworkCallback {
    final ProvisioningProfileFragment host;

    public NetworkReadyCallback(ProvisioningProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onAvailable(Network network) {
        if (this.host.networkLatch != null) {
            this.host.networkLatch.countDown();
        }
    }
}
