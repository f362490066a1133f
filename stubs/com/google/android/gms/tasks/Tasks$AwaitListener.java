// Stand-in for Play services Tasks' Tasks.AwaitListener: releases a latch on any outcome.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Counts its one-shot latch down on success, failure or cancellation, each registered with the
 * direct executor.
 */
public final class Tasks$AwaitListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    void listenTo(Task<?> task) {
        task.addOnSuccessListener$ar$ds(TaskExecutors.DIRECT, this);
        task.addOnFailureListener$ar$ds(TaskExecutors.DIRECT, this);
        task.addOnCanceledListener$ar$ds(TaskExecutors.DIRECT, this);
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
