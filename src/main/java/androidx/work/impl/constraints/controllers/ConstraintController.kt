/*
 * Subclasses decide whether a work spec declares a constraint and whether a tracker value breaks
 * it, and this class checks that once or streams it. Each collector of track registers a listener
 * on the shared tracker under its lock, so the first listener starts the tracker and the last one
 * to leave stops it.
 */
package androidx.work.impl.constraints.controllers

import androidx.work.Constraints
import androidx.work.Logger
import androidx.work.impl.constraints.trackers.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.TAG
import androidx.work.impl.model.WorkSpec
import com.android.euicc.util.ThemeCallbacks
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class ConstraintController(val tracker: ConstraintTracker<*>) {

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * Called only with a non-null tracker state, and true means that state breaks the constraint.
     */
    abstract fun isConstrained(value: Any): Boolean

    abstract val reason: Int

    /** True when the spec declares this constraint and the tracker's present state breaks it. */
    fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean =
        hasConstraint(workSpec) && tracker.readSystemState()?.let { isConstrained(it) } == true

    /** The constraint's states for work that declares [constraints]; the tracker alone gives them. */
    fun track(constraints: Constraints): Flow<Any> = track()

    fun track(): Flow<Any> = callbackFlow {
        // ThemeCallbacks sends Met or NotMet for each tracked value into this flow.
        val callbacks = ThemeCallbacks(this@ConstraintController, this)
        val listener = ConstraintListener<Any?> { callbacks.onConstraintChanged(it) }
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                // Only the first listener reads the system state and starts tracking, and later
                // collectors reuse currentState.
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    Logger.get().debug(TAG,
                            "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}")
                    tracker.startTracking()
                }
                // Each new listener gets the current state at once instead of waiting for the next
                // change.
                listener.onConstraintChanged(tracker.currentState)
            }
        }
        awaitClose {
            synchronized(tracker.lock) {
                // The tracker stops only when this removal empties the set, so it keeps running
                // for other collectors.
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
        }
    }
}
