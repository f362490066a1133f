// Stand-in for the consent verifier's observer of the usage and diagnostics setting: re-reads it
// into its consent on each change.
package com.google.android.libraries.consentverifier.consents;

import android.database.ContentObserver;
import android.os.Handler;

public final class DeviceUsageAndDiagnosticsConsent$1 extends ContentObserver {
  private final DeviceUsageAndDiagnosticsConsent consent;

  public DeviceUsageAndDiagnosticsConsent$1(DeviceUsageAndDiagnosticsConsent consent, Handler handler) {
    super(handler);
    this.consent = consent;
  }

  @Override
  public void onChange(boolean selfChange) {
    consent.readSetting();
  }
}
