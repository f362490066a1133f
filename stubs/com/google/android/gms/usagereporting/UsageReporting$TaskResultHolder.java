// Stand-in for Play services' UsageReporting.TaskResultHolder: a status callback that completes a
// task through its completion source.
package com.google.android.gms.usagereporting;

import com.airbnb.lottie.network.NetworkFetcher;

public abstract class UsageReporting$TaskResultHolder {
    public final NetworkFetcher completionSource$ar$class_merging;

    public UsageReporting$TaskResultHolder(NetworkFetcher completionSource) {
        this.completionSource$ar$class_merging = completionSource;
    }

    /** Receives the call's result and completes the task. */
    public abstract void setResult(Object status);
}
