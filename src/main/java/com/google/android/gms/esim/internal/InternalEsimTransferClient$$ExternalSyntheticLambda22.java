/*
 * Forwards a status change from a caller's EsimTransferSignal to the local signal that holds the
 * remote link, by calling notifyStatusChanged on the wrapped signal.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnStatusChangedListener;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda22
        implements EsimTransferSignal$OnStatusChangedListener {
    private final int switching_field;
    public final EsimTransferSignal signal;

    public InternalEsimTransferClient$$ExternalSyntheticLambda22(EsimTransferSignal signal,
            int i) {
        this.switching_field = i;
        this.signal = signal;
    }

    @Override
    public final void onStatusChanged() {
        // Every index does the same thing. The index only separates the call sites that create
        // this listener.
        switch (this.switching_field) {
            case 0:
                this.signal.notifyStatusChanged();
                break;
            case 1:
                this.signal.notifyStatusChanged();
                break;
            case 2:
                this.signal.notifyStatusChanged();
                break;
            default:
                this.signal.notifyStatusChanged();
                break;
        }
    }
}
