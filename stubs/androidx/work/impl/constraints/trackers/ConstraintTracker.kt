// Stand-in for androidx.work's ConstraintTracker: follows one device state (battery, storage, network)
// while listeners are registered, and hands each change to the listeners.
package androidx.work.impl.constraints.trackers

import androidx.work.Logger

@JvmField
val TAG: String = Logger.tagWithPrefix("ConstraintTracker")

/** Told of each change of a tracked state. */
fun interface ConstraintListener<T> {
    fun onConstraintChanged(newValue: T)
}

abstract class ConstraintTracker<T> {
    val lock = Any()
    val listeners = LinkedHashSet<Any>()
    var currentState: Any? = null

    abstract fun readSystemState(): T

    abstract fun startTracking()

    abstract fun stopTracking()

    /** Records the state and, when it changed, gives it to each ConstraintListener. */
    @Suppress("UNCHECKED_CAST")
    fun setState(newState: T) {
        val toNotify = synchronized(lock) {
            if (currentState == newState) return
            currentState = newState
            listeners.toList()
        }
        for (listener in toNotify) {
            (listener as? ConstraintListener<T>)?.onConstraintChanged(newState)
        }
    }
}
