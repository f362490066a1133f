/*
 * Drives ProfileDiscoveryService as the job scheduler would, against local SM-DS and SM-DP+
 * servers and a host eUICC. It checks what each discovery leaves behind: a notification and stored
 * offers, a push-token registration at the SM-DS, or a retry mark and a follow-up job when there
 * is no eUICC. Each test first schedules a job, or lets a delivered token schedule it; runJob then
 * builds a fresh service, starts it with the pending job's extras and waits for it to finish.
 * withSmdsEvent is public and static so SuwBtsServiceTest reuses the same server setup, and every
 * finally block undoes files, host and served flags so later tests start clean.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.euicc.DownloadableSubscription;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.storage.EuiccPrefs;
import host.euicc.EuiccCardController;
import host.fcm.CloudMessagingService;
import host.smdp.SmdpServer;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ProfileDiscoveryServiceTest {
    /** A debug build trusts the servers' certificates in the app's files directory. */
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    /** Runs the scheduled job of that SM-DS request type until it finishes. */
    private static ProfileDiscoveryService runJob(JobScheduler scheduler, int jobId) throws Exception {
        ProfileDiscoveryService service =
                Robolectric.buildService(ProfileDiscoveryService.class).create().get();
        // The parameters carry only the job id and the pending job's extras; if nothing is
        // scheduled under jobId, getPendingJob returns null and this throws. onStartJob returning
        // true means the work goes on after the call, which is why the next line polls.
        assertTrue(service.onStartJob(new JobParameters(null, null, jobId,
                scheduler.getPendingJob(jobId).getExtras(), null, null, 0, false, false, false, null,
                null, null)));
        // Polls the shadow until the service calls jobFinished, so callers can then read whether
        // it asked for a reschedule.
        Await.until(() -> shadowOf(service).getIsJobFinished());
        return service;
    }

    /** Runs with the servers of {@link #withSmdsEvent}. */
    public interface Servers {
        void run(SmdpServer smds, SmdpServer smdp) throws Exception;
    }

    /**
     * The card's SM-DS holds an event for it at the SM-DP+, which offers "Carrier New"; while
     * {@code then} runs, the app's files directory holds both servers' certificates, which a debug
     * build trusts.
     */
    public static void withSmdsEvent(EuiccCardController.Card card, Servers then) throws Exception {
        Application app = ProcessStart.app();
        // Both certificates go to the external files directory under fixed names; the finally
        // block deletes them even when then throws.
        File smdpTrusted = new File(app.getExternalFilesDir(null), "smdp.der");
        File smdsTrusted = new File(app.getExternalFilesDir(null), "smds.der");
        // The servers close when then returns or throws, before the finally block deletes the
        // certificate files.
        try (SmdpServer smds = SmdpServer.startSmds(); SmdpServer smdp = SmdpServer.start()) {
            Files.write(smdsTrusted.toPath(), smds.certificate());
            Files.write(smdpTrusted.toPath(), smdp.certificate());
            // Points the card at the SM-DS, so discovery asks that server for the card's events.
            card.setSmdsAddress(smds.address());
            smdp.offerProfile("EVENT-1", "8901410321111851075", "Carrier New", "Unlimited");
            // The event ties the card's EID to matching ID EVENT-1 at the SM-DP+ address; the
            // offer above uses the same ID, so the event resolves to the Carrier New profile.
            smds.registerEvent(Slots.EID, "EVENT-1", smdp.address());
            then.run(smds, smdp);
        } finally {
            smdpTrusted.delete();
            smdsTrusted.delete();
        }
    }

    @Test
    public void bootDiscoveryOffersTheProfileOfTheSmdsEventInANotification() throws Exception {
        ShadowBuild.setManufacturer("Google");
        EuiccCardController.Card card = Host.install(false);
        Application app = ProcessStart.app();
        try {
            withSmdsEvent(card, (smds, smdp) -> {
                // Schedules discovery request type 1; the test then runs it as job 3, the id under
                // which that request is pending.
                ProfileDiscoveryService.createAndScheduleJob(app, 1, 0);
                ProfileDiscoveryService service = runJob(app.getSystemService(JobScheduler.class), 3);

                // The job ended without asking the scheduler to run it again.
                assertFalse(shadowOf(service).getIsRescheduleNeeded());
                // The offer is shown as notification 3, and its text names the offered carrier.
                Notification shown =
                        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(3);
                assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                        .contains("Carrier New"));
                // Activation code in the 1$address$matching-ID form, here 1$<SM-DP+
                // address>$EVENT-1, which the stored offer must match exactly.
                String activationCode = "1$" + smdp.address() + "$EVENT-1";
                List<DownloadableSubscription> offered = EuiccPrefs.getSmdsNotificationDownloadableSubs();
                assertEquals(1, offered.size());
                assertEquals(activationCode, offered.get(0).getEncodedActivationCode());
                // Each offered code is stored with the SM-DS address it came from; here there is
                // exactly one entry.
                assertEquals(Map.of(activationCode, smds.address()),
                        EuiccPrefs.getActivationCodeAndSmdsAddressMap());
            });
        } finally {
            Host.remove();
        }
    }

    /**
     * A new token from the phone's cloud messaging starts the push discovery, which
     * registers it with the root SM-DS that the push-supported address list names.
     */
    @Test
    public void newTokenIsRegisteredWithThePushSupportedRootSmds() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        Application app = ProcessStart.app();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        File smdsTrusted = new File(app.getExternalFilesDir(null), "smds.der");
        try (SmdpServer smds = SmdpServer.startSmds()) {
            Files.write(smdsTrusted.toPath(), smds.certificate());
            ServedFlags.serve("45421914", smds.address()); // the root SM-DS addresses
            // The push-supported addresses: a list of one "address:service" entry, as its proto.
            byte[] entry = (smds.address() + ":Google_eSIM_FCM_Service").getBytes(StandardCharsets.UTF_8);
            // Wraps the entry as one proto field: a tag byte, one length byte and the UTF-8 bytes,
            // hence entry.length + 2; a single length byte only holds lengths below 128.
            ServedFlags.serve("45418801", Base64.getEncoder().encodeToString(ByteBuffer
                    .allocate(entry.length + 2).put((byte) 0x0A).put((byte) entry.length).put(entry).array()));

            // The job appears only after the delivery is handled, so the test polls until job 7 is
            // pending rather than reading it at once.
            CloudMessagingService.get().deliver(app,
                    new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token"));
            JobScheduler scheduler = app.getSystemService(JobScheduler.class);
            Await.until(() -> scheduler.getPendingJob(7) != null);
            runJob(scheduler, 7);

            // The SM-DS recorded, for the card's EID, the service name from the push-supported
            // entry followed by the delivered token.
            assertEquals(List.of("Google_eSIM_FCM_Service", "fcm-token"), smds.pushRegistration(Slots.EID));
        } finally {
            Host.remove();
            // Served flags are cleared too, so later tests see none of these addresses.
            ServedFlags.clear();
            smdsTrusted.delete();
        }
    }

    @Test
    public void pushDiscoveryWithoutAnEuiccAsksForRetryAndOffersThePostSetupPopup() throws Exception {
        // No Host.install here, so the device has no eUICC for the push discovery to use.
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The popup flag starts true so the test can see the job clear it.
        EuiccPrefs.open().edit().putBoolean("is_should_show_sim_popup", true).commit();

        // Request type 4 runs under job 7, the same id the token registration used above.
        ProfileDiscoveryService.createAndScheduleJob(app, 4, 0);
        ProfileDiscoveryService service = runJob(scheduler, 7);

        // No reschedule is asked of the scheduler; instead the retry is kept as a boolean in the
        // prefs.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertTrue(EuiccPrefs.open().getBoolean("ds_push_notification_token_registration_retry", false));
        assertFalse(EuiccPrefs.open().getBoolean("is_should_show_sim_popup", true));
        // The post-setup popup is handed to its own service as job 15; getPendingJob returns null,
        // and this throws, if that job was never scheduled.
        assertEquals(PostSetupSimPopupService.class.getName(),
                scheduler.getPendingJob(15).getService().getClassName());
    }
}
