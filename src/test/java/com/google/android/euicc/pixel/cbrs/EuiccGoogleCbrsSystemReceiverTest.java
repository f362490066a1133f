package com.google.android.euicc.pixel.cbrs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.telephony.CarrierConfigManager;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleCbrsSystemReceiverTest {
    private static void send(Application app, Intent intent, Class<?> receiver) {
        app.sendBroadcast(intent.setComponent(new ComponentName(app, receiver)));
    }

    @Test
    public void bootSetsTheMaintenanceAlarmAndConfigChangesQueueTheCbrsJobs() throws Exception {
        Application app = ProcessStart.app();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);

        send(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED), EuiccGoogleCbrsSystemReceiver.class);
        Await.until(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());

        // The alarm fires: its broadcast queues a maintenance pass.
        alarm.operation.send();
        Await.until(() -> scheduler.getPendingJob(13) != null);
        assertEquals(CbrsJobService.class.getName(),
                scheduler.getPendingJob(13).getService().getClassName());

        send(app, new Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED),
                EuiccGoogleCbrsSystemReceiver.class);
        Await.until(() -> scheduler.getPendingJob(12) != null);
        assertEquals(CbrsJobService.class.getName(),
                scheduler.getPendingJob(12).getService().getClassName());
    }

    @Test
    public void ts43ScheduleQueuesTheEntitlementJobOnTheNetwork() throws Exception {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        send(app, new Intent("com.google.android.euicc.pixel.cbrs.Ts43Job.action_schedule")
                .putExtra("scheduled_job_work_item_intent",
                        Ts43Job.createJobWorkItemIntent(3, 0, UUID.randomUUID())),
                EuiccGoogleCbrsInternalReceiver.class);
        Await.until(() -> scheduler.getPendingJob(14) != null);

        JobInfo job = scheduler.getPendingJob(14);
        assertEquals(CbrsJobService.class.getName(), job.getService().getClassName());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
    }
}
