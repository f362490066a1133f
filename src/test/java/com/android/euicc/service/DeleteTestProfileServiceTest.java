package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import com.android.euicc.CardController;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver;
import com.android.euicc.storage.EuiccPrefs;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteTestProfileServiceTest {
    private static DeleteTestProfileService run(JobInfo job) throws Exception {
        DeleteTestProfileService service =
                Robolectric.buildService(DeleteTestProfileService.class).create().get();
        assertTrue(service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(),
                null, null, 0, false, false, false, null, null, null)));
        Await.until(() -> shadowOf(service).getIsJobFinished());
        return service;
    }

    /** Binds the internal service as the system does: to the running eSIM service's binder. */
    private static void bindInternalService(Application app) {
        Intent bind = new Intent(app, EuiccServiceImpl.class)
                .setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        EuiccServiceImpl impl = Robolectric.buildService(EuiccServiceImpl.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, EuiccServiceImpl.class), impl.onBind(bind));
    }

    @Test
    public void switchToTheEsimSlotDisablesTheTestProfileInTestMode() throws Exception {
        Application app = ProcessStart.app();
        ServedFlags.serve("60", "true");
        CardController.install().insertCard(Slots.EID).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_TESTING).build(), 0);
        try {
            Slots.set(app, false);
            bindInternalService(app);
            app.sendBroadcast(new Intent(app, SwitchToEmbeddedSlotReceiver.class));
            Await.until(() -> testModeStates(app).size() == 2);

            // Test mode is entered for the disable call and left again afterwards.
            assertEquals(List.of(true, false), testModeStates(app));
        } finally {
            ServedFlags.clear();
            CardController.remove();
        }
    }

    private static List<Boolean> testModeStates(Application app) {
        List<Boolean> states = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.google.android.euicc.ESIM_TEST_MODE".equals(sent.getAction())) {
                states.add(sent.getBooleanExtra("com.google.android.euicc.IN_ESIM_TEST_MODE", false));
            }
        }
        return states;
    }

    @Test
    public void idleJobAsksTheInternalServiceAndRetriesOnlyWhenUnbound() throws Exception {
        Application app = ProcessStart.app();
        EuiccPrefs.setDeleteTestProfile(true);
        DeleteTestProfileService.createAndScheduleJob(app, true);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(16);
        assertTrue(job.isRequireDeviceIdle());

        bindInternalService(app);
        assertFalse(shadowOf(run(job)).getIsRescheduleNeeded());
        // No eUICC answers, so the test profiles stay marked for deletion.
        assertTrue(EuiccPrefs.getDeleteTestProfile());

        shadowOf(app).declareComponentUnbindable(new ComponentName(app, EuiccServiceImpl.class));
        assertTrue(shadowOf(run(job)).getIsRescheduleNeeded());
    }
}
