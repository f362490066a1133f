/*
 * Handles two system broadcasts for the CBRS code, on the AsyncTask thread pool through the base
 * class. A carrier config change enqueues job 12 on CbrsJobService. Locked boot completion sets a
 * repeating elapsed-realtime alarm that broadcasts the maintenance schedule action to the internal
 * receiver, with the period taken from Cbrs.maintenanceIntervalMinutes. Intents for non-system
 * users, intents with no action and any other action do nothing.
 */
package com.google.android.euicc.pixel.cbrs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.telephony.CarrierConfigManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;
import com.google.android.libraries.security.app.SaferPendingIntent;

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.time.Duration;

import java.util.Objects;

public class EuiccGoogleCbrsSystemReceiver extends BaseEuiccGoogleCbrsReceiver {

    public EuiccGoogleCbrsSystemReceiver() {
        // The shared AsyncTask pool runs handleIntent through the base class's goAsync path.
        super(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void handleIntent(Context context, Intent intent) {
        if (!DeviceInfo.isSystemUser(context)) {
            EuiccLog.get().i("Not a system user, ignore intent action: " + intent.getAction());
            return;
        }
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED:
                // Enqueued with an empty work item under the fixed id 12, so changes that arrive
                // while the job is pending add work items to that job instead of creating separate
                // jobs.
                jobScheduler.enqueue(
                        new JobInfo.Builder(
                                        12,
                                        new ComponentName(context, CbrsJobService.class))
                                .build(),
                        new JobWorkItem(new Intent()));
                break;
            case Intent.ACTION_LOCKED_BOOT_COMPLETED:
                // The component is set explicitly so the alarm's broadcast goes only to this app's
                // internal receiver.
                Intent scheduleIntent =
                        new Intent(
                                "com.google.android.euicc.pixel.cbrs.MaintenanceJob.action_schedule");
                scheduleIntent.setComponent(
                        new ComponentName(
                                context.getPackageName(),
                                EuiccGoogleCbrsInternalReceiver.class.getName()));
                PendingIntent schedulePendingIntent =
                        SaferPendingIntent.getBroadcast$ar$ds(context, scheduleIntent);
                // Throws NullPointerException if no PendingIntent was returned, before any alarm
                // is set.
                Objects.requireNonNull(schedulePendingIntent);
                // ELAPSED_REALTIME doesn't wake the device; with a 60-minute setting the first
                // alarm fires at elapsedRealtime plus 3,600,000 ms and then repeats every
                // 3,600,000 ms.
                context.getSystemService(AlarmManager.class).setRepeating(
                        AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + Duration.ofMinutes(Cbrs.maintenanceIntervalMinutes()).toMillis(),
                        Duration.ofMinutes(Cbrs.maintenanceIntervalMinutes()).toMillis(),
                        schedulePendingIntent);
        }


    }
}
