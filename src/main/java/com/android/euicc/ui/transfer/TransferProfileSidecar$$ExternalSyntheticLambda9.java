/*
 * Success callback for the settings transfer listener registration; it only logs and ignores the
 * Void result.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TransferProfileSidecar$$ExternalSyntheticLambda9 implements OnSuccessListener {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final TransferProfileSidecar$$ExternalSyntheticLambda9 INSTANCE = new TransferProfileSidecar$$ExternalSyntheticLambda9();

    private TransferProfileSidecar$$ExternalSyntheticLambda9() {
    }

    @Override
    public final void onSuccess(Object result) {
        Void unused = (Void) result;
        EuiccLog.get().i("Successfully retrieved the profiles");
    }
}
