// Stand-in for androidx.lifecycle's repeatOnLifecycle body: runs block each time the lifecycle reaches
// state, cancels it when the lifecycle falls below state, and returns when the lifecycle is destroyed.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class `RepeatOnLifecycleKt$repeatOnLifecycle$3`(
    private val lifecycle: Lifecycle,
    private val state: `Lifecycle$State`,
    private val block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(outer: CoroutineScope) {
        if (lifecycle.currentState == `Lifecycle$State`.DESTROYED) return
        val body = block as suspend (CoroutineScope) -> Unit
        // For INITIALIZED, upTo gives null, so this stub never runs block and only waits for
        // ON_DESTROY, unlike the library, which throws IllegalArgumentException for that state.
        val startEvent = upTo(state)
        val cancelEvent = downFrom(state)
        coroutineScope {
            var launched: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    observer = object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: `Lifecycle$Event`) {
                            if (event == startEvent) {
                                // This stub guards each run with no mutex, so a block restarted
                                // here may overlap the cancelled run, unlike the library, which
                                // runs them one at a time on the main dispatcher.
                                launched = this@coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { body(this) }
                                return
                            }
                            if (event == cancelEvent) {
                                launched?.cancel()
                                launched = null
                            }
                            if (event == `Lifecycle$Event`.ON_DESTROY && cont.isActive) {
                                cont.resume(Unit)
                            }
                        }
                    }
                    lifecycle.addObserver(observer as LifecycleEventObserver)
                }
            } finally {
                launched?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }

    private fun upTo(state: `Lifecycle$State`): `Lifecycle$Event`? = when (state) {
        `Lifecycle$State`.CREATED -> `Lifecycle$Event`.ON_CREATE
        `Lifecycle$State`.STARTED -> `Lifecycle$Event`.ON_START
        `Lifecycle$State`.RESUMED -> `Lifecycle$Event`.ON_RESUME
        else -> null
    }

    private fun downFrom(state: `Lifecycle$State`): `Lifecycle$Event`? = when (state) {
        `Lifecycle$State`.CREATED -> `Lifecycle$Event`.ON_DESTROY
        `Lifecycle$State`.STARTED -> `Lifecycle$Event`.ON_STOP
        `Lifecycle$State`.RESUMED -> `Lifecycle$Event`.ON_PAUSE
        else -> null
    }
}
