/*
 * Forwards a status change on the caller's EsimTransferSignal to the operation signal bound to the
 * service by calling notifyStatusChanged on it. Both modes do the same thing: mode 0 serves the
 * credential request and mode 1 the session start in InternalEsimTransferClientSignalCall.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnStatusChangedListener;

public final class InternalEsimTransferClientStatusListener implements EsimTransferSignal$OnStatusChangedListener {
    private final int mode;
    public final EsimTransferSignal signal;

    public InternalEsimTransferClientStatusListener(EsimTransferSignal esimTransferSignal, int mode) {
        this.mode = mode;
        this.signal = esimTransferSignal;
    }

    @Override
    public final void onStatusChanged() {
        switch (this.mode) {
            case 0:
                this.signal.notifyStatusChanged();
                return;
            default:
                this.signal.notifyStatusChanged();
                return;
        }
    }
}
