/*
 * Base for the jobs in this package. run drains the job's queued work items one at a time, passing
 * each to doWork and then marking it complete. It then reports the job finished through the
 * callback unless the job was stopped.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Job implements Runnable {
    private final TS43CarrierWebPortalActivity$EuiccPortal callback;
    private final JobParameters jobParameters;
    /**
     * Set from outside to stop the job. It is checked before each dequeue and before reporting, so
     * a stopped job takes no new item and never calls onJobFinished.
     */
    public final AtomicBoolean isStopped = new AtomicBoolean(false);

    public Job(JobParameters params, TS43CarrierWebPortalActivity$EuiccPortal callback) {
        this.jobParameters = params;
        this.callback = callback;
    }

    public abstract void doWork(JobWorkItem workItem);

    @Override
    public final void run() {
        try {
            while (!this.isStopped.get()) {
                JobWorkItem dequeueWork = this.jobParameters.dequeueWork();
                if (dequeueWork == null) {
                    break;
                }
                doWork(dequeueWork);
                this.jobParameters.completeWork(dequeueWork);
            }
        } catch (SecurityException unused) {
        } catch (Throwable th) {
            // Any other error is reported as finished before being rethrown. A SecurityException
            // instead just ends the loop and falls through to the normal report below.
            if (!this.isStopped.get()) {
                this.callback.onJobFinished(this.jobParameters);
            }
            throw th;
        }
        if (!this.isStopped.get()) {
            this.callback.onJobFinished(this.jobParameters);
        }
    }
}
