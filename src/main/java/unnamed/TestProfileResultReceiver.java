/*
 * One-shot receiver that logs the operation, result code and detailed code of a test-profile
 * result broadcast, using 0 when the detailed code is missing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TestProfileResultReceiver extends BroadcastReceiver {
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.telephony.euicc.action.TEST_PROFILE_RESULT")) {
            String op = intent.getStringExtra("operation");
            Logger.getInstance().info("Operation: %s; Result code: %d; detailed code: %d", op, Integer.valueOf(getResultCode()), Integer.valueOf(intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0)));
        }
        // Unregisters itself from the application context on every broadcast, whatever the action,
        // so it must have been registered there.
        context.getApplicationContext().unregisterReceiver(this);
    }
}
