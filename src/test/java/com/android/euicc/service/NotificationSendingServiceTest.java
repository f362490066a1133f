package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.telephony.TelephonyManager;
import com.android.euicc.ProcessStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationSendingServiceTest {
    @Test
    public void sendingJobWaitsForALoadedSimOnItsSlot() {
        Application app = ProcessStart.app();
        NotificationSendingService.scheduleSendingNotificationService(1);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
        assertTrue(job.isPersisted());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertEquals(1, job.getExtras().getInt("logical_slot_id"));

        shadowOf(app.getSystemService(TelephonyManager.class))
                .setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
        NotificationSendingService service =
                Robolectric.buildService(NotificationSendingService.class).create().get();
        JobParameters params = new JobParameters(null, null, 1, job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        assertFalse(service.onStartJob(params));
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
    }
}
