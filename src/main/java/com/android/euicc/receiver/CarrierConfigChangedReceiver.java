/*
 * Releases a caller's CountDownLatch when the carrier config changed broadcast arrives. The caller
 * builds the receiver around its latch, calls registerOn, and then waits on the latch. Each
 * matching broadcast counts the latch down once.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CountDownLatch;

/** Counts its latch down when the carrier config changes, e.g. after a slot switch. */
public class CarrierConfigChangedReceiver extends BroadcastReceiver {
  private static final String ACTION = "android.telephony.action.CARRIER_CONFIG_CHANGED";
  private final CountDownLatch mLatch;

  public CarrierConfigChangedReceiver(CountDownLatch latch) {
    mLatch = latch;
  }

  public void registerOn(Context context) {
    context.registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION.equals(intent.getAction())) {
      // A latch that has already reached zero stays at zero, so broadcasts that arrive after the
      // release have no effect.
      mLatch.countDown();
    }
  }
}
