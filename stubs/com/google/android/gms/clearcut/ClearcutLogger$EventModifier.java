// Stand-in for Play services' ClearcutLogger.EventModifier: only the members the app calls.
package com.google.android.gms.clearcut;

public interface ClearcutLogger$EventModifier {
    /** Changes the event being built before it is logged. */
    void apply$ar$ds$88004749_0(ClearcutLogger$LogEventBuilder logEventBuilder);
}
