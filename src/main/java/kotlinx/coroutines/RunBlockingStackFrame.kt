/*
 * Presents one element of a captured stack trace as a coroutine stack frame, with the next element
 * as its caller.
 */
package kotlinx.coroutines

import com.google.mlkit.logging.schema.SapiProofreadingCreateEvent
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class RunBlockingStackFrame(
    private val index: Int,
    private val stackTrace: List<StackTraceElement>,
) : CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() =
        SapiProofreadingCreateEvent.stackFrameAt(stackTrace, index + 1) // frame for the next stack trace element

    /**
     * index must lie within stackTrace, or this throws.
     */
    override fun getStackTraceElement() =
        stackTrace[index]
}
