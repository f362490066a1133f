/*
 * Queues TaskCompletionListeners and later hands each one the same Task. add appends under a lock
 * object, creating the ArrayDeque on first use. flush drains the queue one listener at a time, and
 * a boolean marks a drain in progress so that only one caller drains at once. Both methods
 * synchronize on the lock field, so they need an instance built with the byte[] constructor; the
 * no-argument one leaves the lock null.
 */
package com.google.apps.tiktok.tracing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionListener;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ThreadState {
    /**
     * Despite its name, this marks that some flush call is currently draining the queue.
     */
    public boolean enableSystrace;
    /**
     * Holds the listener Queue, or null until the first add.
     */
    public Object ThreadState$ar$trace;
    // Guards the listener queue and the flushing flag.
    public final Object ThreadState$ar$externalStorage$ar$class_merging$ar$class_merging$ar$class_merging;

    public ThreadState() {
        enableSystrace = false;
        ThreadState$ar$trace = null;
        ThreadState$ar$externalStorage$ar$class_merging$ar$class_merging$ar$class_merging = null;
    }

    public ThreadState(byte[] bs) {
        ThreadState$ar$externalStorage$ar$class_merging$ar$class_merging$ar$class_merging = new Object();
    }

    public final void add(TaskCompletionListener taskCompletionListener) {
        synchronized (this.ThreadState$ar$externalStorage$ar$class_merging$ar$class_merging$ar$class_merging) {
            if (((Queue) this.ThreadState$ar$trace) == null) {
                this.ThreadState$ar$trace = new ArrayDeque();
            }
            ((Queue) this.ThreadState$ar$trace).add(taskCompletionListener);
        }
    }

    public final void flush(Task task) {
        Object lock = this.ThreadState$ar$externalStorage$ar$class_merging$ar$class_merging$ar$class_merging;
        synchronized (lock) {
            // Returns at once if nothing was ever added or another call is already draining; that
            // drain's loop will pick up anything queued meanwhile.
            if (((Queue) this.ThreadState$ar$trace) == null || this.enableSystrace) {
                return;
            }
            this.enableSystrace = true;
        }
        while (true) {
            TaskCompletionListener taskCompletionListener;
            synchronized (lock) {
                // Polling under the lock keeps the ArrayDeque, which has no locking of its own,
                // consistent with concurrent add calls.
                taskCompletionListener = (TaskCompletionListener) ((Queue) this.ThreadState$ar$trace).poll();
                if (taskCompletionListener == null) {
                    // Clearing the flag in the same locked step as the empty poll means no add can
                    // slip in unseen; otherwise a listener could sit queued while later flushes
                    // return early.
                    this.enableSystrace = false;
                    return;
                }
            }
            // Runs outside the lock so other threads can keep adding while a slow listener runs; a
            // nested flush from a listener returns early and its additions are drained here.
            taskCompletionListener.onComplete(task);
        }
    }
}
