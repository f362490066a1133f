// Stand-in for Play services Tasks' TaskCompletionListener: one callback per registration, run when its task completes.
package com.google.android.gms.tasks;

public interface TaskCompletionListener {
    void onComplete(Task task);
}
