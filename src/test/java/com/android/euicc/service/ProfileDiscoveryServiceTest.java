package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileDiscoveryServiceTest {
    @Test
    public void pushDiscoveryWithoutAnEuiccAsksForRetryAndOffersThePostSetupPopup() throws Exception {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        EuiccPrefs.open().edit().putBoolean("is_should_show_sim_popup", true).commit();

        ProfileDiscoveryService.createAndScheduleJob(app, 4, 0);
        JobInfo job = scheduler.getPendingJob(7);
        ProfileDiscoveryService service =
                Robolectric.buildService(ProfileDiscoveryService.class).create().get();
        assertTrue(service.onStartJob(new JobParameters(null, null, 7, job.getExtras(), null,
                null, 0, false, false, false, null, null, null)));
        Await.until(() -> shadowOf(service).getIsJobFinished());

        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertTrue(EuiccPrefs.open().getBoolean("ds_push_notification_token_registration_retry", false));
        assertFalse(EuiccPrefs.open().getBoolean("is_should_show_sim_popup", true));
        assertEquals(PostSetupSimPopupService.class.getName(),
                scheduler.getPendingJob(15).getService().getClassName());
    }
}
