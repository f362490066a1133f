/*
 * Counterpart of InternalEsimTransferClientCancelListener for EsimTransferCancellationSignal.
 * Cancelling the caller's signal cancels the operation signal bound to the service and removes the
 * listener registration. Mode 0 serves the credential request (key 30411) and is paired with
 * transaction 11. The other mode serves the session start (key 30410), is paired with transaction
 * 10, and also removes the placeholder listener.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferCancellationSignal$OnCancelListener;

final class InternalEsimTransferClientCancellationCancelListener implements EsimTransferCancellationSignal$OnCancelListener {
    private final int mode;
    final EsimTransferCancellationSignal signal;
    final ListenerHolder listenerHolder;
    final InternalEsimTransferClient client;

    public InternalEsimTransferClientCancellationCancelListener(InternalEsimTransferClient internalEsimTransferClient, EsimTransferCancellationSignal esimTransferCancellationSignal, ListenerHolder listenerHolder, int mode) {
        this.mode = mode;
        this.signal = esimTransferCancellationSignal;
        this.listenerHolder = listenerHolder;
        this.client = internalEsimTransferClient;
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0: {
                this.signal.cancel();
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30411);
                }
                return;
            }
            default: {
                this.signal.cancel();
                // The key is read before the placeholder is removed; unregisterDummyListener works
                // only on the client's own holder, so this value is unaffected.
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                this.client.unregisterDummyListener();
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30410);
                }
                return;
            }
        }
    }
}
