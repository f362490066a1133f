/*
 * Counts down a caller-supplied latch whenever a SIM application state change matches one of the
 * awaited states, so a thread blocked on the latch wakes once enough matches arrive.
 */
package com.android.euicc.receiver;

import android.content.IntentFilter;

import java.util.concurrent.CountDownLatch;

public final class SimApplicationStateChangedReceiver extends BaseSimStateChangedReceiver {
  public static final IntentFilter FILTER_APPLICATION =
      new IntentFilter("android.telephony.action.SIM_APPLICATION_STATE_CHANGED");

  private final CountDownLatch mLatch;
  private final int[] mWaitedSimStates;
  private int mTriggeredSimState;

  @Override
  protected String getAction() {
    return "android.telephony.action.SIM_APPLICATION_STATE_CHANGED";
  }

  @Override
  protected void onSimStateChanged(int state) {
    // Each matching entry counts down once, so a state listed twice in the awaited array releases
    // two counts from one broadcast.
    for (int waitedSimState : mWaitedSimStates) {
      if (waitedSimState == state) {
        // Zero marks "not yet set", so only the first matched state is kept.
        if (mTriggeredSimState == 0) {
          mTriggeredSimState = state;
        }
        mLatch.countDown();
      }
    }
  }

  public SimApplicationStateChangedReceiver(CountDownLatch latch, int... waitedSimStates) {
    super();
    this.mLatch = latch;
    this.mWaitedSimStates = waitedSimStates;
    this.mTriggeredSimState = 0;
  }
}
