package kotlinx.coroutines

import com.google.mlkit.logging.schema.SapiGeneratorOptions

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stack frame for the element at [index] of [stackTrace]; its [callerFrame] is the frame at index + 1.
 * Represents the chain of linked frames via [callerFrame].
 */
internal class StackFrameAt(private val index: Int, private val stackTrace: List<StackTraceElement>) :
    CoroutineStackFrame {
    /**
     * Builds a new frame for index + 1 on every read rather than storing it.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = SapiGeneratorOptions.`_get_callerFrame_$stackFrameAt`(stackTrace, index + 1)

    /**
     * Throws IndexOutOfBoundsException when index is outside stackTrace.
     */
    override fun getStackTraceElement(): StackTraceElement? = stackTrace[index]
}
