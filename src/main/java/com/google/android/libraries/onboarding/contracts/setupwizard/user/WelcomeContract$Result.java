/*
 * Lists the outcomes the welcome step can report, pairing each with the integer activity result
 * code that getResultCode hands back. OK reuses the platform's Activity.RESULT_OK, while the rest
 * carry fixed custom codes.
 */
package com.google.android.libraries.onboarding.contracts.setupwizard.user;

import android.app.Activity;

import com.google.android.libraries.onboarding.wizardmanager.actions.RestrictsResultCodes$ResultCodeProvider;
import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent;

import kotlin.enums.EnumEntries;

/** Result types for the {@link WelcomeContract} activity. */
public enum WelcomeContract$Result implements RestrictsResultCodes$ResultCodeProvider {
  OK(Activity.RESULT_OK),
  START_QR_PROVISION(101),
  DPM_USER_COMPLETE(111),
  DPM_PROFILE_COMPLETE(112),
  WORK_SETUP_INTERRUPTED_QR_SCAN(114),
  WORK_SETUP_INTERRUPTED_CONSUMER_FLOW(115),
  CHECK_USER_UNLOCK_NFC(124),
  CHECK_USER_UNLOCK_WORK_SETUP_INTERRUPTED_NFC(125),
  START_MANUAL_ENROLLMENT(10001);

  /**
   * Built once at class load from values(), so its entries follow declaration order.
   */
  public static final EnumEntries $ENTRIES = OnDeviceLanguageIdentificationLogEvent.enumEntries(values());
  private final int resultCode;

  private WelcomeContract$Result(int resultCode) {
    this.resultCode = resultCode;
  }

  @Override
  public final int getResultCode() {
    return this.resultCode;
  }
}
