/*
 * Checks the two latched SIM receivers together. Each listens on its own action, counts its latch
 * down for each awaited state it sees, and keeps the first awaited state that triggered it. The
 * card receiver awaits ABSENT and PRESENT on the card-state action, and the application receiver
 * awaits LOADED on the application-state action.
 */
package com.android.euicc.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import com.android.euicc.ProcessStart;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LatchedSimCardStateChangedReceiverTest {
    private static void send(Application app, String action, int state) {
        app.sendBroadcast(new Intent(action).putExtra("android.telephony.extra.SIM_STATE", state));
        // Idling delivers each broadcast before the next one is sent or the latches are read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void latchesOpenOnTheirOwnActionAndKeepTheFirstAwaitedState() {
        Application app = ProcessStart.app();
        String card = "android.telephony.action.SIM_CARD_STATE_CHANGED";
        String application = "android.telephony.action.SIM_APPLICATION_STATE_CHANGED";
        CountDownLatch cardLatch = new CountDownLatch(2);
        LatchedSimCardStateChangedReceiver cardReceiver = new LatchedSimCardStateChangedReceiver(
                cardLatch, TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_PRESENT);
        CountDownLatch appLatch = new CountDownLatch(1);
        LatchedSimApplicationStateChangedReceiver appReceiver =
                new LatchedSimApplicationStateChangedReceiver(appLatch, TelephonyManager.SIM_STATE_LOADED);
        app.registerReceiver(cardReceiver, new IntentFilter(card), Context.RECEIVER_EXPORTED);
        app.registerReceiver(appReceiver, new IntentFilter(application), Context.RECEIVER_EXPORTED);

        // LOADED is not an awaited card state. It also never reaches the application receiver,
        // whose filter is the other action.
        send(app, card, TelephonyManager.SIM_STATE_LOADED);
        send(app, card, TelephonyManager.SIM_STATE_PRESENT);
        // Only PRESENT has counted so far (2 - 1 = 1), and the application latch is untouched.
        assertEquals(1, cardLatch.getCount());
        assertEquals(1, appLatch.getCount());
        send(app, card, TelephonyManager.SIM_STATE_ABSENT);
        send(app, application, TelephonyManager.SIM_STATE_LOADED);

        assertEquals(0, cardLatch.getCount());
        // PRESENT came before ABSENT, so the triggered state stays the first awaited one.
        assertEquals(TelephonyManager.SIM_STATE_PRESENT, cardReceiver.getTriggeredSimState());
        assertEquals(0, appLatch.getCount());
        assertEquals(TelephonyManager.SIM_STATE_LOADED, appReceiver.getTriggeredSimState());
    }
}
