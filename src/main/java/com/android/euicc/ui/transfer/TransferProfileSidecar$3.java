package com.android.euicc.ui.transfer;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

/**
 * Pre-S service-state listener that forwards to the sidecar's handler, which handles service state
 * as the TelephonyCallback listener does, so both API paths behave the same.
 */
final class TransferProfileSidecar$3 extends PhoneStateListener {
    final TransferProfileSidecar this$0;

    public TransferProfileSidecar$3(TransferProfileSidecar transferProfileSidecar) {
        this.this$0 = transferProfileSidecar;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        this.this$0.handleServiceStateChanged(serviceState);
    }
}
