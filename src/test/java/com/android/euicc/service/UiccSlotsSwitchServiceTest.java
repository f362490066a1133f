package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.telephony.UiccSlotMapping;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.ShadowSlotSwitchingTelephony;
import com.android.euicc.Slots;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSlotSwitchingTelephony.class)
public class UiccSlotsSwitchServiceTest {
    @Test
    public void switchJobMapsThePresentPsimSlotToTheModem() throws Exception {
        Application app = ProcessStart.app();
        ShadowSlotSwitchingTelephony.MAPPINGS.clear();
        Slots.set(app, true);

        UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(app);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(5);
        UiccSlotsSwitchService service =
                Robolectric.buildService(UiccSlotsSwitchService.class).create().get();
        assertTrue(service.onStartJob(new JobParameters(null, null, 5, job.getExtras(), null,
                null, 0, false, false, false, null, null, null)));
        Await.until(() -> shadowOf(service).getIsJobFinished());

        assertEquals(1, ShadowSlotSwitchingTelephony.MAPPINGS.size());
        UiccSlotMapping mapping = ShadowSlotSwitchingTelephony.MAPPINGS.get(0);
        assertEquals(1, mapping.getPhysicalSlotIndex());
        assertEquals(0, mapping.getLogicalSlotIndex());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }
}
