// Stand-in for androidx.tracing's thread track: the track of one thread, by its id.
package androidx.tracing;

public final class ThreadTrack {
    public final long id;
    public final TraceContext context;

    public ThreadTrack(long id, TraceContext context) {
        this.id = id;
        this.context = context;
    }
}
