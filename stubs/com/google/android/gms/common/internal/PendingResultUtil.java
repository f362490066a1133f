// Stand-in for Play services' PendingResultUtil: only the members the app calls.
package com.google.android.gms.common.internal;

public class PendingResultUtil {
    public static com.google.android.gms.tasks.Task toVoidTask(com.google.android.gms.common.api.PendingResult pendingResult) { return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus())); }
}
