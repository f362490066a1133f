/*
 * Wraps an arbitrary payload with a fixed default priority; equality, hashing and the string form
 * all depend on the payload alone.
 */
package com.google.android.datatransport;

import _COROUTINE._BOUNDARY;

public final class Event {
    /**
     * Must be non-null before equals, hashCode or toString run, since each dereferences it.
     */
    public Object payload;
    public final Priority priority = Priority.DEFAULT;

    public Event() {
    }

    public Event(Object payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event other = (Event) obj;
            // Priority is not compared because every instance holds the same DEFAULT.
            return payload.equals(other.payload);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int payloadHashCode = payload.hashCode();
        _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_0$ar$ds(1);
        // Only the payload hash varies here, so equal payloads give equal hashes, as equals
        // requires.
        return (payloadHashCode ^ 0xd5009d89) * 1000003 ^ 1;
    }

    @Override
    public final String toString() {
        String payloadToString = payload.toString();
        return "Event{code=" + null + ", payload=" + payloadToString + ", priority=DEFAULT}";
    }
}
