/*
 * Cancel listener set on a caller's EsimTransferSignal. It cancels the local signal that holds the
 * remote link, then removes the listener registration that the session started, under a key chosen
 * by the index.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final class InternalEsimTransferClient$$ExternalSyntheticLambda32
                                                             implements EsimTransferSignal$OnCancelListener {
    /**
     * Index 0 unregisters under 30421. Index 1 unregisters under 30420 and also removes the
     * placeholder. Any other value unregisters under 30422.
     */
    private final int switching_field;
    public final InternalEsimTransferClient client;
    public final EsimTransferSignal eSimTransferSignal;
    public final ListenerHolder listenerHolder;

    public InternalEsimTransferClient$$ExternalSyntheticLambda32(InternalEsimTransferClient client,
            EsimTransferSignal esimTransferSignal, ListenerHolder listenerHolder, int i) {
        this.switching_field = i;
        this.client = client;
        this.eSimTransferSignal = esimTransferSignal;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onCancel() {
        switch (this.switching_field) {
            case 0:
                // In every branch the local signal is cancelled before the registration is
                // removed. A holder with no key skips only the unregister call.
                this.eSimTransferSignal.cancel();
                ListenerHolder$ListenerKey listenerKey2 = this.listenerHolder.listenerKey;
                if (listenerKey2 != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey2, 30421);
                    break;
                }
                break;
            case 1:
                this.eSimTransferSignal.cancel();
                // The key is read before unregisterDummyListener runs. A missing key skips only
                // the second unregister; the placeholder is removed either way.
                ListenerHolder$ListenerKey listenerKey3 = this.listenerHolder.listenerKey;
                this.client.unregisterDummyListener();
                if (listenerKey3 != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey3, 30420);
                    break;
                }
                break;
            default:
                this.eSimTransferSignal.cancel();
                ListenerHolder$ListenerKey listenerKey4 = this.listenerHolder.listenerKey;
                if (listenerKey4 != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey4, 30422);
                    break;
                }
                break;
        }
    }
}
