/*
 * Receiver that turns two internal schedule actions into jobs, with its work run on the AsyncTask
 * thread pool passed to the base class. The Ts43 action enqueues the Intent from its extra as work
 * for job 14 on CbrsJobService. The maintenance action hands off to MaintenanceJob.enqueueJob, and
 * a null or other action does nothing.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.util.Objects;

public class EuiccGoogleCbrsInternalReceiver extends BaseEuiccGoogleCbrsReceiver {
    public EuiccGoogleCbrsInternalReceiver() {
        super(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override // com.google.android.euicc.pixel.cbrs.BaseEuiccGoogleCbrsReceiver
    public final void handleIntent(Context context, Intent intent) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        String action = intent.getAction();
        if (action != null) {
            // 65535 is the char value meaning no match, which falls to the default case. The hash
            // checks below only preselect a candidate and equals confirms it, so a hash collision
            // cannot select the wrong case.
            char c = 65535;
            int hashCode = action.hashCode();
            if (hashCode != -1505879610) {
                if (hashCode == 168833511 && action.equals("com.google.android.euicc.pixel.cbrs.Ts43Job.action_schedule")) {
                    c = 0;
                }
            } else if (action.equals("com.google.android.euicc.pixel.cbrs.MaintenanceJob.action_schedule")) {
                c = 1;
            }
            switch (c) {
                case 0:
                    // requireNonNull throws if the work item extra is absent, and the job waits
                    // for any connected network.
                    jobScheduler.enqueue(new JobInfo.Builder(14, new ComponentName(context, CbrsJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build(), new JobWorkItem(Objects.requireNonNull(intent.getParcelableExtra("scheduled_job_work_item_intent", Intent.class))));
                    return;
                case 1:
                    MaintenanceJob.enqueueJob(context);
                    return;
                default:
                    return;
            }
        }
    }
}
