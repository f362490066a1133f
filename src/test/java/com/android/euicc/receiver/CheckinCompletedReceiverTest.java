/*
 * Sends the check-in-complete broadcast and waits for the chain it starts. A new cloud messaging
 * token is fetched, and the messaging service receives it and schedules the type-4 profile
 * discovery job. The token is also saved to EuiccPrefs.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PixelStart;
import com.android.euicc.ProcessStart;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.storage.EuiccPrefs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PixelStart.class)
public class CheckinCompletedReceiverTest {
    @After
    public void tearDown() {
        // The host is removed after each test, so it does not carry over into other tests.
        Host.remove();
    }

    /** After check-in the app fetches a token, and its messaging service gets the new token. */
    @Test
    public void checkinFetchesATokenThatReachesTheMessagingService() throws Exception {
        Application app = ProcessStart.app();
        Host.install(false);
        // The device is marked provisioned before the broadcast is sent.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);

        // setPackage limits delivery to this app's receivers, and success is true as after a
        // completed check-in.
        app.sendBroadcast(new Intent("com.google.android.checkin.CHECKIN_COMPLETE")
                .setPackage(app.getPackageName()).putExtra("success", true));
        // onNewToken starts the push discovery, type 4.
        Await.until(() -> scheduler.getPendingJob(ProfileDiscoveryService.getJobId(4)) != null);

        assertNotNull(scheduler.getPendingJob(ProfileDiscoveryService.getJobId(4)));
        // The stored token is non-empty, which shows the fetched token was saved as well as
        // delivered.
        assertFalse(TextUtils.isEmpty(EuiccPrefs.getFcmToken()));
    }
}
