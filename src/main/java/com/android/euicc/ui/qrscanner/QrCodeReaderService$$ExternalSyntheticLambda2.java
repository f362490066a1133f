package com.android.euicc.ui.qrscanner;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the transfer listener registrations in TransferProfileSidecar: 2 for the
 * TS.43 signal variant, 3 for the legacy cancellation signal variant. It only logs; the listener
 * itself reports the transfer.
 */
public final class QrCodeReaderService$$ExternalSyntheticLambda2 implements OnSuccessListener {
    private final int switching_field;

    public QrCodeReaderService$$ExternalSyntheticLambda2(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.switching_field) {
            case 2:
                EuiccLog.get().i("Registered the transfer listener with the transfer signal");
                return;
            default:
                EuiccLog.get().i("Registered the transfer listener with the cancellation signal");
                return;
        }
    }
}
