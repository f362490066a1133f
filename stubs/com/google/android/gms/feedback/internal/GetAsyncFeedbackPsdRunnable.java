// Stand-in for Play services' GetAsyncFeedbackPsdRunnable: only the members the app calls.
package com.google.android.gms.feedback.internal;

public class GetAsyncFeedbackPsdRunnable implements Runnable {
    final android.content.Context context;
    final long startTickNanos;
    final int kind;

    public GetAsyncFeedbackPsdRunnable(android.content.Context context, long startTickNanos, int kind) {
        this.context = context;
        this.startTickNanos = startTickNanos;
        this.kind = kind;
    }

    protected GetAsyncFeedbackPsdRunnable() {
        this(null, 0L, 0);
    }

    /**
     * Gathers the report's asynchronous product-specific data for Play services' feedback service.
     * A phone without that service holds no such data, so there is nothing to gather.
     */
    @Override
    public void run() {}
}
