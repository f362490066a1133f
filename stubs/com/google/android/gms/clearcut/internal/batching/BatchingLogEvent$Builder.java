// Stand-in for Play services' BatchingLogEvent.Builder: only the members the app calls.
package com.google.android.gms.clearcut.internal.batching;

public class BatchingLogEvent$Builder {
    public BatchingLogEvent$Builder(com.google.android.gms.clearcut.internal.batching.BatchingLogEvent a0) { }
    protected BatchingLogEvent$Builder() { }
    public java.lang.Object build() { return null; }
    public void setIsRetryEvent$ar$ds(boolean a0) {}
}
