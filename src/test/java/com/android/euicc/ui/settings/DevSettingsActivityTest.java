/*
 * Robolectric tests of the developer settings screen, run under the UserdebugBuild rule. Three
 * tests open the screen, find its settings fragment by tag, click one preference and check its
 * effect. The effects are a scheduled discovery job with a toast, a Base64 log dump of the card's
 * EuiccInfo2 with a toast, and a phenotype availability toast. The last test turns the userdebug
 * build off and checks that the screen finishes.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.service.ProfileDiscoveryService;
import com.google.android.euicc.StartScreen;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsActivityTest {
    /**
     * JUnit applies the rule around each test; userBuildClosesTheScreen changes its setting
     * through UserdebugBuild.set.
     */
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    @Test
    public void smdsPollingEntrySchedulesTheDiscoveryJob() throws Exception {
        Activity activity = StartScreen.open(DevSettingsActivity.class.getName());
        DevSettingsFragment fragment = (DevSettingsFragment) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("DevSettingsFragment");
        fragment.findPreference("dev_button_smds_polling").performClick();
        // Idling runs the posted work, so the job and the toast exist before they are checked.
        ShadowLooper.idleMainLooper();

        // Any pending job whose service is ProfileDiscoveryService passes; other jobs in the
        // scheduler are ignored.
        assertTrue(activity.getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .anyMatch(job -> job.getService().getClassName().equals(ProfileDiscoveryService.class.getName())));
        assertEquals("Scheduled SM-DS polling job", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void euiccInfo2EntryDumpsTheCardsEuiccInfo2ThroughTheInternalService() throws Exception {
        byte[] euiccInfo2 = {(byte) 0xBF, 0x22, 0x03, (byte) 0x81, 0x01, 0x02};
        // The card is given these exact bytes, so the log line below can be matched against their
        // Base64 encoding.
        Host.install(false).setEuiccInfo2(euiccInfo2);
        try {
            Activity activity = StartScreen.open(DevSettingsActivity.class.getName());
            ((DevSettingsFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag("DevSettingsFragment")).findPreference("dev_button_dump_euicc_info2").performClick();
            Await.until(() -> ShadowToast.getTextOfLatestToast() != null);

            assertEquals("See logcat for EuiccInfo2 output", ShadowToast.getTextOfLatestToast());
            // NO_WRAP keeps the encoding on one line, so the whole log message must equal the
            // prefix followed by the encoded bytes.
            assertTrue(ShadowLog.getLogs().stream().anyMatch(
                    log -> ("EuiccInfo2 = " + Base64.encodeToString(euiccInfo2, Base64.NO_WRAP)).equals(log.msg)));
        } finally {
            // Removal sits in finally because this class has no @After and this is the only test
            // in it that installs a host.
            Host.remove();
        }
    }

    @Test
    public void phenotypeEntryToastsTheFlagsAvailability() throws Exception {
        Activity activity = StartScreen.open(DevSettingsActivity.class.getName());
        ((DevSettingsFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("DevSettingsFragment")).findPreference("dev_button_phenotype_flags_available").performClick();
        ShadowLooper.idleMainLooper();

        // Only the prefix is checked, so whatever availability text follows it passes.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Phenotype Flags Availability: "));
    }

    @Test
    public void userBuildClosesTheScreen() throws Exception {
        UserdebugBuild.set(false);
        assertTrue(StartScreen.open(DevSettingsActivity.class.getName()).isFinishing());
    }
}
