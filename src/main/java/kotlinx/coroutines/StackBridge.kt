package kotlinx.coroutines

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A [CoroutineStackFrame] that reports [syntheticStackFrame] as its stack trace element
 * while [ENABLED] is set, and no element otherwise.
 */
@Suppress("unused")
internal interface StackBridge : CoroutineStackFrame {
    /**
     * ENABLED is always true here, so syntheticStackFrame is always reported.
     */
    override fun getStackTraceElement(): StackTraceElement? =
        if (ENABLED) syntheticStackFrame else null

    /**
     * Implementers must supply this; it is read on every getStackTraceElement call.
     */
    val syntheticStackFrame: StackTraceElement

    companion object {
        /**
         * Whether the synthetic stack frame is reported.
         */
        private val ENABLED = true
    }
}
