package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;

/**
 * Receives OTA status changes. The LPA does not send an OTA notification, so this only logs.
 */
public class OtaStatusChangedReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Neither branch sends anything; the device check only selects which message is logged.
    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
      EuiccLog.get().i("LPA is not allowed to send OTA notification");
      return;
    }
    int extensionVersion = BuildCompat.T_EXTENSION_INT;
    EuiccLog.get().i("On Q+, LPA does not send OTA notification");
  }
}
