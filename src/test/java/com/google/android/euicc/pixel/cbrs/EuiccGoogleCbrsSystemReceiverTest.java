/*
 * Robolectric tests that drive the CBRS system and internal receivers and CbrsJobService end to
 * end against fake hosts. send gives each broadcast an explicit component, and runJob starts the
 * service with one work item fed through a proxy callback. nextAlarm and workOf follow the alarm
 * that chains each TS.43 step to the next, and carrierConfigs hand-encodes the protobuf served as
 * a flag. tearDown resets the served flags, the installed host and the debug-build setting so that
 * state doesn't carry from one test into the next.
 */
package com.google.android.euicc.pixel.cbrs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.IJobCallback;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.ParcelUuid;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotMapping;
import android.util.Base64;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import com.android.onboarding.tasks.OnboardingTaskContractKt;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import host.ts43.EntitlementServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleCbrsSystemReceiverTest {
    private static void send(Application app, Intent intent, Class<?> receiver) {
        // An explicit component means only the named receiver gets the broadcast.
        app.sendBroadcast(intent.setComponent(new ComponentName(app, receiver)));
    }

    @Test
    public void bootSetsTheMaintenanceAlarmAndConfigChangesQueueTheCbrsJobs() throws Exception {
        Application app = ProcessStart.app();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);

        send(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED), EuiccGoogleCbrsSystemReceiver.class);
        Await.until(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, an interval of one day.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());

        // The alarm fires: its broadcast queues a maintenance pass.
        alarm.operation.send();
        // Sending the alarm's PendingIntent plays the part of the alarm firing, after which job 13
        // must be pending.
        Await.until(() -> scheduler.getPendingJob(13) != null);
        assertEquals(CbrsJobService.class.getName(),
                scheduler.getPendingJob(13).getService().getClassName());

        send(app, new Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED),
                EuiccGoogleCbrsSystemReceiver.class);
        // The config change queues a different job, 12, also run by CbrsJobService.
        Await.until(() -> scheduler.getPendingJob(12) != null);
        assertEquals(CbrsJobService.class.getName(),
                scheduler.getPendingJob(12).getService().getClassName());
    }

    /**
     * Also written as the map key in carrierConfigs, so the served configs apply to the SIM in
     * slot 1.
     */
    private static final int CARRIER_ID = Slots.PSIM_CARRIER_ID;
    private static final String MSO_ICCID = "8901260000000000099";

    @After
    public void tearDown() throws Exception {
        // Runs after every test so that served flags, the fake host and the debug-build setting
        // don't leak into later tests.
        ServedFlags.clear();
        Host.remove();
        UserdebugBuild.set(false);
    }

    @Test
    public void ts43JobActivatesTheOfferedProfileGroupsItWithTheCarriersSimAndSwitchesToIt() throws Exception {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The carrier's SIM in slot 1 and the eUICC in slot 0 are both active; a debug build trusts
        // the SM-DP+ whose certificate lies in the app's files directory.
        EuiccCardController.Card card = Host.install(true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Each UiccSlotMapping is port, physical slot, logical slot: port 0 of physical slot 0
        // goes to logical slot 0, and port 0 of physical slot 1 goes to logical slot 1.
        telephony.setSimSlotMapping(List.of(new UiccSlotMapping(0, 0, 0), new UiccSlotMapping(0, 1, 1)));
        Host.powerOn();
        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        SubscriptionInfo mno = subscriptions.getActiveSubscriptionInfoForSimSlotIndex(1);
        UserdebugBuild.set(true);
        // Deleted in the finally block, so it never outlasts the test.
        File trusted = new File(app.getExternalFilesDir(null), "smdp.der");
        try (EntitlementServer server = EntitlementServer.start(); SmdpServer smdp = SmdpServer.start()) {
            Files.write(trusted.toPath(), smdp.certificate());
            smdp.offerProfile("CBRS-0001", MSO_ICCID, "CBRS Carrier", "CBRS");
            server.addSubscriber(Slots.PSIM_IMSI, Slots.PSIM_RES);
            // The activation code takes the form 1$address$matching ID, pointing at the SM-DP+ and
            // the CBRS-0001 profile offered above.
            server.offerProfile(Slots.PSIM_IMSI, MSO_ICCID, "1$" + smdp.address() + "$CBRS-0001");
            ServedFlags.serve("45660541", "true");
            // The second flag carries the encoded carrier configs that name this entitlement
            // server.
            ServedFlags.serve("45664667", carrierConfigs(server.url()));

            Intent work = Ts43Job.createJobWorkItemIntent(mno.getSubscriptionId(), 0, UUID.randomUUID());
            send(app, new Intent("com.google.android.euicc.pixel.cbrs.Ts43Job.action_schedule")
                    .putExtra("scheduled_job_work_item_intent", work),
                    EuiccGoogleCbrsInternalReceiver.class);
            // The internal receiver's action schedules the TS.43 work as job 14.
            Await.until(() -> scheduler.getPendingJob(14) != null);
            JobInfo job = scheduler.getPendingJob(14);
            assertEquals(CbrsJobService.class.getName(), job.getService().getClassName());
            assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

            // CheckEligibility, after EAP-AKA with the SIM: the offered profile makes the device
            // eligible, so AcquireConfiguration follows at once.
            runJob(app, 14, work);
            assertFalse(OnboardingTaskContractKt.getTs43Token(app, mno.getSubscriptionId()).isEmpty());
            // A delay of 0 means the next step is due at once. Its work item's operation extra
            // tells which step runs next.
            ScheduledAlarm next = nextAlarm(app, 0);
            assertEquals(1, workOf(next).getIntExtra("operation", -1));
            // Nothing is activated yet, so ManageSubscription follows.
            runJob(app, 14, workOf(next));
            next = nextAlarm(app, 0);
            assertEquals(2, workOf(next).getIntExtra("operation", -1));
            // The server activates the profile for the card's EID, and the eUICC downloads it from
            // the SM-DP+ of its activation code. Its subscription becomes opportunistic, grouped with
            // the carrier's, and the eUICC switches to it; AcquireConfiguration follows at once.
            runJob(app, 14, workOf(next));
            EuiccProfileInfo[] profiles = card.profiles();
            assertEquals(1, profiles.length);
            assertEquals(MSO_ICCID, profiles[0].getIccid());
            assertEquals(EuiccProfileInfo.PROFILE_STATE_ENABLED, profiles[0].getState());
            SubscriptionInfo mso = subscriptions.getActiveSubscriptionInfoForSimSlotIndex(0);
            assertEquals(MSO_ICCID, mso.getIccId());
            assertTrue(mso.isOpportunistic());
            // The group lists the MNO subscription first and then the MSO subscription.
            assertEquals(List.of(mno.getSubscriptionId(), mso.getSubscriptionId()),
                    subscriptions.getSubscriptionsInGroup(mso.getGroupUuid()).stream()
                            .map(SubscriptionInfo::getSubscriptionId).toList());
            assertEquals(1, workOf(nextAlarm(app, 0)).getIntExtra("operation", -1));
            // The card's notification of the installation goes to the SM-DP+ before it stops.
            Await.until(() -> card.notifications().length == 0);
        } finally {
            trusted.delete();
        }
    }

    /**
     * The maintenance pass deletes the MSO whose deletion date has passed, takes it out of the
     * MNO's group, and queues the TS.43 job of the MNO, an active CBRS MNO subscription.
     */
    @Test
    public void maintenanceDeletesTheExpiredMsoAndQueuesTheMnosTs43Job() throws Exception {
        Application app = ProcessStart.app();
        EuiccCardController.Card card = Host.install(true);
        card.putProfile(new EuiccProfileInfo.Builder(MSO_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        app.getSystemService(TelephonyManager.class).setSimSlotMapping(
                List.of(new UiccSlotMapping(0, 0, 0), new UiccSlotMapping(0, 1, 1)));
        Host.powerOn();
        SubscriptionManager subscriptions = app.getSystemService(SubscriptionManager.class);
        int mno = subscriptions.getActiveSubscriptionInfoForSimSlotIndex(1).getSubscriptionId();
        // The MSO is looked up among available rather than active subscriptions, by its ICCID.
        int mso = subscriptions.getAvailableSubscriptionInfoList().stream()
                .filter(info -> MSO_ICCID.equals(info.getIccId())).findFirst().get().getSubscriptionId();
        subscriptions.setOpportunistic(true, mso);
        ParcelUuid group = subscriptions.createSubscriptionGroup(List.of(mno, mso));
        ServedFlags.serve("45660541", "true");
        PersistableBundle mnoConfig = new PersistableBundle();
        mnoConfig.putBoolean("is_cbrs_mno_subscription_bool", true);
        shadowOf(app.getSystemService(CarrierConfigManager.class)).setConfigForSubId(mno, mnoConfig);
        // The deletion date is keyed by the MSO's subscription id.
        OnboardingTaskContractKt.open(app).edit().putLong("mso_deletion_date_mno_disabled_" + mso, 1L).commit();

        // Job 13 runs the maintenance pass; its work item carries no extras.
        runJob(app, 13, new Intent());

        assertEquals(0, card.profiles().length);
        assertTrue(subscriptions.getSubscriptionsInGroup(group).isEmpty());
        assertNull(OnboardingTaskContractKt.getMsoDeletionDateMnoDisabled(app, mso));
        assertEquals(CbrsJobService.class.getName(),
                app.getSystemService(JobScheduler.class).getPendingJob(14).getService().getClassName());
    }

    /** The CBRS carrier configs flag (CbrsCarrierConfigs) naming the entitlement server. */
    private static String carrierConfigs(String esFqdn) {
        ByteArrayOutputStream config = new ByteArrayOutputStream();
        field(config, 1, esFqdn.getBytes(UTF_8));
        // Field 3 gets tag 3 << 3 | 2 = 26, length 1 and the single byte 30.
        field(config, 3, new byte[] {30}); // ts43RetryPeriodSeconds, packed: [30]
        field(config, 4, "nai.epc".getBytes(UTF_8));
        field(config, 5, "cbrs".getBytes(UTF_8));
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        // 1 << 3 = 8 is the tag of field 1 with wire type 0, a varint.
        entry.write(1 << 3); // the map key, the carrier id
        // Written as one varint byte, so the carrier id must be between 0 and 127.
        entry.write(CARRIER_ID);
        field(entry, 2, config.toByteArray());
        ByteArrayOutputStream configs = new ByteArrayOutputStream();
        // The outer message holds the single map entry as field 1.
        field(configs, 1, entry.toByteArray());
        // NO_WRAP keeps the value on one line with no line breaks.
        return Base64.encodeToString(configs.toByteArray(), Base64.NO_WRAP);
    }

    /** A length-delimited proto field; every value here is shorter than 128 bytes. */
    private static void field(ByteArrayOutputStream out, int number, byte[] value) {
        // The tag is the field number shifted left 3 with wire type 2; for example, field 5 gives
        // 42.
        out.write(number << 3 | 2);
        // The length is one byte, which is a valid varint only below 128.
        out.write(value.length);
        out.writeBytes(value);
    }

    /** Runs the job as JobScheduler does, handing the service the one work item it dequeues. */
    private static void runJob(Application app, int jobId, Intent work) throws Exception {
        // After the single item is taken, poll returns null, which tells the service there is no
        // more work.
        Deque<JobWorkItem> queue = new ArrayDeque<>(List.of(new JobWorkItem(work)));
        IJobCallback callback = (IJobCallback) Proxy.newProxyInstance(
                IJobCallback.class.getClassLoader(), new Class<?>[] {IJobCallback.class},
                (proxy, method, args) -> method.getName().equals("dequeueWork") ? queue.poll()
                        : method.getName().equals("completeWork") ? Boolean.TRUE : null);
        Binder binder = new Binder();
        // attachInterface lets a local lookup on the binder return the proxy directly, with no
        // transaction.
        binder.attachInterface(callback, IJobCallback.class.getName());
        CbrsJobService service = Robolectric.buildService(CbrsJobService.class).create().get();
        // onStartJob must return true, meaning the service keeps working after it returns.
        assertTrue(service.onStartJob(new JobParameters(binder, null, jobId, new PersistableBundle(),
                null, null, 0, false, false, false, null, null, null)));
        // Returns only after the service reports the job finished.
        Await.until(() -> shadowOf(service).getIsJobFinished());
    }

    /** Takes the job's next alarm, which is due after the delay. */
    private static ScheduledAlarm nextAlarm(Application app, long delayMs) {
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The trigger time must equal the current clock plus the delay exactly.
        assertEquals(SystemClock.elapsedRealtime() + delayMs, alarm.triggerAtTime);
        return alarm;
    }

    /** The work item that the alarm hands to the internal receiver. */
    private static Intent workOf(ScheduledAlarm alarm) {
        // The work item is the extra of the intent that the alarm's PendingIntent saved.
        return shadowOf(alarm.operation).getSavedIntent()
                .getParcelableExtra("scheduled_job_work_item_intent", Intent.class);
    }
}
