/*
 * Handles a finished wait for Wi-Fi on the source device. It reads the connection result and
 * continues the flow with the stored intent and consumer.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DualIntent;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.function.Consumer;

public final class WifiWaitSuccessListener implements OnSuccessListener {
  private final SuwFlowControllerActivityLogic logic;
  private final DualIntent intent;
  private final Consumer consumer;

  public WifiWaitSuccessListener(
      SuwFlowControllerActivityLogic logic, DualIntent intent, Consumer consumer) {
    this.logic = logic;
    this.intent = intent;
    this.consumer = consumer;
  }

  @Override
  public void onSuccess(Object result) {
    // Only Boolean.TRUE counts as connected; a null or non-Boolean result becomes false.
    boolean wifiConnected = Boolean.TRUE.equals(result);
    EuiccLog.get().i("onSuccessWaitForWifiOnSourceDevice wifiConnected: %b", wifiConnected);
    logic.startIntentWithSourceWifi(wifiConnected, intent, consumer);
  }
}
