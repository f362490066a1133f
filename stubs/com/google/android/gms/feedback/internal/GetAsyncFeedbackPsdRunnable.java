// Stand-in for Play services' GetAsyncFeedbackPsdRunnable: only the members the app calls.
package com.google.android.gms.feedback.internal;

public class GetAsyncFeedbackPsdRunnable {
    public GetAsyncFeedbackPsdRunnable(android.content.Context a0, long a1, int a2) { }
    protected GetAsyncFeedbackPsdRunnable() { }
}
