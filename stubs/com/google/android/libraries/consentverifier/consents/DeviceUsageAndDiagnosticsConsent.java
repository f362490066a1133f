// Stand-in for the consent verifier's DeviceUsageAndDiagnosticsConsent: the "usage and
// diagnostics" checkbox of the phone (global setting multi_cb), kept up to date by an observer.
package com.google.android.libraries.consentverifier.consents;

import android.content.Context;
import android.provider.Settings;

import com.android.euicc.telephony.TelManagerWrapper;

public final class DeviceUsageAndDiagnosticsConsent implements Consent {
  public static final Object cachedConsentLock = new Object();
  public static volatile DeviceUsageAndDiagnosticsConsent cachedConsent;

  public final Context context;
  public final TelManagerWrapper telManagerWrapper;
  /** The checkbox as last read: on when the setting is 1. */
  volatile boolean checked;

  public DeviceUsageAndDiagnosticsConsent(Context context, TelManagerWrapper telManagerWrapper) {
    this.context = context;
    this.telManagerWrapper = telManagerWrapper;
    readSetting();
  }

  void readSetting() {
    checked = Settings.Global.getInt(context.getContentResolver(), "multi_cb", 0) == 1;
  }
}
