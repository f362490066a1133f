/*
 * Once a task completes, removes its completion source from the calls object's task map, so a
 * later failCalls neither sees nor fails it.
 */
package com.google.android.gms.common.api.internal;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

final class TaskCompletionRemover implements OnCompleteListener {
    final ConnectionlessInProgressCalls calls$ar$class_merging;
    final NetworkFetcher completionSource;

    public TaskCompletionRemover(ConnectionlessInProgressCalls connectionlessInProgressCalls, NetworkFetcher networkFetcher) {
        this.completionSource = networkFetcher;
        this.calls$ar$class_merging = connectionlessInProgressCalls;
    }

    /**
     * Runs on success and failure alike; removing a source already gone changes nothing.
     */
    @Override
    public final void onComplete(Task task) {
        ((Map) this.calls$ar$class_merging.ConnectionlessInProgressCalls$ar$tasksInProgress).remove(this.completionSource);
    }
}
