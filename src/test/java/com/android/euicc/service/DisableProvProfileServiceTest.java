/*
 * Checks the two jobs DisableProvProfileService schedules: an expedited immediate job with id 10
 * and a delayed one with id 11 whose latency the caller gives. run starts a Robolectric-built
 * service on a job's id and extras and waits for the job to finish. The tests then read whether a
 * reschedule was asked for, the bootstrap session start time, and which jobs are still pending in
 * JobScheduler. Preferences are written with commit so the jobs see them.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.telephony.SubscriptionManager;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class DisableProvProfileServiceTest {
    /**
     * onStartJob must return true, meaning work continues after the call, so the helper blocks
     * until the shadow reports the job finished.
     */
    private static DisableProvProfileService run(JobInfo job) throws Exception {
        DisableProvProfileService service =
                Robolectric.buildService(DisableProvProfileService.class).create().get();
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null,
                null, 0, false, false, false, null, null, null);
        assertTrue(service.onStartJob(params));
        Await.until(() -> shadowOf(service).getIsJobFinished());
        return service;
    }

    @Test
    public void activeBootstrapProfileIsSwitchedAwayAndRetriedWhenTheCardRefuses() throws Exception {
        Application app = ProcessStart.app();
        // Makes one embedded subscription, id 5 with profile class 1, the active one; this is the
        // bootstrap profile the test name refers to.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(5).setIccId("8901000000000000001")
                        .setIsEmbedded(true).setProfileClass(1).buildSubscriptionInfo());

        DisableProvProfileService.disableProvProfile(app);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(10);
        assertTrue(job.isExpedited());
        DisableProvProfileService service = run(job);

        // The eUICC is unavailable here, so the switch result is an error and the job reschedules.
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void withoutBootstrapProfileTheDelayedJobClosesTheSession() throws Exception {
        Application app = ProcessStart.app();
        // A start time of 1 marks an open session; -1 after the run means it was closed.
        EuiccPrefs.open().edit().putLong("bootstrap_session_start_time", 1L).commit();

        // Sixty seconds as the delay, read back from the scheduled job as its minimum latency.
        DisableProvProfileService.disableProvProfile(app, 60_000L);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(11);
        assertEquals(60_000L, job.getMinLatencyMillis());
        DisableProvProfileService service = run(job);
        // The job is finished first; the session is closed right after.
        Await.until(() -> EuiccPrefs.getBootstrapSessionStartTime() == -1L);

        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertEquals(-1L, EuiccPrefs.getBootstrapSessionStartTime());
        // No data total could be read without the profile, so the stored baseline is left as is.
        assertFalse(EuiccPrefs.open().contains("bootstrap_data_usage"));
    }

    @Test
    public void finishedImmediateJobCancelsThePendingDelayedOne() throws Exception {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The delayed job is scheduled before the immediate one, so both are pending together and
        // the immediate job has to remove job 11 once it finishes.
        DisableProvProfileService.disableProvProfile(app, 60_000L);
        DisableProvProfileService.disableProvProfile(app);

        // Without a bootstrap profile the immediate job finishes at once.
        run(scheduler.getPendingJob(10));
        // The cancellation follows the finish, so the test polls until job 11 is gone.
        Await.until(() -> scheduler.getPendingJob(11) == null);

        assertNull(scheduler.getPendingJob(11));
    }
}
