/*
 * Checks NotificationSendingService, the job that sends a card's pending notifications to the
 * SM-DP+ address each one names. scheduleSendingNotificationService queues job 1 with the slot
 * stored in its extras. runJob starts that job for slot 0 and waits until it reports that it has
 * finished; setUp must run first, to write the trusted certificate and power on a card with an
 * enabled profile. The tests compare what the local SM-DP+ received, what is left on the card and
 * whether the job asked to be rescheduled. tearDown removes the card and the certificate after
 * each test.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccNotification;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSendingServiceTest {
    /** A debug build trusts the SM-DP+ certificates in the app's files directory. */
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    /** Encoded pending notifications, as the card hands them on (an SGP.22 OtherSignedNotification). */
    private static final byte[] DELETE_NOTIFICATION = {0x30, 0x03, (byte) 0xBF, 0x2F, 0x00};
    /**
     * A second encoding, distinct from the delete one; it is used for the notification aimed at
     * the closed server.
     */
    private static final byte[] DISABLE_NOTIFICATION = {0x30, 0x04, (byte) 0xBF, 0x2F, 0x01, 0x00};

    @Test
    public void sendingJobWaitsForALoadedSimOnItsSlot() {
        Application app = ProcessStart.app();
        NotificationSendingService.scheduleSendingNotificationService(1);
        // The job id is 1 whichever slot is scheduled; runJob also reads job 1 for slot 0.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
        assertTrue(job.isPersisted());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        // The slot travels in the job's extras under "logical_slot_id", and the service reads it
        // from there.
        assertEquals(1, job.getExtras().getInt("logical_slot_id"));

        shadowOf(app.getSystemService(TelephonyManager.class))
                .setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
        NotificationSendingService service =
                Robolectric.buildService(NotificationSendingService.class).create().get();
        // JobParameters are built directly with job id 1 and the job's extras; all other fields
        // are left null or false.
        JobParameters params = new JobParameters(null, null, 1, job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        // With no SIM loaded on slot 1, onStartJob returns false and asks to be rescheduled, so
        // the job runs again later.
        assertFalse(service.onStartJob(params));
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
    }

    /**
     * Runs the scheduled job for slot 0's eUICC, whose SIM is loaded, against the card; the job
     * binds the app's internal EuiccService, which reaches the card. Returns the job service.
     */
    private static NotificationSendingService runJob(Application app) throws Exception {
        NotificationSendingService.scheduleSendingNotificationService(0);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
        NotificationSendingService service =
                Robolectric.buildService(NotificationSendingService.class).create().get();
        // true means the work goes on asynchronously, so the test then waits for jobFinished.
        assertTrue(service.onStartJob(new JobParameters(null, null, 1, job.getExtras(), null, null, 0,
                false, false, false, null, null, null)));
        Await.until(() -> shadowOf(service).getIsJobFinished());
        assertTrue(shadowOf(service).getIsJobFinished());
        return service;
    }

    /**
     * Puts the SM-DP+'s certificate where a debug build trusts it, and slot 0's eUICC with an enabled
     * profile on the phone, which starts: the SIM loads.
     */
    private static EuiccCardController.Card setUp(Application app, SmdpServer smdp) throws Exception {
        // The certificate is written before the card is installed and the phone started.
        Files.write(trustedCertificate(app).toPath(), smdp.certificate());
        EuiccCardController.Card card = Host.install(false);
        // Port 0 puts the profile on the card enabled, so slot 0's SIM loads when the phone
        // starts.
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).build(), 0);
        Host.powerOn();
        return card;
    }

    private static File trustedCertificate(Application app) {
        return new File(app.getExternalFilesDir(null), "smdp.der");
    }

    @After
    public void tearDown() {
        Host.remove();
        // Deleting the certificate leaves the next test with no trusted server.
        trustedCertificate(RuntimeEnvironment.getApplication()).delete();
    }

    @Test
    public void sendsTheCardsPendingNotificationsToTheirSmdpAndRemovesThem() throws Exception {
        Application app = ProcessStart.app();
        try (SmdpServer smdp = SmdpServer.start()) {
            EuiccCardController.Card card = setUp(app, smdp);
            card.addNotification(EuiccNotification.EVENT_DELETE, smdp.address(), DELETE_NOTIFICATION);

            NotificationSendingService service = runJob(app);

            assertEquals(1, smdp.notifications().size());
            assertArrayEquals(DELETE_NOTIFICATION, smdp.notifications().get(0));
            assertEquals(0, card.notifications().length);
            // All the card's notifications were delivered, so no reschedule is needed.
            assertFalse(shadowOf(service).getIsRescheduleNeeded());
        }
    }

    @Test
    public void keepsNotificationsForAnUnreachableSmdpAndDropsOnesAlreadyDelivered() throws Exception {
        Application app = ProcessStart.app();
        // Started and then closed at once, so its address has no server listening behind it.
        SmdpServer gone = SmdpServer.start();
        gone.close();
        try (SmdpServer smdp = SmdpServer.start()) {
            EuiccCardController.Card card = setUp(app, smdp);
            // The SM-DP+ already has the deletion: it answers the repeat with a server error.
            card.addNotification(EuiccNotification.EVENT_DELETE, smdp.address(), DELETE_NOTIFICATION);
            // The first run delivers the deletion, so the copy added next is a repeat of it.
            runJob(app);
            card.addNotification(EuiccNotification.EVENT_DELETE, smdp.address(), DELETE_NOTIFICATION);
            card.addNotification(EuiccNotification.EVENT_DISABLE, gone.address(), DISABLE_NOTIFICATION);

            NotificationSendingService service = runJob(app);

            // The repeat is not stored a second time, but it is removed from the card anyway; only
            // the notification for the closed server remains.
            assertEquals(1, smdp.notifications().size());
            EuiccNotification[] left = card.notifications();
            assertEquals(1, left.length);
            assertEquals(gone.address(), left[0].getTargetAddr());
            // The notification left undelivered makes the job ask to be rescheduled.
            assertTrue(shadowOf(service).getIsRescheduleNeeded());
        }
    }

    @Test
    public void keepsTheNotificationsForALaterRunWhenNoCertificateIsTrusted() throws Exception {
        Application app = ProcessStart.app();
        try (SmdpServer smdp = SmdpServer.start()) {
            EuiccCardController.Card card = setUp(app, smdp);
            // Removed after setUp, so the phone starts normally but the job has no trusted server.
            trustedCertificate(app).delete();
            card.addNotification(EuiccNotification.EVENT_DELETE, smdp.address(), DELETE_NOTIFICATION);

            NotificationSendingService service = runJob(app);

            assertEquals(0, smdp.notifications().size());
            assertEquals(1, card.notifications().length);
            // Nothing was sent and the notification stays on the card, so the job asks to be
            // rescheduled.
            assertTrue(shadowOf(service).getIsRescheduleNeeded());
        }
    }
}
