package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

/**
 * BroadcastReceiver to listen for result callback for each profile operation request in Profile
 * Test case.
 *
 * <p>Logs the operation, result code and detailed code. The receiver unregisters itself once a
 * broadcast is received.
 */
final class TestResultReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // The receiver unregisters itself after any broadcast, even one with another action, so each
    // registration logs at most one result.
    if (intent.getAction().equals("android.telephony.euicc.action.TEST_PROFILE_RESULT")) {
      String operation = intent.getStringExtra("operation");
      int resultCode = getResultCode();

      // A missing detailed code is logged as 0.
      int detailedCode = intent.getIntExtra(
          "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
      EuiccLog.get().i(
          "Operation: %s; Result code: %d; detailed code: %d",
          operation, resultCode, detailedCode);
    }
    // Only handle one result at a time
    context.getApplicationContext().unregisterReceiver(this);
  }
}
