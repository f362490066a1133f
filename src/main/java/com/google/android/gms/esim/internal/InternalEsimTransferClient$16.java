/*
 * Cancel hook placed on the caller's signal: when the caller cancels, it cancels the operation
 * signal it holds and drops the event listener registered under the holder's key. A nonzero mode
 * also calls unregisterDummyListener and unregisters with 30410; mode 0 unregisters with 30411
 * only.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferCancellationSignal$OnCancelListener;

final class InternalEsimTransferClient$16 implements EsimTransferCancellationSignal$OnCancelListener {
    private final int switching_field;
    final EsimTransferCancellationSignal val$cancellationSignal;
    final ListenerHolder val$listenerHolder;
    final InternalEsimTransferClient this$0;

    public InternalEsimTransferClient$16(InternalEsimTransferClient internalEsimTransferClient, EsimTransferCancellationSignal esimTransferCancellationSignal, ListenerHolder googleSignatureVerifier, int switchingField) {
        this.switching_field = switchingField;
        this.val$cancellationSignal = esimTransferCancellationSignal;
        this.val$listenerHolder = googleSignatureVerifier;
        this.this$0 = internalEsimTransferClient;
    }

    @Override
    public final void onCancel() {
        // Any nonzero mode runs this branch, not only 1.
        if (this.switching_field != 0) {
            this.val$cancellationSignal.cancel();
            InternalEsimTransferClient internalEsimTransferClient = this.this$0;
            // The key is read before unregisterDummyListener runs, and unregisterDummyListener is
            // called whether or not the key is null.
            Object listenerKey = this.val$listenerHolder.listenerKey;
            internalEsimTransferClient.unregisterDummyListener();
            if (listenerKey != null) {
                internalEsimTransferClient.doUnregisterEventListener$ar$ds((ListenerHolder$ListenerKey) listenerKey, 30410);
                return;
            }
            return;
        }
        this.val$cancellationSignal.cancel();
        Object listenerKey = this.val$listenerHolder.listenerKey;
        // Without a key only the operation signal is cancelled.
        if (listenerKey != null) {
            this.this$0.doUnregisterEventListener$ar$ds((ListenerHolder$ListenerKey) listenerKey, 30411);
        }
    }
}
