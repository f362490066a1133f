package androidx.work.impl.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import com.airbnb.lottie.network.NetworkCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@JvmField
val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

/** The names the constraint classes read from here. */
object WorkConstraintsTrackerKt {
    @JvmField
    val TAG: String = androidx.work.impl.constraints.TAG

    /** How long a network request may take, in milliseconds. */
    const val DefaultNetworkRequestTimeoutMs: Long = 1000
}

fun NetworkCache.listen(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: OnConstraintsStateChangedListener
): Job {

    // A new scope is created on the given dispatcher; the returned Job is the only handle, so
    // cancelling it is what stops tracking.
    return CoroutineScope(dispatcher).launch {
        // The listener receives every value emitted by track(spec), once per value, on the
        // dispatcher.
        track(spec).collect {
            Logger.get().debug(TAG, "${spec.id} constraints changed: $it")
            listener.onConstraintsStateChanged(spec, it)
        }
    }
}
