/*
 * Counts down a shared latch each time a SIM application state broadcast reports one of the
 * awaited integer states. It also records the first matching state, so the waiter can tell which
 * state released it. The base class gets the broadcast action through getAction.
 */
package com.android.euicc.receiver;

import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;

public class LatchedSimApplicationStateChangedReceiver extends BaseSimStateChangedReceiver {
  private final CountDownLatch mLatch;
  private final int[] mWaitedSimStates;
  private int mTriggeredSimState;

  public LatchedSimApplicationStateChangedReceiver(CountDownLatch latch, int... waitedSimStates) {
    mLatch = latch;
    mWaitedSimStates = waitedSimStates;
    mTriggeredSimState = TelephonyManager.SIM_STATE_UNKNOWN;
  }

  @Override
  protected String getAction() {
    return "android.telephony.action.SIM_APPLICATION_STATE_CHANGED";
  }

  protected void onSimStateChanged(int simState) {
    for (int waitedSimState : mWaitedSimStates){
      if (waitedSimState == simState) {
        // SIM_STATE_UNKNOWN doubles as "nothing matched yet", so only the first match is kept, and
        // later matches still count down.
        if (mTriggeredSimState == TelephonyManager.SIM_STATE_UNKNOWN) {
          mTriggeredSimState = simState;
        }
        this.mLatch.countDown();
      }
    }
  }

  public int getTriggeredSimState() {
    return mTriggeredSimState;
  }
}
