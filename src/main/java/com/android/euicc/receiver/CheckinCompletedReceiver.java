/*
 * After Android check-in completes, asks Firebase Cloud Messaging for a token when none is stored.
 * It stops on a null intent, for non-system users, and on devices not allowed to use the LPA
 * feature, and it requests a token only when check-in succeeded and the stored token is empty.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.EuiccGoogleBaseApplication$1;
import com.google.firebase.messaging.FirebaseMessaging;

public class CheckinCompletedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            EuiccLog.get().e("intent is null");
            return;
        }
        // Only the system user continues, so a secondary user never requests a token.
        if (!DeviceInfo.isSystemUser(context)) {
            EuiccLog.get().i("Not a system user, ignore Check In Complete message");
            return;
        }
        // A missing "success" extra counts as a failed check-in.
        boolean booleanExtra = intent.getBooleanExtra("success", false);
        EuiccLog.get().i("intent action: " + intent.getAction() + " Check-in success: " + booleanExtra);

        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("Android check-in is done, but device is not allowed to fetch FCM token.");
            return;
        }
        // TextUtils.isEmpty treats both null and "" as no token, so a stored token is never
        // requested again here.
        if (booleanExtra && TextUtils.isEmpty(EuiccPrefs.getFcmToken())) {
            EuiccLog.get().i("Android check-in is successful and FCM token is empty, get new token");
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener$ar$ds(new EuiccGoogleBaseApplication$1(1));
        }
    }
}
