/*
 * Sends the SM-DS notification-cleared broadcast to NotificationCallbackReceiver and checks the
 * result. With counter 0, a profile discovery job with id 3 is scheduled with the counter raised
 * to 1, the stored downloadable-subscription list is removed, and no SIM setup notification count
 * is stored. With counter 1000, no job is scheduled.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import androidx.work.impl.WorkManagerImpl;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationCallbackReceiverTest {
    private static void cleared(Application app, int counter) {
        // The broadcast is addressed to the receiver's component and carries the counter plus the
        // flag to show the SIM setup notification at once.
        app.sendBroadcast(new Intent("com.google.android.euicc.SMDS_NOTIFICATION_CLEARED")
                .setComponent(new ComponentName(app, NotificationCallbackReceiver.class))
                .putExtra("notification_counter", counter)
                .putExtra("show_sim_setup_notification_immediately", true));
        ShadowLooper.idleMainLooper();
    }

    /** The job scheduler as the workers, which run in WorkManager's context, reach it. */
    private static JobScheduler workScheduler() {
        ProcessStart.app();
        // ProcessStart.app() runs first so WorkManager exists, and the scheduler is then read from
        // its context.
        return WorkManagerImpl.getInstance().mContext.getSystemService(JobScheduler.class);
    }

    @Test
    public void clearedProfileNotificationRunsDiscoveryAgainWithTheNextCount() throws Exception {
        JobScheduler scheduler = workScheduler();
        // A list is stored first, so the test can see the broadcast remove it.
        EuiccPrefs.open().edit()
                .putString("smds_notification_downloadable_subscription_list", "x").commit();

        cleared(ProcessStart.app(), 0);
        // The job is scheduled from background work, so the test waits for it to appear.
        Await.until(() -> scheduler.getPendingJob(3) != null);

        JobInfo job = scheduler.getPendingJob(3);
        assertEquals(ProfileDiscoveryService.class.getName(), job.getService().getClassName());
        assertEquals(1, job.getExtras().getInt("notification_counter"));
        // -1 is the default passed here, so this shows no count was stored.
        assertEquals(-1, EuiccPrefs.open().getInt("sim_setup_notification_count", -1));
        assertNull(EuiccPrefs.open().getString(
                "smds_notification_downloadable_subscription_list", null));
    }

    @Test
    public void profileNotificationStopsAfterTheMaximumCount() throws Exception {
        Application app = ProcessStart.app();
        cleared(app, 1000);
        // There is no job to wait for here, so the test sleeps a fixed 200 ms and idles before
        // checking that none was scheduled.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(workScheduler().getPendingJob(3));
        assertEquals(-1, EuiccPrefs.open().getInt("sim_setup_notification_count", -1));
    }
}
