package com.google.mlkit.logging.schema;

import java.util.List;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.RunBlockingStackFrame;

/** Builds the linked stack frames that a blocking coroutine reports. */
public final class SapiProofreadingCreateEvent {
    private SapiProofreadingCreateEvent() {}

    /** The frame for element index of the trace, or null past its end. */
    public static CoroutineStackFrame stackFrameAt(List<StackTraceElement> stackTrace, int index) {
        return index < stackTrace.size() ? new RunBlockingStackFrame(index, stackTrace) : null;
    }
}
