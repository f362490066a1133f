// Stand-in for androidx.tracing's process track: one track per thread, made on first use, and the
// two most recently used thread tracks cached by the caller.
package androidx.tracing;

import java.util.HashMap;
import java.util.Map;

public final class ProcessTrack {
    public final TraceContext context;
    public ThreadTrack l1ThreadTrack;
    public ThreadTrack l2ThreadTrack;
    private final Map<Long, ThreadTrack> threadTracks = new HashMap<>();

    public ProcessTrack(TraceContext context) {
        this.context = context;
    }

    public synchronized ThreadTrack getOrCreateThreadTrack$ar$ds(long id) {
        return threadTracks.computeIfAbsent(id, key -> new ThreadTrack(key, context));
    }
}
