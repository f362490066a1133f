/*
 * Logs the outcome in a profile-test result broadcast, then unregisters itself after any broadcast
 * it gets, so one registration serves one result.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.euicc.EuiccManager;

import com.android.euicc.logging.EuiccLog;

/** Logs the result of a profile-test operation and then unregisters itself. */
final class TestProfileResultReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A broadcast with another action is not logged, but the receiver is still unregistered below.
    if (intent.getAction().equals("android.telephony.euicc.action.TEST_PROFILE_RESULT")) {
      EuiccLog.get().i("Operation: %s; Result code: %d; detailed code: %d",
          intent.getStringExtra("operation"),
          getResultCode(),
          intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0));
    }
    // Unregistered through the application context because that is where ProfileTestReceiver
    // registers it; other contexts would not match the registration.
    context.getApplicationContext().unregisterReceiver(this);
  }
}
