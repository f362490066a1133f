/*
 * Registers DeprecatedSimStateChangeReceiver for the legacy SIM_STATE_CHANGED action. It checks
 * that the receiver counts its latch down only for the SIM states it was given, which it reads
 * from the intent's "ss" extra.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeprecatedSimStateChangeReceiverTest {
    @Test
    public void countsDownOnlyForTheAwaitedSimStates() {
        Application app = RuntimeEnvironment.getApplication();
        // There are two awaited states, READY and LOADED, so the latch reaches zero only after
        // both are seen.
        CountDownLatch latch = new CountDownLatch(2);
        app.registerReceiver(new DeprecatedSimStateChangeReceiver(latch, "READY", "LOADED"),
                DeprecatedSimStateChangeReceiver.FILTER, Context.RECEIVER_EXPORTED);

        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "NOT_READY"));
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "READY"));
        ShadowLooper.idleMainLooper();
        // NOT_READY is ignored and READY counts once, leaving 2 - 1 = 1.
        assertEquals(1, latch.getCount());

        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, latch.getCount());
    }
}
