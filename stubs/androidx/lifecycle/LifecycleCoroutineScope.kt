// Stand-in for androidx.lifecycle's lifecycle coroutine scope: a scope cancelled when its lifecycle is
// destroyed.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleCoroutineScope(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, LifecycleEventObserver {

    init {
        if (lifecycle.currentState == `Lifecycle$State`.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    /** Starts watching the lifecycle, on the main thread. */
    fun register() {
        val attach = Runnable {
            if (lifecycle.currentState.isAtLeast(`Lifecycle$State`.INITIALIZED)) {
                lifecycle.addObserver(this)
            } else {
                coroutineContext.cancel()
            }
        }
        // A cancelled scope still attaches here; the library attaches from a coroutine launched in
        // this scope, which then never runs.
        if (Looper.myLooper() == Looper.getMainLooper()) attach.run() else Handler(Looper.getMainLooper()).post(attach)
    }

    override fun onStateChanged(source: LifecycleOwner, event: `Lifecycle$Event`) {
        if (lifecycle.currentState <= `Lifecycle$State`.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
