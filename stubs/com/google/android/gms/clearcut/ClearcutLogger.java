// Stand-in for Play services' ClearcutLogger: builds log events for a log source. Events are accepted
// and kept in a small in-memory queue of the most recent ones; with no Play services on the device
// nothing uploads them.
package com.google.android.gms.clearcut;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClearcutLogger {
    public static final Object API$ar$class_merging = null;
    public static final List processGlobalEventModifiers = new CopyOnWriteArrayList();
    private static final int MAX_KEPT = 100;

    public final Context context;
    public final String logSourceName;
    private final ArrayDeque<Object> accepted = new ArrayDeque<>();

    public ClearcutLogger(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    public ClearcutLogger$LogEventBuilder newEvent(Object message) {
        return new ClearcutLogger$LogEventBuilder(this, message);
    }

    void accept(Object event) {
        synchronized (accepted) {
            if (accepted.size() == MAX_KEPT) {
                accepted.removeFirst();
            }
            accepted.addLast(event);
        }
    }

    /** The most recent events this logger accepted, oldest first. */
    public List<Object> acceptedEvents() {
        synchronized (accepted) {
            return new ArrayList<>(accepted);
        }
    }
}
