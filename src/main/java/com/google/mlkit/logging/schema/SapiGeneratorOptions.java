package com.google.mlkit.logging.schema;

import java.util.List;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.StackFrameAt;

/** Builds the caller frames of a coroutine's synthetic stack trace. */
public final class SapiGeneratorOptions {
    private SapiGeneratorOptions() {}

    /** The frame for element index of the trace, or null past its end. */
    public static CoroutineStackFrame _get_callerFrame_$stackFrameAt(List<StackTraceElement> stackTrace, int index) {
        return index < stackTrace.size() ? new StackFrameAt(index, stackTrace) : null;
    }
}
