// Stand-in for Play services' FeedbackClient$$ExternalSyntheticLambda3: only the members the app calls.
package com.google.android.gms.feedback;

public class FeedbackClient$$ExternalSyntheticLambda3 implements com.google.android.gms.common.api.internal.RemoteCall {
    public FeedbackClient$$ExternalSyntheticLambda3(com.google.android.gms.feedback.FeedbackOptions feedbackOptions, android.os.Bundle productSpecificData, long generationCompletedMillis) { }
    protected FeedbackClient$$ExternalSyntheticLambda3() { }
    /** The call on a connected client; Play services never connects here, so it is never made. */
    @Override public void accept(java.lang.Object client, java.lang.Object completionSource) {}
}
