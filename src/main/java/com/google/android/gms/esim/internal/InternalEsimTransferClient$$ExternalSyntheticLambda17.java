/*
 * Forwards a status-change event from one EsimTransferSignal to another by calling
 * notifyStatusChanged on the held signal f$0. Every switching_field value leads to that same call.
 * Lambda1 installs it with kind 3 on the caller's signal so that status changes reach the signal
 * holding the remote handle.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnStatusChangedListener;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda17 implements EsimTransferSignal$OnStatusChangedListener {
    private final int switching_field;
    public final EsimTransferSignal f$0;

    /**
     * f$0 is the signal that receives the event, not the one this listener is registered on.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda17(EsimTransferSignal esimTransferSignal, int i) {
        this.switching_field = i;
        this.f$0 = esimTransferSignal;
    }

    @Override
    public final void onStatusChanged() {
        switch (this.switching_field) {
            case 3:
                int i = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                this.f$0.notifyStatusChanged();
                return;
            default:
                int i2 = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
                this.f$0.notifyStatusChanged();
                return;
        }
    }
}
