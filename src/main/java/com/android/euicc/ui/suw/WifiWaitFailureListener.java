/*
 * Handles a failed wait for Wi-Fi on the source device. It logs the exception and continues the
 * flow with Wi-Fi treated as not connected.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DualIntent;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.function.Consumer;

public final class WifiWaitFailureListener implements OnFailureListener {
  private final SuwFlowControllerActivityLogic logic;
  private final DualIntent intent;
  private final Consumer consumer;

  public WifiWaitFailureListener(
      SuwFlowControllerActivityLogic logic, DualIntent intent, Consumer consumer) {
    this.logic = logic;
    this.intent = intent;
    this.consumer = consumer;
  }

  @Override
  public void onFailure(Exception e) {
    EuiccLog.get().e("onFailureWaitForWifiOnSourceDevice", e);
    // Passing false makes a failure go the same path as a reported disconnection.
    logic.startIntentWithSourceWifi(false, intent, consumer);
  }
}
