/*
 * Sends boot broadcasts straight to the slot-restoring receiver and checks what each kind starts
 * or schedules. A locked boot pushes flag values into Settings.Global, resets the complete-boot
 * retry counter and starts CompleteBootService with a retry count. A full boot schedules profile
 * discovery as job 3, but only once the device is provisioned. setUp sets the manufacturer before
 * calling ProcessStart.app, so every test starts from the same device identity.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.service.CompleteBootService;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RestoreUiccSlotSettingsOnBootReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("Google");
        app = ProcessStart.app();
    }

    /**
     * Addresses the receiver by component; unlike the other helpers this does not idle the looper,
     * so callers wait or idle themselves.
     */
    private void boot(String action) {
        app.sendBroadcast(new Intent(action)
                .setComponent(new ComponentName(app, RestoreUiccSlotSettingsOnBootReceiver.class)));
    }

    @Test
    public void lockedBootPushesTheFlagValuesAndSchedulesCompleteBoot() throws Exception {
        Settings.Global.putInt(app.getContentResolver(), "boot_count", 3);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.EUICC_PROVISIONED, 1);
        // Five earlier tries are stored so the counter check below can tell a reset from an
        // increment: an increment would give 6, not 1.
        EuiccPrefs.open().edit().putInt("complete_boot_tried_times", 5).commit();

        boot(Intent.ACTION_LOCKED_BOOT_COMPLETED);
        // Polls until a service start is queued; peek leaves the intent in place for
        // getNextStartedService to take.
        Await.until(() -> shadowOf(app).peekNextStartedService() != null);

        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(CompleteBootService.class.getName(), work.getComponent().getClassName());
        assertEquals(2, work.getIntExtra("retry", -1));
        // The retry counter was reset before the retry counted itself.
        assertEquals(1, EuiccPrefs.open().getInt("complete_boot_tried_times", -1));
        assertNotNull(Settings.Global.getString(app.getContentResolver(),
                "euicc_factory_reset_timeout_millis"));
        assertNotNull(Settings.Global.getString(app.getContentResolver(),
                "euicc_switch_slot_timeout_millis"));
    }

    @Test
    public void bootCompletedSchedulesDiscoveryOnlyOnceProvisioned() {
        Settings.Global.putInt(app.getContentResolver(), "boot_count", 3);
        // Not provisioned yet, so the first full boot must schedule nothing under job id 3.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);

        boot(Intent.ACTION_BOOT_COMPLETED);
        ShadowLooper.idleMainLooper();
        assertNull(scheduler.getPendingJob(3));

        // Only the provisioned flag changes between the two boots, so it alone decides whether
        // discovery is scheduled.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        boot(Intent.ACTION_BOOT_COMPLETED);
        ShadowLooper.idleMainLooper();
        JobInfo job = scheduler.getPendingJob(3);
        assertEquals(ProfileDiscoveryService.class.getName(), job.getService().getClassName());
        // Event type 1 is what a full boot passes to discovery; the push tests below see 3 and 4
        // for other triggers.
        assertEquals(1, job.getExtras().getInt("smds_request_event_type"));
    }
}
