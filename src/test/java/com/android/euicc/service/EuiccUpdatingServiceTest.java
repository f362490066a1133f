/*
 * Runs EuiccUpdatingService for one start command against a support app that has been told in
 * advance whether its update will succeed. Afterwards the test checks the support app's OS version
 * and the notification with id 1. runUpdate waits until the service stops itself, so every
 * assertion sees the finished update. tearDown removes the card after each test.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.SupportApp;
import com.android.euicc.receiver.EuiccOtaRebootReceiver;
import com.google.android.euicc.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;

/** The background eUICC OS update, which the eUICC support app runs. */
@RunWith(RobolectricTestRunner.class)
public class EuiccUpdatingServiceTest {
    @After
    public void tearDown() {
        Host.remove();
    }

    /** Runs the updating service until the support app has reported the update's end. */
    private static NotificationManager runUpdate(Application app) throws Exception {
        ShadowBuild.setManufacturer("Google");
        ServiceController<EuiccUpdatingService> service =
                Robolectric.buildService(EuiccUpdatingService.class, new Intent()).create();
        // startCommand is called with flags 0 and start id 1, as a single start of the service.
        service.startCommand(0, 1);
        // The service stops itself once the support app has reported that the update ended.
        Await.until(() -> shadowOf(service.get()).isStoppedBySelf());
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void updateInstallsTheSupportAppsOsAndLeavesNoNotification() throws Exception {
        Host.install(false);
        Application app = ProcessStart.app();
        SupportApp.app().carryUpdate("0A0200", false);

        NotificationManager notifications = runUpdate(app);

        assertEquals("0A0200", SupportApp.app().osVersion());
        // After a successful update, no notification with id 1 is left.
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void failedUpdateOffersTheRebootFromTheErrorNotification() throws Exception {
        Host.install(false);
        Application app = ProcessStart.app();
        SupportApp.app().carryUpdate("0A0200", true);

        Notification notification = shadowOf(runUpdate(app)).getNotification(1);

        assertEquals(app.getString(R.string.ota_error_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's first action carries a pending intent whose saved intent targets the
        // reboot receiver.
        Intent reboot = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(EuiccOtaRebootReceiver.class.getName(), reboot.getComponent().getClassName());
        // The failed update leaves the support app at its starting OS version.
        assertEquals(SupportApp.OS_VERSION, SupportApp.app().osVersion());
    }
}
