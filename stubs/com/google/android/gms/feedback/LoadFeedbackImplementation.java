// Stand-in for Play services' LoadFeedbackImplementation: only the members the app calls.
package com.google.android.gms.feedback;

public abstract class LoadFeedbackImplementation {
    public LoadFeedbackImplementation(com.google.android.gms.common.api.GoogleApiClient apiClient) { }
    protected LoadFeedbackImplementation() { }
}
