// Stand-in for Firebase's FirebaseInstanceId$$ExternalSyntheticLambda2: only the members the app calls.
package com.google.firebase.iid;

/**
 * Completion listener over a captured waiter, told apart by its id. Id 1 is the end of a cloud
 * message's handling: once the acknowledgement task completes, however it ends, the waiter is
 * released (a latch is counted down, a broadcast's pending result is finished).
 */
public class FirebaseInstanceId$$ExternalSyntheticLambda2 implements com.google.android.gms.tasks.OnCompleteListener {
    private final java.lang.Object f$0;
    private final int switching_field;

    public FirebaseInstanceId$$ExternalSyntheticLambda2(java.lang.Object waiter, int switchingField) {
        this.f$0 = waiter;
        this.switching_field = switchingField;
    }

    protected FirebaseInstanceId$$ExternalSyntheticLambda2() {
        this(null, 0);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        if (f$0 instanceof java.util.concurrent.CountDownLatch) {
            ((java.util.concurrent.CountDownLatch) f$0).countDown();
        } else if (f$0 instanceof android.content.BroadcastReceiver.PendingResult) {
            ((android.content.BroadcastReceiver.PendingResult) f$0).finish();
        } else if (f$0 instanceof java.lang.Runnable) {
            ((java.lang.Runnable) f$0).run();
        }
    }
}
