/*
 * Runs CompleteBootService end to end against a simulated host and checks what a finished run
 * leaves behind. Each test asks retryCompleteBoot for a start intent, hands it to a
 * Robolectric-built service, and waits until EUICC_PROVISIONED is written, which it treats as the
 * end of the run. The retry-1 run posts the after-reboot notification and writes 0; the retry-0
 * run, after profiles are recorded as kept across a factory reset, writes 1 and lists the eSIM's
 * subscription. tearDown removes the host installed by the second test.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotMapping;
import com.android.euicc.Await;
import com.android.euicc.EuiccApplication;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CompleteBootServiceTest {
    @Test
    public void targetSlotRunPostsTheActivationNotificationAndRecordsNoProfile() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Settings.Global.putInt(app.getContentResolver(), "boot_count", 3);
        EuiccPrefs.open().edit().putInt("screen_shown_after_suw_notification", 1).commit();
        Slots.set(app, false);

        // retryCompleteBoot only queues a start intent carrying the retry count; nothing runs
        // until the intent is handed to the service.
        CompleteBootService.retryCompleteBoot(app, 1);
        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(1, work.getIntExtra("retry", -1));
        Robolectric.buildService(CompleteBootService.class, work).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The run is asynchronous; EUICC_PROVISIONED appearing is taken as its finish, and the
        // notification is read only after that.
        Await.until(() -> Settings.Global.getString(app.getContentResolver(),
                Settings.Global.EUICC_PROVISIONED) != null);

        // The notification is looked up under id 5, and its title is compared with the app's own
        // string resource.
        Notification notification = shadowOf(notifications).getNotification(5);
        assertEquals(app.getString(R.string.sys_notification_after_dsds_reboot_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // The preference stored as 1 before the run must be removed by it.
        assertFalse(EuiccPrefs.open().contains("screen_shown_after_suw_notification"));
        // Written as 0 here, against 1 in the run with recorded profiles below.
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(),
                Settings.Global.EUICC_PROVISIONED));
    }

    @After
    public void tearDown() {
        Host.remove();
    }

    @Test
    public void firstRunLoadsTheEsimsProfilesOnItsSlotThenReturnsToThePhysicalSim() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        // The phone comes up on its physical SIM; the modem recorded eSIM profiles before the reset.
        Host.install(true).putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).setServiceProviderName("Carrier A")
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        app.getSystemService(TelephonyManager.class).setSimSlotMapping(List.of(new UiccSlotMapping(0, 1, 0)));
        Host.powerOn();
        // The call runs on its own thread and is awaited through its Future; it must return true
        // before the boot run starts.
        Future<Boolean> recorded = Executors.newSingleThreadExecutor()
                .submit(() -> EuiccApplication.sInstance.setEsimProfilesExistAcrossFdr(1));
        Await.until(recorded::isDone);
        assertTrue(recorded.get());

        CompleteBootService.retryCompleteBoot(app, 0);
        Intent work = shadowOf(app).getNextStartedService();
        // Other services may have been started before the complete-boot intent, so intents are
        // drained until the one carrying a retry extra comes up.
        while (!work.hasExtra("retry")) {
            work = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(CompleteBootService.class, work).create().startCommand(0, 1);
        Await.until(() -> Settings.Global.getString(app.getContentResolver(),
                Settings.Global.EUICC_PROVISIONED) != null);

        // The eSIM's slot was active long enough for telephony to list its profile.
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), Settings.Global.EUICC_PROVISIONED));
        // Index 1 of the available subscriptions must carry the eSIM's ICCID.
        assertEquals(Slots.ESIM_ICCID, app.getSystemService(SubscriptionManager.class)
                .getAvailableSubscriptionInfoList().get(1).getIccId());
        // The first listed port of slot 1 must be active when the run ends.
        assertTrue(app.getSystemService(TelephonyManager.class).getUiccSlotsInfo()[1].getPorts().iterator().next().isActive());
    }
}
