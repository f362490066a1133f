// Stand-in for Play services' QueuedApiCall: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class QueuedApiCall {
    public QueuedApiCall(com.google.android.gms.common.api.internal.ApiCallRunner$PendingResultApiCallRunner a0, java.lang.Object a1, com.google.android.gms.common.api.GoogleApi a2) { }
    protected QueuedApiCall() { }
}
