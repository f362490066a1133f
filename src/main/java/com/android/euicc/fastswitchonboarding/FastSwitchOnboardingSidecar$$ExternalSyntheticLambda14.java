/*
 * Completion listener for notifyProvisioningStatus that stops the pending 5000 ms timeout runnable
 * from firing later and then runs it at once. Success and failure both continue the flow. A
 * failure is only logged as non-fatal.
 */
package com.android.euicc.fastswitchonboarding;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final /* synthetic */ class FastSwitchOnboardingSidecar$$ExternalSyntheticLambda14 implements OnCompleteListener {
    public final /* synthetic */ FastSwitchOnboardingSidecar f$0;
    public final /* synthetic */ Runnable f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ FastSwitchOnboardingSidecar$$ExternalSyntheticLambda14(FastSwitchOnboardingSidecar sidecar, Runnable runnable, int status) {
        this.f$0 = sidecar;
        this.f$1 = runnable;
        this.f$2 = status;
    }

    @Override
    public final void onComplete(Task task) {
        FastSwitchOnboardingSidecar sidecar = this.f$0;
        Runnable runnable = this.f$1;
        int status = this.f$2;
        // Removing the callback before running it keeps the handler from running the same runnable
        // again when the delay expires.
        sidecar.mainThreadHandler.removeCallbacks(runnable);
        // A failed task with no exception attached is not logged, but it still runs the runnable
        // below.
        if (!task.isSuccessful() && task.getException() != null) {
            EuiccLog.get().w("Non-fatal notifyProvisioningStatus failure (status=%d): %s", Integer.valueOf(status), task.getException().getMessage());
        }
        runnable.run();
    }
}
