package com.android.euicc.telephony;

import android.content.Context;

import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;

/**
 * Default pre-activation OTA hooks; no OTA is performed.
 */
public class PreActivationOta {
  public PreActivationOta() {}

  /**
   * Checks if OTA is qualified for pre-activation OTA download and prompt.
   *
   * @return {@code True} is the OTA is qualified for pre-activation OTA.
   */
  public boolean isOtaQualified() {
    return false;
  }

  /**
   * Check if the device has interrupted OTA during previous download and prompt.
   *
   * @return {@code True} the OTA download and installation job had failed before.
   */
  public boolean isOtaInterrupted() {
    return false;
  }

  public int checkIfOtaIsNecessary(Context context) {
    return 0;
  }

  public void onOtaStart(Context context) {
  }

  public void onOtaStop(Context context) {
  }

  public boolean isOtaRunning(Context context) {
    return false;
  }

  /**
   * Starts downloading the OTA update.
   *
   * @return {@code True} if downloading step completed, otherwise {@code false}.
   */
  public boolean otaUpdate(TS43OpenIDAuthFragment$EuiccPortal otaProgressUpdater, Context context) {
    return false;
  }
}
