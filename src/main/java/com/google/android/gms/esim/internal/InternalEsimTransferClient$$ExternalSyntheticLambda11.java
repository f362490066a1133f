package com.google.android.gms.esim.internal;

import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda11 implements EsimTransferSignal$OnCancelListener {
    public final EsimTransferSignal f$0;

    public InternalEsimTransferClient$$ExternalSyntheticLambda11(EsimTransferSignal esimTransferSignal) {
        this.f$0 = esimTransferSignal;
    }

    /**
     * Cancelling the caller's signal cancels the stored signal f$0. The static field read is not
     * used.
     */
    @Override
    public final void onCancel() {
        int i = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
        this.f$0.cancel();
    }
}
