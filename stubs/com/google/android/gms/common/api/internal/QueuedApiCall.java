// Stand-in for Play services' QueuedApiCall: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class QueuedApiCall {
    public QueuedApiCall(com.google.android.gms.common.api.internal.ApiCallRunner$PendingResultApiCallRunner runner, java.lang.Object signOutCount, com.google.android.gms.common.api.GoogleApi googleApi) { }
    protected QueuedApiCall() { }
}
