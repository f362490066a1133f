package androidx.work.impl.constraints

import androidx.work.Logger
import androidx.core.os.`UserManagerCompat$Api24Impl`
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import com.airbnb.lottie.network.NetworkCache
import com.airbnb.lottie.network.NetworkFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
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

/**
 * The constraints state of [spec] as the controllers it declares report it: the first unmet state,
 * else met. Consecutive equal states are dropped.
 */
private fun trackControllers(
    controllers: Iterable<ConstraintController>,
    spec: WorkSpec
): Flow<`UserManagerCompat$Api24Impl`> {
    val flows = controllers.filter { it.hasConstraint(spec) }.map { it.track() }
    return combine(flows) { states ->
        (states.firstOrNull { it != `ConstraintsState$ConstraintsMet`.INSTANCE }
            ?: `ConstraintsState$ConstraintsMet`.INSTANCE) as `UserManagerCompat$Api24Impl`
    }.distinctUntilChanged()
}

/** The tracker form whose field holds the constraint controllers. */
@Suppress("UNCHECKED_CAST")
fun NetworkCache.track(spec: WorkSpec): Flow<`UserManagerCompat$Api24Impl`> =
    trackControllers(`NetworkCache$ar$cacheProvider$ar$class_merging` as Iterable<ConstraintController>, spec)

@Suppress("UNCHECKED_CAST")
fun NetworkFetcher.track(spec: WorkSpec): Flow<`UserManagerCompat$Api24Impl`> =
    trackControllers(`NetworkFetcher$ar$networkCache` as Iterable<ConstraintController>, spec)
