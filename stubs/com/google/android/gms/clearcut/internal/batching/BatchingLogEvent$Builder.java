// Stand-in for Play services' BatchingLogEvent.Builder: only the members the app calls.
package com.google.android.gms.clearcut.internal.batching;

public class BatchingLogEvent$Builder {
    private com.google.android.gms.clearcut.LogEventParcelable logEventParcelable;
    private com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder resultHolder;
    private boolean isRetryEvent;
    private boolean isLastRetryEvent;
    /** Starts from a copy of the given event's fields. */
    public BatchingLogEvent$Builder(com.google.android.gms.clearcut.internal.batching.BatchingLogEvent event) {
        this.logEventParcelable = event.logEventParcelable;
        this.resultHolder = event.resultHolder;
        this.isRetryEvent = event.isRetryEvent;
        this.isLastRetryEvent = event.isLastRetryEvent;
    }
    protected BatchingLogEvent$Builder() { }
    public java.lang.Object build() { return new BatchingLogEvent(logEventParcelable, resultHolder, isRetryEvent, isLastRetryEvent); }
    public void setIsRetryEvent$ar$ds(boolean isRetryEvent) { this.isRetryEvent = isRetryEvent; }
}
