/*
 * Schedules a JobScheduler job for RebootService whenever any broadcast arrives, passing
 * "euicc_update" as the reboot reason in the job extras. The intent itself is never read.
 */
package com.android.euicc.receiver;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.android.euicc.service.RebootService;

/**
 * Receiver that schedules a {@link RebootService} job with the reboot reason "euicc_update".
 */
public class EuiccOtaRebootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);

        ComponentName component = new ComponentName(context, RebootService.class);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("reboot_reason", "euicc_update");
        // Fixed job id 4 means a new schedule replaces a pending job with that id instead of
        // adding another. The 1 ms override deadline makes it run almost at once.
        JobInfo jobInfo = new JobInfo.Builder(
                4,
                component)
                .setExtras(extras)
                .setOverrideDeadline(1)
                .build();
        jobScheduler.schedule(jobInfo);
    }
}
