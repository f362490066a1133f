package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda11 implements EsimTransferSignal$OnCancelListener, RemoteCall {
    public final EsimTransferSignal f$0;
    // The remote calls merged into this lambda: which one, by kind.
    private final int switching_field;

    public InternalEsimTransferClient$$ExternalSyntheticLambda11(EsimTransferSignal esimTransferSignal) {
        this.f$0 = esimTransferSignal;
        this.switching_field = -1;
    }

    public InternalEsimTransferClient$$ExternalSyntheticLambda11(int switchingField) {
        this.f$0 = null;
        this.switching_field = switchingField;
    }

    /**
     * The kinds are the modes of InternalEsimTransferClientRemoteCall: 1, 2 and 9 are transactions
     * 8, 18 and 14 of the transfer service, 3 to 6 remove a listener registration.
     */
    @Override
    public final void accept(Object client, Object taskSource) {
        new InternalEsimTransferClientRemoteCall(this.switching_field).accept(client, taskSource);
    }

    /**
     * Cancelling the caller's signal cancels the stored signal f$0. The static field read is not
     * used.
     */
    @Override
    public final void onCancel() {
        int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
        this.f$0.cancel();
    }
}
