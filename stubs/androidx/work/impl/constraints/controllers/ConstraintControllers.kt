// Stand-ins for androidx.work's constraint controllers: each says whether a work spec needs its
// constraint and whether a tracked state leaves the work constrained, with the JobScheduler stop reason.
package androidx.work.impl.constraints.controllers

import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

private const val STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW = 5
private const val STOP_REASON_CONSTRAINT_CHARGING = 6
private const val STOP_REASON_CONSTRAINT_CONNECTIVITY = 7
private const val STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW = 9

class BatteryChargingController(tracker: ConstraintTracker<Boolean>) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_CHARGING
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresCharging
    override fun isConstrained(value: Any) = !(value as Boolean)
}

class BatteryNotLowController(tracker: BatteryNotLowTracker) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow
    override fun isConstrained(value: Any) = !(value as Boolean)
}

class StorageNotLowController(tracker: ConstraintTracker<Boolean>) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresStorageNotLow
    override fun isConstrained(value: Any) = !(value as Boolean)
}

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_CONNECTIVITY
    /**
     * Validation is required at every API level here; the library's NetworkConnectedController
     * checks validation only from API 26 and below that treats any connected network as enough.
     */
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    override fun isConstrained(value: Any) = (value as NetworkState).let { !it.isConnected || !it.isValidated }
}

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_CONNECTIVITY
    /**
     * Only UNMETERED counts here; the library's NetworkUnmeteredController also takes
     * TEMPORARILY_UNMETERED from API 30.
     */
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
    override fun isConstrained(value: Any) = (value as NetworkState).let { !it.isConnected || it.isMetered }
}

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_CONNECTIVITY
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    /**
     * Roaming is checked at every API level here; the library's NetworkNotRoamingController checks
     * only connection below API 24.
     */
    override fun isConstrained(value: Any) = (value as NetworkState).let { !it.isConnected || !it.isNotRoaming }
}

class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController(tracker) {
    override val reason = STOP_REASON_CONSTRAINT_CONNECTIVITY
    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.METERED
    override fun isConstrained(value: Any) = (value as NetworkState).let { !it.isConnected || !it.isMetered }
}
