/*
 * Passes status-change events on to the held EsimTransferSignal by calling notifyStatusChanged.
 * All three branches of the mode switch do the same thing.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnStatusChangedListener;

public final class EsimTransferStatusListener implements EsimTransferSignal$OnStatusChangedListener {
    /**
     * Only selects a branch. Because every branch calls notifyStatusChanged, any int value behaves
     * the same way.
     */
    private final int mode;
    public final EsimTransferSignal signal;

    public EsimTransferStatusListener(EsimTransferSignal signal, int mode) {
        this.mode = mode;
        this.signal = signal;
    }

    public final void onStatusChanged() {
        switch (this.mode) {
            case 0:
                this.signal.notifyStatusChanged();
                return;
            case 1:
                this.signal.notifyStatusChanged();
                return;
            default:
                this.signal.notifyStatusChanged();
                return;
        }
    }
}
