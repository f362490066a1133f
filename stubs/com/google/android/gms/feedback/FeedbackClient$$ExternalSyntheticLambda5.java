// Stand-in for Play services' FeedbackClient$$ExternalSyntheticLambda5: only the members the app calls.
package com.google.android.gms.feedback;

public class FeedbackClient$$ExternalSyntheticLambda5 implements com.google.android.gms.common.api.internal.RemoteCall {
    public FeedbackClient$$ExternalSyntheticLambda5(java.lang.Object target, long timestamp, int switchingField) { }
    protected FeedbackClient$$ExternalSyntheticLambda5() { }
    /** The call on a connected client; Play services never connects here, so it is never made. */
    @Override public void accept(java.lang.Object client, java.lang.Object completionSource) {}
}
