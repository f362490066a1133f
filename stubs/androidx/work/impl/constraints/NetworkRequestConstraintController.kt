// Stand-in for androidx.work's NetworkRequestConstraintController: work that needs any network waits
// until the default network connects.
package androidx.work.impl.constraints

import android.net.ConnectivityManager
import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.model.WorkSpec

class NetworkRequestConstraintController(
    connectivityManager: ConnectivityManager,
    /** How long a network request may take before the work counts as constrained. */
    val timeoutMs: Long = WorkConstraintsTrackerKt.DefaultNetworkRequestTimeoutMs,
) : ConstraintController(NetworkStateTracker(connectivityManager)) {
    override val reason = 7

    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED

    override fun isConstrained(value: Any) = !(value as NetworkState).isConnected
}
