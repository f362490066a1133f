/*
 * Sends the eUICC activation-started broadcast for one activation code and checks what the
 * receiver leaves behind: the code-to-carrier map in EuiccPrefs, a pending monitoring job with id
 * 6, and a posted notification with id 5 titled with the carrier name. The second test opens the
 * background download progress screen. It checks that a result stored while the screen was paused
 * switches it from the download fragment to the completion fragment on resume.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import com.android.euicc.ProcessStart;
import com.android.euicc.data.BackgroundEuiccActivationData;
import com.android.euicc.service.BackgroundEuiccActivationMonitoringService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.ActivationCompleteFragment;
import com.android.euicc.ui.activation.BackgroundDownloadFragment;
import com.android.euicc.ui.activation.BackgroundDownloadMonitoringActivity;
import com.google.android.euicc.R;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundEuiccActivationStartedReceiverTest {
    @Test
    public void activationStartedStoresTheCodesPostsTheNotificationAndSchedulesTheMonitor() {
        Application app = startActivation();

        assertEquals("Example Mobile",
                EuiccPrefs.getBackgroundEuiccActivationData().getCarrierName("LPA:1$smdp.example$CODE1"));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(6);
        assertEquals(BackgroundEuiccActivationMonitoringService.class.getName(),
                job.getService().getClassName());
        Notification notification =
                shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5);
        assertNotNull(notification);
        // The expected title is the resource string formatted with the carrier name taken from the
        // map.
        assertEquals(app.getString(com.google.android.euicc.R.string.def_notif_activating_title,
                "Example Mobile"), notification.extras.getString(Notification.EXTRA_TITLE));
    }

    /** A download that ends while the progress screen is away shows its result on return. */
    @Test
    public void progressScreenShowsTheDownloadThatEndedWhileItWasAway() {
        Application app = startActivation();
        // setup() takes the activity through create, start and resume, so its first fragment is
        // already attached.
        ActivityController<BackgroundDownloadMonitoringActivity> monitor = Robolectric.buildActivity(
                BackgroundDownloadMonitoringActivity.class,
                new Intent(app, BackgroundDownloadMonitoringActivity.class)).setup();
        assertEquals(BackgroundDownloadFragment.class, monitor.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass());

        // The screen is paused first, so the result arrives while it is not in the foreground.
        monitor.pause();
        BackgroundEuiccActivationData data = EuiccPrefs.getBackgroundEuiccActivationData();
        // Result 0 is recorded for this code, and the changed data is written back to EuiccPrefs.
        data.updateActivationCodeResult("LPA:1$smdp.example$CODE1", 0);
        EuiccPrefs.setBackgroundEuiccActivationData(data);
        monitor.resume();
        // Idling runs any fragment transaction queued during resume before the container is read.
        ShadowLooper.idleMainLooper();

        assertEquals(ActivationCompleteFragment.class, monitor.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass());
    }

    /** The activation-started broadcast for one code of "Example Mobile", on a Pixel. */
    private static Application startActivation() {
        // The manufacturer is set before the app starts and before the broadcast is sent, so both
        // run on a Google build.
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        HashMap<String, String> codes = new HashMap<>();
        codes.put("LPA:1$smdp.example$CODE1", "Example Mobile");
        // The codes travel as a HashMap extra, keyed by activation code with the carrier name as
        // the value.
        app.sendBroadcast(new Intent("android.telephony.euicc.action.EUICC_ACTIVATION_STARTED")
                .setComponent(new ComponentName(app, BackgroundEuiccActivationStartedReceiver.class))
                .putExtra("activation_code_map", codes));
        // Idling runs the receiver's onReceive before the caller reads preferences, jobs or
        // notifications.
        ShadowLooper.idleMainLooper();
        return app;
    }
}
