/*
 * Handles cancellation of an EsimTransferSignal by cancelling the held signal f$0 and then
 * clearing the ListenerHolder f$1. Both branches do the same two steps, in the same order.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda18 implements EsimTransferSignal$OnCancelListener {
    private final int switching_field;
    public final EsimTransferSignal f$0;
    public final ListenerHolder f$1;

    /**
     * f$1 is emptied on cancel, so this listener is only meant to fire once per session.
     */
    public InternalEsimTransferClient$$ExternalSyntheticLambda18(EsimTransferSignal esimTransferSignal, ListenerHolder listenerHolder, int i) {
        this.switching_field = i;
        this.f$0 = esimTransferSignal;
        this.f$1 = listenerHolder;
    }

    @Override
    public final void onCancel() {
        if (this.switching_field != 0) {
            int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
            // Cancelling before the holder is cleared lets the cancel run while the listener is
            // still registered.
            this.f$0.cancel();
            // After clearing, the holder no longer passes events to its listener.
            this.f$1.clear();
            return;
        }
        int noOp = InternalEsimTransferClient.com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp;
        this.f$0.cancel();
        this.f$1.clear();
    }
}
