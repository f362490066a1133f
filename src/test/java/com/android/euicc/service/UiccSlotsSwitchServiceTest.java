/*
 * Runs UiccSlotsSwitchService's switch-to-removable-slot job on a host whose eUICC runs a profile
 * while the SIM tray is empty, and checks the slot mapping telephony reports once the job
 * finishes. The job is scheduled by the service's own helper, started with the pending job's
 * extras, and polled until it calls jobFinished; the host is removed after each test.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiccSlotsSwitchServiceTest {
    @After
    public void tearDown() {
        Host.remove();
    }

    /**
     * On a phone running its eSIM profile with the SIM tray empty: the job maps the tray to the
     * modem and finishes once telephony announces the slot's cleared carrier config, within Await's
     * ten seconds rather than the switch's 60-second timeout.
     */
    @Test
    public void switchJobMapsTheEmptyTrayToTheModemWithoutWaitingOutItsTimeout() throws Exception {
        Application app = ProcessStart.app();
        // The card gets one profile with the eSIM ICCID, so the phone runs that profile before the
        // switch.
        Host.install(false).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).build(), 0);
        Host.powerOn();

        UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(app);
        // The helper schedules the switch as job 5; its extras are passed on to onStartJob.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(5);
        UiccSlotsSwitchService service =
                Robolectric.buildService(UiccSlotsSwitchService.class).create().get();
        assertTrue(service.onStartJob(new JobParameters(null, null, 5, job.getExtras(), null,
                null, 0, false, false, false, null, null, null)));
        Await.until(() -> shadowOf(service).getIsJobFinished());

        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        UiccSlotInfo[] slots = app.getSystemService(TelephonyManager.class).getUiccSlotsInfo();
        // After the switch the eSIM slot's port is inactive, the tray's port holds logical slot 0,
        // and with the tray empty no subscription is active.
        assertFalse(slots[0].getPorts().iterator().next().isActive());
        assertEquals(0, slots[1].getPorts().iterator().next().getLogicalSlotIndex());
        assertTrue(app.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList().isEmpty());
    }
}
