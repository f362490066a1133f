package kotlinx.coroutines.flow.internal

import com.google.mlkit.logging.schema.SapiRewritingCloseEvent

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /*
     * Collects directly in the caller's coroutine when the resulting context is unchanged,
     * or when only the context but not the dispatcher changes.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only capacity -3 can take the fast path; any other value always goes through
        // super.collect and its channel.
        if (capacity == -3) { // Fast path: collect without going through ChannelFlow.collect
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            /*
             * Strategies to deal with upstream context:
             * 1) same context: collect in place
             * 2) same dispatcher: switch the context without dispatching
             * 3) otherwise: fall back to ChannelFlow.collect
             */
            if (newContext == collectContext)
                // Context is unchanged, so upstream runs directly in the caller's coroutine with
                // the caller's collector.
                return flowCollect(collector)
            // #2 - dispatcher does not change
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                // Elements differ but the dispatcher is the same, so switching contexts needs no
                // dispatch.
                return collectWithContextUndispatched(collector, newContext)
        }
        // #3
        return super.collect(collector)
    }

    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        val unsafeFlow = this
        // Read before the switch so emissions can be returned to the caller's context.
        val originalContext = coroutineContext
        // Emissions go back to the original context unless the collector is a channel sender or no-op
        val originalContextCollector: FlowCollector<T> = when (collector) {
            is SendingCollector<*>, is NopCollector -> collector
            else -> UndispatchedContextCollector(collector, originalContext)
        }
        // Thread context elements of newContext are passed so they take effect while upstream
        // runs.
        SapiRewritingCloseEvent.withContextUndispatched(
            newContext,
            originalContextCollector,
            threadContextElements(newContext)
        ) {
            unsafeFlow.flowCollect(it)
        }
    }

    // Collects this operator's flow into the given collector
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * In the channel path, upstream emits straight into the producer scope.
     */
    override suspend fun collectTo(scope: ProducerCoroutine<T>) =
        flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
