/*
 * Drives MobilePlanBroadcastReceiver with SIM application-state broadcasts. It checks that only a
 * LOADED state schedules a TelephonyPushMessagingService job, and only while the feature flag is
 * served. The other tests run that job against a local entitlement server, first for a physical
 * SIM in slot 1 of a dual-SIM setup, then for an eSIM profile in slot 0. They then read back which
 * cloud messaging tokens the server received. Flags are served per test through ServedFlags and
 * cleared afterwards, and the carrier list flag is built by hand as a Base64 protobuf.
 */
package com.android.euicc.mobileplan;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.service.TelephonyPushMessagingService;
import com.android.euicc.storage.EuiccPrefs;
import host.ts43.EntitlementServer;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MobilePlanBroadcastReceiverTest {
    @After
    public void tearDown() {
        // Without this, served flags would carry over into the next test, which expects the
        // feature to start unserved.
        ServedFlags.clear();
    }

    private static void simState(Application app, int state, int subId) {
        // The intent is addressed to the receiver's component, so only this receiver gets it.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED)
                .setComponent(new ComponentName(app, MobilePlanBroadcastReceiver.class))
                .putExtra(TelephonyManager.EXTRA_SIM_STATE, state)
                .putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, subId));
        // Delivery is queued on the main looper. Idling it runs onReceive before the caller reads
        // the job scheduler.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadedSimSchedulesTokenRegistrationOnlyWhenTheFeatureIsServed() {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        simState(app, TelephonyManager.SIM_STATE_LOADED, 1);
        // Job id 18 is 17 plus subscription id 1, the same offset that runJob is given below. With
        // the flag unserved, nothing is scheduled.
        assertNull(scheduler.getPendingJob(18));

        ServedFlags.serve("45748037", "true");
        simState(app, TelephonyManager.SIM_STATE_READY, 1);
        // READY is not enough; only LOADED schedules the registration.
        assertNull(scheduler.getPendingJob(18));
        simState(app, TelephonyManager.SIM_STATE_LOADED, 1);
        JobInfo job = scheduler.getPendingJob(18);
        assertEquals(TelephonyPushMessagingService.class.getName(), job.getService().getClassName());
        // The subscription id travels in the job's extras, which runJob hands back to the service.
        assertEquals(1, job.getExtras().getInt("sub_id"));
    }

    /**
     * The carrier's SIM, loading on a dual-SIM phone, registers the app's cloud messaging token
     * with the carrier's entitlement server, signing in by EAP-AKA; when it loads again, the token
     * the server already has is not sent again.
     */
    @Test
    public void aLoadedSimRegistersTheTokenWithTheEntitlementServerOnce() throws Exception {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        try (EntitlementServer server = EntitlementServer.start()) {
            ServedFlags.serve("45748037", "true");
            ServedFlags.serve("64", carriers(server.url()));
            // This must follow the serve call for flag 64, because the update reads whichever
            // carriers are served at that moment.
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update(); // reads the served carriers
            EuiccPrefs.setFcmToken("fcm-token");
            // The server knows this SIM's IMSI and its expected EAP-AKA response, so the sign-in
            // can succeed for it.
            server.addSubscriber(Slots.PSIM_IMSI, Slots.PSIM_RES);
            Host.install(true);
            // The phone is switched to two slots before power-on, so slot 1 exists when its
            // subscription is looked up.
            telephony.switchMultiSimConfig(2);
            Host.powerOn();
            int subId = app.getSystemService(SubscriptionManager.class)
                    .getActiveSubscriptionInfoForSimSlotIndex(1).getSubscriptionId();
            runJob(scheduler, subId + 17);
            assertEquals(List.of("fcm-token"), server.notificationTokens(Slots.PSIM_IMSI));

            // Powering slot 1 down and up makes the SIM load again. Idling delivers the resulting
            // broadcasts, so a new job is pending for runJob.
            telephony.setSimPowerStateForSlot(1, TelephonyManager.CARD_POWER_DOWN);
            telephony.setSimPowerStateForSlot(1, TelephonyManager.CARD_POWER_UP);
            ShadowLooper.idleMainLooper();
            runJob(scheduler, subId + 17);
            // There is still a single entry, so the second run did not send the token the server
            // already had.
            assertEquals(List.of("fcm-token"), server.notificationTokens(Slots.PSIM_IMSI));
        } finally {
            // This runs even when an assertion fails, so the next test starts without the
            // installed host.
            Host.remove();
        }
    }

    /**
     * The carrier's eSIM profile, enabled when the phone starts, registers the token with that
     * carrier's entitlement server; telephony knows the carrier from the profile.
     */
    @Test
    public void aLoadedEsimProfileRegistersTheTokenWithItsCarriersEntitlementServer() throws Exception {
        Application app = ProcessStart.app();
        String imsi = "310260000000002";
        // The same IMSI and response go to the server and to the simulated USIM below; if they
        // differed, the EAP-AKA sign-in could not match.
        byte[] res = {8, 7, 6, 5, 4, 3, 2, 1};
        try (EntitlementServer server = EntitlementServer.start()) {
            ServedFlags.serve("45748037", "true");
            ServedFlags.serve("64", carriers(server.url()));
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update(); // reads the served carriers
            EuiccPrefs.setFcmToken("fcm-token");
            server.addSubscriber(imsi, res);
            // Carrier id 1 in this identifier matches the only carrier in the served list, so that
            // carrier's entitlement server is used.
            Host.install(false).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                    .setCarrierIdentifier(new CarrierIdentifier("310", "260", null, null, null, null, 1, -1))
                    .build(), 0);
            Host.putUsim(Slots.ESIM_ICCID, imsi, "310260", res);
            Host.powerOn();
            int subId = app.getSystemService(SubscriptionManager.class)
                    .getActiveSubscriptionInfoForSimSlotIndex(0).getSubscriptionId();
            runJob(app.getSystemService(JobScheduler.class), subId + 17);
            assertEquals(List.of("fcm-token"), server.notificationTokens(imsi));
        } finally {
            Host.remove();
        }
    }

    /** The carrier list flag: carrier id 1, whose entitlement server and ODSA app are given. */
    private static String carriers(String esFqdn) {
        // The inner carrier message gets fields 1, 9, 30 and 31 in that order, and is then wrapped
        // as field 1 of the list message.
        ByteArrayOutputStream carrier = new ByteArrayOutputStream();
        field(carrier, 1, "c".getBytes(UTF_8));
        field(carrier, 9, "1".getBytes(UTF_8));
        field(carrier, 30, "ap2009".getBytes(UTF_8));
        field(carrier, 31, esFqdn.getBytes(UTF_8));
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        field(list, 1, carrier.toByteArray());
        return Base64.encodeToString(list.toByteArray(), Base64.NO_WRAP);
    }

    /** A length-delimited proto field; every value here is shorter than 128 bytes. */
    private static void field(ByteArrayOutputStream out, int number, byte[] value) {
        // Wire type 2, length-delimited, sits in the low three bits. For example, field 31 gives
        // 31 << 3 | 2 = 250, written as 0xFA (250 & 0x7f | 0x80) followed by 250 >> 7 = 1. Field 1
        // gives 10, which fits in one byte.
        int tag = number << 3 | 2;
        if (tag >= 128) {
            out.write(tag & 0x7f | 0x80);
            tag >>= 7;
        }
        out.write(tag);
        // The length is written as a single byte, which encodes it correctly only while it stays
        // below 128.
        out.write(value.length);
        out.writeBytes(value);
    }

    /** Runs the scheduled job until it finishes. */
    private static void runJob(JobScheduler scheduler, int jobId) throws Exception {
        TelephonyPushMessagingService service =
                Robolectric.buildService(TelephonyPushMessagingService.class).create().get();
        // The pending job's extras carry the subscription id. If no job with this id is pending,
        // getPendingJob returns null and this line throws.
        service.onStartJob(new JobParameters(null, null, jobId, scheduler.getPendingJob(jobId).getExtras(),
                null, null, 0, false, false, false, null, null, null));
        // The service finishes its work asynchronously, so the test waits until the job is marked
        // finished.
        Await.until(() -> shadowOf(service).getIsJobFinished());
    }
}
