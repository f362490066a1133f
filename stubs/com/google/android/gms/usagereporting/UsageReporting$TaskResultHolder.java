// Stand-in for Play services' UsageReporting.TaskResultHolder: a status callback that completes a
// task through its completion source.
package com.google.android.gms.usagereporting;

import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;

public abstract class UsageReporting$TaskResultHolder {
    public final ProcessLevelExperimentIdDecoratorRegistry completionSource$ar$class_merging;

    public UsageReporting$TaskResultHolder(ProcessLevelExperimentIdDecoratorRegistry completionSource) {
        this.completionSource$ar$class_merging = completionSource;
    }

    /** Receives the call's result and completes the task. */
    public abstract void setResult(Object status);
}
