/*
 * Counts down a shared latch whenever a SIM_STATE_CHANGED broadcast reports one of the awaited
 * string states, so a waiting thread can block until the SIM reaches such a state. The sticky
 * replay delivered on registration is skipped, so only changes after registering count.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CountDownLatch;

@Deprecated()
public class DeprecatedSimStateChangeReceiver extends BroadcastReceiver {
  public static final String EXTRA_SIM_STATE = "ss";
  public static final String SIM_STATE_LOADED = "LOADED";
  public static final String SIM_STATE_NOT_READY = "NOT_READY";
  public static final String SIM_STATE_READY = "READY";
  public static final IntentFilter FILTER = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
  private final CountDownLatch mLatch;
  private final String[] mWaitedSimStates;

  public DeprecatedSimStateChangeReceiver(CountDownLatch latch, String... waitedSimStates) {
    mLatch = latch;
    mWaitedSimStates = waitedSimStates;
  }

  public void onReceive(Context context, Intent intent) {
    if (isInitialStickyBroadcast()) {
      return;
    }
    if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
      onSimStateChanged(intent.getStringExtra("ss"));
    }
  }

  protected void onSimStateChanged(String simState) {
    // Each matching entry counts down once, so a state listed twice counts down twice, and a
    // missing extra (null) matches nothing.
    for (String waitedSimState : mWaitedSimStates){
      if (waitedSimState.equals(simState)) {
        this.mLatch.countDown();
      }
    }
  }
}
