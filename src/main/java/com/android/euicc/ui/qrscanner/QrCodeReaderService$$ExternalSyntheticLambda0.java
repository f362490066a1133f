package com.android.euicc.ui.qrscanner;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener whose message is picked by the constructor integer. 1 is the companion
 * provisioning status notice of FastSwitchOnboardingSidecar, whose failure does not stop the flow.
 */
public final class QrCodeReaderService$$ExternalSyntheticLambda0 implements OnFailureListener {
    private final int switching_field;

    public QrCodeReaderService$$ExternalSyntheticLambda0(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.switching_field) {
            case 1:
                EuiccLog.get().w("Failed to notify the provisioning status: %s", e.toString());
                return;
            default:
                EuiccLog.get().w(e.toString());
                return;
        }
    }
}
