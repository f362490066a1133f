/*
 * Turns a result broadcast into the fields of an EuiccOperationSidecar and then calls its finish.
 * It acts only when both the action and the op ID match the sidecar's current operation. It
 * unpacks the detailed code into a Bundle of operation and error codes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

final class OperationResultReceiver extends BroadcastReceiver {
    final EuiccOperationSidecar sidecar;

    public OperationResultReceiver(EuiccOperationSidecar sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The op_id check drops results from earlier operations, since createPendingIntent
        // replaces opId each time; a missing extra reads as -1.
        if (this.sidecar.getAction().equals(intent.getAction()) && this.sidecar.opId == intent.getIntExtra("op_id", -1)) {
            this.sidecar.resultCode = getResultCode();
            EuiccOperationSidecar euiccOperationSidecar = this.sidecar;
            euiccOperationSidecar.detailedCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);

            int i = euiccOperationSidecar.detailedCode;
            Bundle bundle = new Bundle();
            // The top byte holds the operation code, the lower 24 bits the error details
            int i2 = i >>> 24;

            bundle.putInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", i2);
            // Operation code 10 splits the low 24 bits into two 12-bit fields: for detailed code
            // 167784453, i2 is 10, the subject field is 3 and the reason field is 5, and each is
            // passed through formatCode.
            if (i2 == 10) {
                Pair create = Pair.create(ResourceStrings.formatCode((i >>> 12) & 4095), ResourceStrings.formatCode(i & 4095));
                bundle.putString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE", (String) create.first);
                bundle.putString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE", (String) create.second);
            } else {
                // Other operation codes keep the low 24 bits whole, so 83886087 gives operation
                // code 5 and error code 7.
                bundle.putInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", i & 16777215);
            }
            euiccOperationSidecar.resultBundle = bundle;
            this.sidecar.resultIntent = intent;
            Logger.getInstance().info("Result code : %d; detailed code : %d", Integer.valueOf(this.sidecar.resultCode), Integer.valueOf(this.sidecar.detailedCode));
            // Runs last so that finish sees the result code, bundle and intent set above.
            this.sidecar.finish();
        }
    }
}
