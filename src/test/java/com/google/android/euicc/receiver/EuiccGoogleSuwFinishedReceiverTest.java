/*
 * Tests what happens when the setup wizard's finished broadcast reaches the app. finishSetupWizard
 * marks the app as in the setup wizard, sends the broadcast to the app's own package, and pumps
 * the main looper until that preference clears or about five seconds pass. The tests then check
 * the stored preferences and the first-time-finished flag, which depends on the manufacturer. They
 * also check the chain of token fetch, discovery job and popup job that ends with the popup over
 * the launcher, and the deferred handling of a pSIM taken out during setup. runJob drives a
 * scheduled JobService directly with the pending job's extras.
 */
package com.google.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionManager;
import android.util.ArraySet;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PixelStart;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.service.PostSetupSimPopupService;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogActivity;
import com.android.euicc.ui.dsds.SwitchToEsimConfirmDialogActivity;
import com.android.euicc.ui.suw.SuwSimMissingActivityTest;
import host.euicc.EuiccCardController;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleSuwFinishedReceiverTest {
    private static final String FINISHED = "com.google.android.setupwizard.SETUP_WIZARD_FINISHED";

    private void finishSetupWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the flag first gives the loop below something to wait on: the flag turning false
        // shows the broadcast was handled.
        EuiccPrefs.setInSetupWizard(true);
        app.sendBroadcast(new Intent(FINISHED).setPackage(app.getPackageName()));
        // Runs up to 250 rounds of idling the main looper and sleeping 20 ms, so 250 × 20 ms is
        // about 5 s in all; the loop stops early once getInSetupWizard reads false.
        for (int i = 0; i < 250 && EuiccPrefs.getInSetupWizard(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle runs any work posted during the final round.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setupWizardFinishedRunsThePostSetupTask() throws Exception {
        ShadowBuild.setManufacturer("Google");
        finishSetupWizard();
        assertFalse(EuiccPrefs.getInSetupWizard());
        // With the manufacturer set to Google, finishing also sets the first-time-finished flag,
        // in contrast to the test below.
        assertTrue(EuiccPrefs.getIsFirstTimeSuwFinished());
    }

    @After
    public void tearDown() {
        ServedFlags.clear();
        Host.remove();
    }

    /** Runs the scheduled job until it finishes. */
    private static void runJob(Class<? extends JobService> type, JobScheduler scheduler, int jobId)
            throws Exception {
        // The service is built and created here instead of by the scheduler. A job must be pending
        // under jobId, because its extras are read through scheduler.getPendingJob, which would
        // otherwise return null. The wait ends when the shadow reports that the job finished.
        JobService service = Robolectric.buildService(type).create().get();
        service.onStartJob(new JobParameters(null, null, jobId, scheduler.getPendingJob(jobId).getExtras(),
                null, null, 0, false, false, false, null, null, null));
        Await.until(() -> shadowOf(service).getIsJobFinished());
    }

    /**
     * On a phone with no SIM: the app fetches a cloud messaging token; the push discovery that the
     * new token starts finds no profile, and the popup shows over the launcher.
     */
    @Test
    @Config(application = PixelStart.class)
    public void setupWizardFinishedFetchesATokenAndThePopupFollowsItsDiscovery() throws Exception {
        Application app = ProcessStart.app();
        Host.install(false);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        ServedFlags.serve("45679921", "true"); // the post-setup eSIM popup
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The test waits for a pending job under the id that getJobId returns for 4.
        int discovery = ProfileDiscoveryService.getJobId(4);

        // The phone's launcher is in front, where the popup may show.
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, home);
        // The launcher, registered above for MAIN with HOME and DEFAULT, is the top activity of
        // the only running task.
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = launcher;
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(front));

        finishSetupWizard();
        // After the wizard ends, a token is stored and the discovery job is scheduled; the wait
        // ends once that job is pending.
        Await.until(() -> scheduler.getPendingJob(discovery) != null);
        assertFalse(EuiccPrefs.getFcmToken().isEmpty());
        // Discovery runs first and finds no profile. The popup job with id 15 must then be pending
        // for runJob to read its extras.
        runJob(ProfileDiscoveryService.class, scheduler, discovery);
        runJob(PostSetupSimPopupService.class, scheduler, 15);

        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertDialogActivity.class.getName(), popup.getComponent().getClassName());
        assertTrue(popup.getBooleanExtra("extra_show_post_setup_sim_popup", false));
        // The popup activity, built from that intent and set up, stays open.
        assertFalse(Robolectric.buildActivity(AlertDialogActivity.class, popup).setup().get().isFinishing());
    }

    @Test
    public void deviceWithoutTheLpaFeatureOnlyLeavesSetupWizardMode() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        finishSetupWizard();
        assertFalse(EuiccPrefs.getInSetupWizard());
        assertFalse(EuiccPrefs.getIsFirstTimeSuwFinished());
    }

    /**
     * During the setup wizard beside a single eSIM profile, while the stored enabled ICCID names
     * a profile now gone: the pSIM taken out is handled once the wizard ends.
     */
    @Test
    public void psimRemovedDuringSetupOffersTheOnlyProfileDespiteAStaleEnabledIccid() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        EuiccCardController.Card card = Host.install(false);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setNickname("Example")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        // The pSIM is inserted after powering on with an empty tray, and the wait ends once the
        // app has switched to it, as in the slot change receiver tests.
        SuwSimMissingActivityTest.powerOnWithAnEmptyTray();
        Host.insertSim();
        Await.until(() -> EuiccPrefs.getRemovablePresent() == 2
                && app.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoForSimSlotIndex(0) != null);
        // The boot count and the stale enabled ICCID are set after the switch, just before the
        // pSIM is taken out.
        Settings.Global.putInt(app.getContentResolver(), "boot_count", 1);
        Set<String> stale = new ArraySet<>();
        stale.add("89010000000000000045");
        EuiccPrefs.setLastEnabledIccidList(stale);
        Host.removeSim();
        // Reaching 2 shows the removal was recorded during setup; no activity is expected until
        // the wizard finishes.
        Await.until(() -> EuiccPrefs.getLastUserActionOnPsimDuringSuw() == 2);

        finishSetupWizard();
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SwitchToEsimConfirmDialogActivity.class.getName(),
                started.getComponent().getClassName());
    }
}
