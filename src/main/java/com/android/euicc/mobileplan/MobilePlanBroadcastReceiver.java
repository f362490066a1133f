/*
 * Turns SIM application state broadcasts into a scheduled push messaging job for one subscription,
 * but only when the FCM-to-ECS device flag is on and the SIM has reached LOADED.
 */
package com.android.euicc.mobileplan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.euicc.service.TelephonyPushMessagingService;
import com.android.euicc.util.DeviceInfo;

/**
 * Broadcast receiver for the mobile plan package.
 *
 * <p>Schedules FCM token registration once the SIM application state of a valid subscription
 * reaches LOADED.
 */
public class MobilePlanBroadcastReceiver extends BroadcastReceiver {
  private static final String TAG = "MobilePlanBroadcastReceiver";

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A null action would make the equals check below throw, so both cases are dropped early.
    if (intent == null || intent.getAction() == null) {
      Log.w(TAG, "onReceive: null intent or action");
      return;
    }
    String action = intent.getAction();
    Log.i(TAG, "onReceive: " + action);
    if (action.equals(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED)) {
      // The flag is checked before any extra is read, so a disabled device ignores every state
      // change.
      if (!DeviceInfo.isFcmToEcsEnabled()) {
        Log.i(TAG, "enableFcmToEcs flag is disabled, skipping.");
        return;
      }
      // A missing extra defaults to UNKNOWN, which fails the LOADED check.
      int simState =
          intent.getIntExtra(
              TelephonyManager.EXTRA_SIM_STATE, TelephonyManager.SIM_STATE_UNKNOWN);
      if (simState != TelephonyManager.SIM_STATE_LOADED) {
        Log.i(TAG, "SIM state is not LOADED: " + simState + ", skipping.");
        return;
      }
      // A missing index extra gives -1, which isValidSubscriptionId rejects, so no job is
      // scheduled.
      int phoneId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1);
      if (!SubscriptionManager.isValidSubscriptionId(phoneId)) {
        Log.w(
            TAG, "Received ACTION_SIM_APPLICATION_STATE_CHANGED with invalid subId: " + phoneId);
        return;
      }
      Log.i(TAG, "Scheduling FCM token registration for subId: " + phoneId);
      TelephonyPushMessagingService.scheduleJob(context, phoneId);
    }
  }
}
