// Stand-in for androidx.tracing's trace context: whether tracing is on for the whole process.
package androidx.tracing;

public final class TraceContext {
    public final boolean isGloballyEnabled;

    public TraceContext(boolean isGloballyEnabled) {
        this.isGloballyEnabled = isGloballyEnabled;
    }
}
