// Stand-in for Room's runBlockingUninterruptible: runs a suspending block to its end on this thread.
package androidx.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Clears the thread's interrupted flag first, so an earlier interrupt does not cut the work short. */
fun <R> runBlockingUninterruptible(block: suspend CoroutineScope.() -> R): R {
    Thread.interrupted()
    return runBlocking(block = block)
}
