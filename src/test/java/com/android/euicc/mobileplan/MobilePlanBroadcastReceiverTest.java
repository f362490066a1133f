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
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MobilePlanBroadcastReceiverTest {
    private static final byte[] RES = {1, 2, 3, 4, 5, 6, 7, 8};

    @After
    public void tearDown() {
        ServedFlags.clear();
    }

    private static void simState(Application app, int state, int subId) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED)
                .setComponent(new ComponentName(app, MobilePlanBroadcastReceiver.class))
                .putExtra(TelephonyManager.EXTRA_SIM_STATE, state)
                .putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, subId));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadedSimSchedulesTokenRegistrationOnlyWhenTheFeatureIsServed() {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        simState(app, TelephonyManager.SIM_STATE_LOADED, 1);
        assertNull(scheduler.getPendingJob(18));

        ServedFlags.serve("45748037", "true");
        simState(app, TelephonyManager.SIM_STATE_READY, 1);
        assertNull(scheduler.getPendingJob(18));
        simState(app, TelephonyManager.SIM_STATE_LOADED, 1);
        JobInfo job = scheduler.getPendingJob(18);
        assertEquals(TelephonyPushMessagingService.class.getName(), job.getService().getClassName());
        assertEquals(1, job.getExtras().getInt("sub_id"));
    }

    /**
     * O2: each loaded SIM of the carrier registers the app's cloud messaging token with the carrier's
     * entitlement server, signing in by EAP-AKA; a token the server already has is not sent again.
     */
    @Test
    public void loadedSimsRegisterTheTokenWithTheEntitlementServerOnce() throws Exception {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        try (EntitlementServer server = EntitlementServer.start()) {
            ServedFlags.serve("45748037", "true");
            ServedFlags.serve("64", carriers(server.url()));
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update(); // reads the served carriers
            EuiccPrefs.setFcmToken("fcm-token");
            for (int subId = 1; subId <= 2; subId++) {
                server.addSubscriber(insertSim(app, subId), RES);
                simState(app, TelephonyManager.SIM_STATE_LOADED, subId);
                runJob(scheduler, subId + 17);
            }
            assertEquals(List.of("fcm-token"), server.notificationTokens(imsi(1)));
            assertEquals(List.of("fcm-token"), server.notificationTokens(imsi(2)));

            simState(app, TelephonyManager.SIM_STATE_LOADED, 1);
            runJob(scheduler, 18);
            assertEquals(List.of("fcm-token"), server.notificationTokens(imsi(1)));
        }
    }

    /** The carrier list flag: carrier id 1, whose entitlement server and ODSA app are given. */
    private static String carriers(String esFqdn) {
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
        int tag = number << 3 | 2;
        if (tag >= 128) {
            out.write(tag & 0x7f | 0x80);
            tag >>= 7;
        }
        out.write(tag);
        out.write(value.length);
        out.writeBytes(value);
    }

    private static String imsi(int subId) {
        return "31026000000000" + subId;
    }

    /** The carrier's USIM of the subscription: its IMSI, returned, and its EAP-AKA answer. */
    private static String insertSim(Application app, int subId) {
        TelephonyManager telephony = ReflectionHelpers.callConstructor(TelephonyManager.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(int.class, subId));
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyManagerForSubscriptionId(subId, telephony);
        shadowOf(telephony).setSubscriberId(imsi(subId));
        shadowOf(telephony).setSimOperator("310260");
        shadowOf(telephony).setSimCarrierId(1);
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        answer.write(0xDB); // successful 3G authentication: RES, CK, IK
        answer.write(RES.length);
        answer.writeBytes(RES);
        for (int key = 0; key < 2; key++) {
            answer.write(16);
            answer.writeBytes(new byte[16]);
        }
        shadowOf(telephony).setIccAuthentication(Base64.encodeToString(answer.toByteArray(), Base64.NO_WRAP));
        return imsi(subId);
    }

    /** Runs the scheduled job until it finishes. */
    private static void runJob(JobScheduler scheduler, int jobId) throws Exception {
        TelephonyPushMessagingService service =
                Robolectric.buildService(TelephonyPushMessagingService.class).create().get();
        service.onStartJob(new JobParameters(null, null, jobId, scheduler.getPendingJob(jobId).getExtras(),
                null, null, 0, false, false, false, null, null, null));
        Await.until(() -> shadowOf(service).getIsJobFinished());
    }
}
