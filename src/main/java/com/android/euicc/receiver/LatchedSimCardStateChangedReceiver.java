/*
 * Counts down a shared latch each time a SIM card state broadcast reports one of the awaited
 * integer states. It records the first matching state for the waiter to query afterwards. The base
 * class gets the broadcast action through getAction.
 */
package com.android.euicc.receiver;

import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;

public class LatchedSimCardStateChangedReceiver extends BaseSimStateChangedReceiver {
  private final CountDownLatch mLatch;
  private final int[] mWaitedSimStates;
  private int mTriggeredSimState;

  public LatchedSimCardStateChangedReceiver(CountDownLatch latch, int... waitedSimStates) {
    mLatch = latch;
    mWaitedSimStates = waitedSimStates;
    mTriggeredSimState = TelephonyManager.SIM_STATE_UNKNOWN;
  }

  @Override
  protected String getAction() {
    return "android.telephony.action.SIM_CARD_STATE_CHANGED";
  }

  protected void onSimStateChanged(int simState) {
    for (int waitedSimState : mWaitedSimStates){
      if (waitedSimState == simState) {
        // SIM_STATE_UNKNOWN marks "not yet triggered", so the first matching state stays recorded
        // while each later match still counts down.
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
