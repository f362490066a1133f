// Stand-in for androidx.tracing's Tracer: gives the process track that the thread tracks hang from.
package androidx.tracing;

public final class Tracer {
    public final ProcessTrack process;

    public Tracer(TraceContext context) {
        this.process = new ProcessTrack(context);
    }
}
