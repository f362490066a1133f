// Stand-in for Play services' TaskUtil: completes a call's task from the service's status.
package com.google.android.gms.common.api.internal;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtil {
    /**
     * With a success status the task gets the result, else the status's exception. The source is
     * a TaskCompletionSource or the class the optimizer merged it into (NetworkFetcher).
     */
    public static void setResultOrApiException(Status status, Object result, Object completionSource) {
        if (completionSource instanceof NetworkFetcher) {
            StrictModeUtils$VmPolicyBuilderCompatS.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(
                    status, result, (NetworkFetcher) completionSource);
        } else if (status.isSuccess()) {
            ((TaskCompletionSource) completionSource).setResult(result);
        } else {
            ((TaskCompletionSource) completionSource).setException(StrictModeUtils$VmPolicyBuilderCompatS.fromStatus(status));
        }
    }
}
