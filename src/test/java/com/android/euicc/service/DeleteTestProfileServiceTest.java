/*
 * Exercises test-profile handling on a simulated eUICC card: a switch broadcast that passes
 * through test mode, and the device-idle job that deletes test profiles. run starts a
 * Robolectric-built DeleteTestProfileService with a JobInfo's id and extras and waits until the
 * job reports finished. states and testModeStates turn the card's profiles and the sent test-mode
 * broadcasts into lists that the asserts compare. tearDown clears the served flags and removes the
 * host so later tests start without them.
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
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver;
import com.android.euicc.storage.EuiccPrefs;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import host.euicc.EuiccCardController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteTestProfileServiceTest {
    /**
     * ICCID of the operational profile placed beside the test profile in the switch test.
     */
    private static final String OPERATIONAL_ICCID = "89010000000000000037";

    /**
     * Passes only the job's id and extras to onStartJob, the other JobParameters fields being
     * null, false or 0; a true result means work goes on after the call returns, so the helper
     * then waits for the job to finish.
     */
    private static DeleteTestProfileService run(JobInfo job) throws Exception {
        DeleteTestProfileService service =
                Robolectric.buildService(DeleteTestProfileService.class).create().get();
        assertTrue(service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(),
                null, null, 0, false, false, false, null, null, null)));
        Await.until(() -> shadowOf(service).getIsJobFinished());
        return service;
    }

    @After
    public void tearDown() {
        ServedFlags.clear();
        Host.remove();
    }

    @Test
    public void switchToTheEsimSlotSwitchesFromTheTestProfileBackToTheEarlierOneInTestMode() throws Exception {
        ServedFlags.serve("60", "true");
        EuiccCardController.Card card = Host.install(false);
        Application app = ProcessStart.app();
        EuiccManager euiccManager = app.getSystemService(EuiccManager.class);
        // Registers the manager as the one for card id 0, so lookups for that card reach this same
        // instance.
        shadowOf(euiccManager).setEuiccManagerForCardId(0, euiccManager);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_TESTING).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder(OPERATIONAL_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        // Developer options are on, and the operational profile was enabled before test mode, as a
        // switch to it records.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // commit makes the stored ICCID set visible before the switch broadcast is handled.
        EuiccPrefs.open().edit().putStringSet("enabled_profile_before_test_mode", Set.of(OPERATIONAL_ICCID)).commit();
        app.sendBroadcast(new Intent(app, SwitchToEmbeddedSlotReceiver.class));
        // The switch completes asynchronously, so the test waits until both test-mode broadcasts
        // have been sent.
        Await.until(() -> testModeStates(app).size() == 2);

        // Test mode is entered for the switch and left again afterwards; the switch takes the
        // port the controller reports available, where the test profile was.
        assertEquals(List.of(true, false), testModeStates(app));
        assertEquals(List.of(Slots.ESIM_ICCID + ":0", OPERATIONAL_ICCID + ":1"), states(card));
    }

    /**
     * Renders each profile as iccid:state in the card's own order, so the list assert depends on
     * that order as well as on the states.
     */
    private static List<String> states(EuiccCardController.Card card) {
        List<String> states = new ArrayList<>();
        for (EuiccProfileInfo profile : card.profiles()) {
            states.add(profile.getIccid() + ":" + profile.getState());
        }
        return states;
    }

    /**
     * Collects the in-test-mode extra of each test-mode broadcast in send order, reading false
     * when the extra is missing.
     */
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
    public void idleJobDeletesTheTestProfilesThroughTheInternalServiceAndRetriesWhenUnbound() throws Exception {
        ServedFlags.serve("45726481", "true"); // delete all test profiles
        EuiccCardController.Card card = Host.install(false);
        Application app = ProcessStart.app();
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        // Two testing-class profiles are added with -1, beside the operational one added with 0;
        // only the operational one should remain after the job.
        for (String testIccid : List.of("89010000000000000045", "89010000000000000052")) {
            card.putProfile(new EuiccProfileInfo.Builder(testIccid)
                    .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_TESTING).build(), -1);
        }
        // The pending-delete preference is set first; the successful run below must clear it.
        EuiccPrefs.setDeleteTestProfile(true);
        DeleteTestProfileService.createAndScheduleJob(app, true);
        // The scheduled job is looked up by id 16 and must require the device to be idle.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(16);
        assertTrue(job.isRequireDeviceIdle());

        // On the first run the internal service can be bound, so both test profiles are removed
        // and no reschedule is asked for.
        assertFalse(shadowOf(run(job)).getIsRescheduleNeeded());
        assertEquals(List.of(Slots.ESIM_ICCID + ":1"), states(card));
        assertFalse(EuiccPrefs.getDeleteTestProfile());

        // Making the internal service unbindable turns a second run of the same job into one that
        // asks to be rescheduled.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, EuiccServiceImpl.class));
        assertTrue(shadowOf(run(job)).getIsRescheduleNeeded());
    }
}
