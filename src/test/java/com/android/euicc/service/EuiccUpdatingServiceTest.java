package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.receiver.EuiccOtaRebootReceiver;
import com.google.android.euicc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class EuiccUpdatingServiceTest {
    private static final String OTA_STATUS =
            "com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED";

    @Test
    public void failedUpdateOffersTheRebootFromTheErrorNotification() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Robolectric.buildService(EuiccUpdatingService.class, new Intent()).create()
                .startCommand(0, 1);
        // The eUICC support app reports that the update failed.
        Await.until(() -> shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction(OTA_STATUS)));
        app.sendBroadcast(new Intent(OTA_STATUS).putExtra("ota_status", 2));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Await.until(() -> {
            Notification shown = shadowOf(notifications).getNotification(1);
            return shown != null && shown.actions != null;
        });

        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(app.getString(R.string.ota_error_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        Intent reboot = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(EuiccOtaRebootReceiver.class.getName(), reboot.getComponent().getClassName());
    }
}
