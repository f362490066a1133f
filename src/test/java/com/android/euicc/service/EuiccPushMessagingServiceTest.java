/*
 * Feeds push messages and a new token to EuiccPushMessagingService and checks what each one
 * schedules or changes. setUp marks the device provisioned and builds a fresh service for each
 * test; message builds a payload with an action, a server address and an event id. NewEvent
 * schedules SM-DS discovery, DeleteDsEvent withdraws a stored offer, a TS.43 payload with an app
 * value reaches the waiting transfer's listener, and a new token is stored and schedules discovery
 * with event type 4. tearDown clears the served flags and the sidecar's transfer signal so neither
 * reaches a later test.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.euicc.DownloadableSubscription;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.esim.EsimTransferSignal;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class EuiccPushMessagingServiceTest {
    private Application app;
    private EuiccPushMessagingService service;
    private JobScheduler scheduler;

    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("Google");
        app = ProcessStart.app();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        service = Robolectric.buildService(EuiccPushMessagingService.class).create().get();
        scheduler = app.getSystemService(JobScheduler.class);
    }

    private static RemoteMessage message(String action) {
        Bundle data = new Bundle();
        data.putString("action", action);
        // The server address and event id also appear in the activation code the delete test
        // stores, so DeleteDsEvent refers to that offer.
        data.putString("rspServerAddress", "smdp.example.com");
        data.putString("eventId", "EVENT1");
        return new RemoteMessage(data);
    }

    @After
    public void tearDown() {
        ServedFlags.clear();
        TransferProfileSidecar.get().transferSignal = null;
    }

    /**
     * A TS.43 push for the transfer app, its app a string or a list, reaches the status
     * check of the transfer waiting on the carrier; an SM-DS payload still starts discovery.
     */
    @Test
    public void ts43TransferPushReachesTheWaitingTransfer() {
        ServedFlags.serve("45781007", "true"); // TS.43 push notifications
        AtomicInteger statusChecks = new AtomicInteger();
        // Both forms of the app value, a plain string and a JSON list, must notify the listener,
        // giving two status checks and no scheduled job.
        for (String app : List.of("ap2009", "[\"ap2009\"]")) {
            EsimTransferSignal waitingTransfer = new EsimTransferSignal();
            waitingTransfer.setOnStatusChangedListener(statusChecks::incrementAndGet);
            // Each pass installs a fresh signal as the one the transfer is waiting on.
            TransferProfileSidecar.get().transferSignal = waitingTransfer;
            Bundle data = new Bundle();
            data.putString("app", app);
            service.onMessageReceived(new RemoteMessage(data));
        }
        assertEquals(2, statusChecks.get());
        assertTrue(scheduler.getAllPendingJobs().isEmpty());

        // A NewEvent push still schedules discovery as job 8 with event type 3 while the TS.43
        // flag is on.
        service.onMessageReceived(message("NewEvent"));
        assertEquals(3, scheduler.getPendingJob(8).getExtras().getInt("smds_request_event_type"));
    }

    @Test
    public void newTokenIsStoredWithItsProjectAndStartsPushDiscovery() {
        ServedFlags.serve("45781007", "true"); // TS.43 push notifications
        service.onNewToken("fcm-token");

        assertEquals("fcm-token", EuiccPrefs.getFcmToken());
        assertEquals(app.getString(R.string.project_id), EuiccPrefs.open().getString("last_fcm_project_id", ""));
        // This check keeps the equality above from passing when both the resource and the stored
        // value are empty.
        assertFalse(app.getString(R.string.project_id).isEmpty());
        // The job id comes from getJobId for event type 4, so the lookup follows whatever mapping
        // that method uses.
        JobInfo job = scheduler.getPendingJob(ProfileDiscoveryService.getJobId(4));
        assertEquals(ProfileDiscoveryService.class.getName(), job.getService().getClassName());
        assertEquals(4, job.getExtras().getInt("smds_request_event_type"));
    }

    @Test
    public void smdsEventStartsDiscoveryAndDeleteEventWithdrawsTheOffer() {
        service.onMessageReceived(message("NewEvent"));
        assertEquals(3, scheduler.getPendingJob(8).getExtras().getInt("smds_request_event_type"));
        // Cancels the NewEvent job so the later empty check covers only what DeleteDsEvent
        // schedules.
        scheduler.cancelAll();

        ArrayList<DownloadableSubscription> offered = new ArrayList<>();
        offered.add(DownloadableSubscription.forActivationCode("1$smdp.example.com$EVENT1"));
        EuiccPrefs.setSmdsNotificationDownloadableSubs(offered);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notification under id 3 is posted first; the delete must cancel it along with the
        // stored offer.
        notifications.notify(3, new Notification());

        service.onMessageReceived(message("DeleteDsEvent"));
        assertTrue(EuiccPrefs.getSmdsNotificationDownloadableSubs().isEmpty());
        assertNull(shadowOf(notifications).getNotification(3));
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
    }
}
