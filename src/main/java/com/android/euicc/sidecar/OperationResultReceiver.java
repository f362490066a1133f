/*
 * Receives operation result broadcasts for one sidecar, drops those with a different action or
 * operation id, and stores the broadcast's result code, detailed code, decoded error bundle and
 * intent on the sidecar before calling onActionReceived.
 */
package com.android.euicc.sidecar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;

class OperationResultReceiver extends BroadcastReceiver {

    final EuiccOperationSidecar sidecar;

    OperationResultReceiver(EuiccOperationSidecar sidecar) {
        this.sidecar = sidecar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (sidecar.getReceiverAction().equals(intent.getAction())) {
            // A missing op_id reads as -1, so such broadcasts are dropped unless mOpId is also -1.
            if (sidecar.mOpId != intent.getIntExtra("op_id", -1)) {
                // This result is for another operation; ignore it.
                return;
            }
            sidecar.resultCode = getResultCode();
            sidecar.detailedCode = intent.getIntExtra(
                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0);
            sidecar.errorCodeBundle = EuiccOperationSidecar.extractErrorCode(
                    sidecar.detailedCode);
            sidecar.mResultIntent = intent;
            EuiccLog.get().i("Result code : %d; detailed code : %d", sidecar.resultCode,
                    sidecar.detailedCode);
            // All fields are filled first, so anything reading the getters on the state change
            // sees this result.
            sidecar.onActionReceived();
        }
    }
}
