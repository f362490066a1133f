package com.android.euicc.mobileplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.service.TelephonyPushMessagingService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MobilePlanBroadcastReceiverTest {
    @After
    public void tearDown() {
        ServedFlags.clear();
    }

    private static void simState(Application app, int state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED)
                .setComponent(new ComponentName(app, MobilePlanBroadcastReceiver.class))
                .putExtra(TelephonyManager.EXTRA_SIM_STATE, state)
                .putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, 1));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadedSimSchedulesTokenRegistrationOnlyWhenTheFeatureIsServed() {
        Application app = ProcessStart.app();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        simState(app, TelephonyManager.SIM_STATE_LOADED);
        assertNull(scheduler.getPendingJob(18));

        ServedFlags.serve("45748037", "true");
        simState(app, TelephonyManager.SIM_STATE_READY);
        assertNull(scheduler.getPendingJob(18));
        simState(app, TelephonyManager.SIM_STATE_LOADED);
        JobInfo job = scheduler.getPendingJob(18);
        assertEquals(TelephonyPushMessagingService.class.getName(), job.getService().getClassName());
        assertEquals(1, job.getExtras().getInt("sub_id"));
    }
}
