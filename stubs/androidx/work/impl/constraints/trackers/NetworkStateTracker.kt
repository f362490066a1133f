// Stand-in for androidx.work's network state tracker: the default network, followed through a
// ConnectivityManager callback.
package androidx.work.impl.constraints.trackers

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

class NetworkStateTracker(private val connectivityManager: ConnectivityManager) : ConstraintTracker<NetworkState>() {
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            setState(readSystemState())
        }

        override fun onLost(network: Network) {
            setState(readSystemState())
        }
    }

    override fun readSystemState(): NetworkState {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return NetworkState(
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true,
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) != true,
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) == true,
        )
    }

    /**
     * An exception from registering the callback propagates here; the library's tracker catches
     * and logs IllegalArgumentException and SecurityException.
     */
    override fun startTracking() {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun stopTracking() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
