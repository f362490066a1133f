// Stand-in for Play services' ApiCallRunner.ListenerApiCallRunner$$ExternalSyntheticLambda0: only the members the app calls.
package com.google.android.gms.common.api.internal;

public class ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0 implements com.google.android.gms.tasks.OnCompleteListener {
    private java.lang.Object target;
    public ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0(java.lang.Object target, int switchingField) { this.target = target; }
    protected ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0() { }
    /** Ends the broadcast that waited for the task: a pending result held here is finished. */
    public void onComplete(com.google.android.gms.tasks.Task task) {
        if (target instanceof android.content.BroadcastReceiver.PendingResult) {
            ((android.content.BroadcastReceiver.PendingResult) target).finish();
        }
    }
}
