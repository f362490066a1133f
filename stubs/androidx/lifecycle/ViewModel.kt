// Stand-in for androidx.lifecycle's ViewModel: data kept for a screen until its store is cleared; its
// viewModelScope is cancelled then.
package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    private val lock = Any()
    private val closeables = LinkedHashMap<String, Closeable>()
    @Volatile private var cleared = false

    /** Called once when the view model is cleared. */
    protected open fun onCleared() {}

    fun addCloseable(key: String, closeable: Closeable) {
        if (cleared) {
            closeable.close()
            return
        }
        synchronized(lock) { closeables.put(key, closeable) }?.close()
    }

    fun getCloseable(key: String): Closeable? = synchronized(lock) { closeables[key] }

    /** Closes what the view model holds and calls onCleared. */
    fun clear() {
        cleared = true
        val toClose = synchronized(lock) { closeables.values.toList().also { closeables.clear() } }
        toClose.forEach { it.close() }
        onCleared()
    }
}

private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

private class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}

/** The view model's scope: work in it is cancelled when the view model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        (getCloseable(VIEW_MODEL_SCOPE_KEY) as CoroutineScope?)
            ?: CloseableCoroutineScope(SupervisorJob() + mainImmediateOrEmpty()).also {
                addCloseable(VIEW_MODEL_SCOPE_KEY, it)
            }
    }

/** The main dispatcher when the platform has one, else the caller's context. */
internal fun mainImmediateOrEmpty(): CoroutineContext =
    try {
        Dispatchers.Main.immediate
    } catch (_: NotImplementedError) {
        EmptyCoroutineContext
    } catch (_: IllegalStateException) {
        EmptyCoroutineContext
    }
