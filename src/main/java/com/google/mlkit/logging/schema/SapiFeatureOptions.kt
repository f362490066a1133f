/*
 * Converts between a Result and a boxed state: toState turns a success into its value and a
 * failure into a CompletedExceptionally that wraps the exception, and recoverResult reverses this,
 * passing the cause to createFailure, with a stack trace recovered from the continuation when that
 * is enabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.mlkit.logging.schema

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.recoverStackTrace

class SapiFeatureOptions {

    companion object {
        @JvmStatic
        @JvmName("toState")
        fun toState(v: Result<Any?>): Any? {
            return when (val exceptionOrNull = v.exceptionOrNull()) {
                null -> v.getOrNull()
                else -> CompletedExceptionally(
                    exceptionOrNull, false
                )
            }
        }

        @JvmStatic
        fun recoverResult(boxedState: Any?, uCont: Continuation<*>): Any? {
            // Any other state, null included, is returned unchanged, so a success value boxed by
            // toState comes back as it went in.
            return when (boxedState) {
                is CompletedExceptionally -> OnDeviceImageCaptioningCreateLogEvent.createFailure(
                    // The library's internal entry to its private recoverFromStackFrame, with the
                    // same checks (a private function of another module can't be reached).
                    if (!RECOVER_STACK_TRACES || uCont !is CoroutineStackFrame) boxedState.cause
                    else recoverStackTrace(boxedState.cause, uCont)
                )
                else -> boxedState
            }
        }
    }
}
