package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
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

        CompleteBootService.retryCompleteBoot(app, 1);
        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(1, work.getIntExtra("retry", -1));
        Robolectric.buildService(CompleteBootService.class, work).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Await.until(() -> Settings.Global.getString(app.getContentResolver(),
                Settings.Global.EUICC_PROVISIONED) != null);

        Notification notification = shadowOf(notifications).getNotification(5);
        assertEquals(app.getString(R.string.sys_notification_after_dsds_reboot_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertFalse(EuiccPrefs.open().contains("screen_shown_after_suw_notification"));
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(),
                Settings.Global.EUICC_PROVISIONED));
    }
}
