/*
 * Receives transfer-session events and logs each one, with the mode given at construction choosing
 * info-level or debug-level logging. In the non-zero mode, a connection result also saves the
 * reported source device model to prefs.
 */
package com.google.android.euicc.xos;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.gms.esim.StartTransferSessionListener;

public final class XosConnectionService$2 implements StartTransferSessionListener {
  // Non-zero: info-level logging and storing the source device model; zero: debug-level logging only.
  private final int mode;

  public XosConnectionService$2(int mode) {
    this.mode = mode;
  }

  @Override
  public final void unAuthenticatedSessionConnected() {
    if (mode != 0) {
      EuiccLog.get().i("unAuthenticatedSessionConnected");
    } else {
      EuiccLog.get().d("unAuthenticatedSessionConnected");
    }
  }

  @Override
  public final void onConnectionResult(int result, String model, String manufacturer) {
    if (mode != 0) {
      EuiccLog.get().i("onConnectionResult: statusCode: %d, model: %s, manufacturer: %s", result, model, manufacturer);
      // Runs whatever the result code is, so a non-success result still overwrites the saved
      // model.
      EuiccPrefs.setSourceDeviceModel(model);
    } else {
      EuiccLog.get().d("onConnectionResult: %d, %s, %s", result, model, manufacturer);
    }
  }

  @Override
  public final void onDeepLinkUrlUpdate(String deepLinkUrl) {
    if (mode != 0) {
      EuiccLog.get().i("LPA onDeepLinkUrlUpdate");
    } else {
      // Only the zero mode logs the URL itself; the non-zero mode leaves it out.
      EuiccLog.get().d("onDeepLinkUrlUpdate: %s", deepLinkUrl);
    }
  }
}
