/*
 * Sends a broadcast addressed only by component to EuiccOtaRebootReceiver. It checks that the
 * receiver schedules job 4 for RebootService with an update reason, then runs that job and waits
 * for the device to reboot with the same reason.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.PowerManager;
import com.android.euicc.service.RebootService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EuiccOtaRebootReceiverTest {
    @Test
    public void rebootActionSchedulesTheRebootJobThatReboots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No action is set; the component alone routes the intent.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, EuiccOtaRebootReceiver.class)));
        ShadowLooper.idleMainLooper();

        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(4);
        assertEquals(RebootService.class.getName(), job.getService().getClassName());
        assertEquals("euicc_update", job.getExtras().getString("reboot_reason"));

        // The service is built and created directly, and then given the scheduled job's own
        // extras.
        RebootService service = Robolectric.buildService(RebootService.class).create().get();
        JobParameters params = new JobParameters(null, null, 4, job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        // A return value of true means the job is still running, so the reboot can happen after
        // onStartJob returns.
        assertTrue(service.onStartJob(params));
        PowerManager power = app.getSystemService(PowerManager.class);
        // Polls up to 100 times at 20 ms, about two seconds in all, and stops at the first
        // recorded reboot.
        for (int i = 0; i < 100 && shadowOf(power).getTimesRebooted() == 0; i++) {
            Thread.sleep(20);
        }
        // The reason comes from the job's extras, passed in through JobParameters.
        assertEquals("euicc_update", shadowOf(power).getRebootReasons().get(0));
    }
}
