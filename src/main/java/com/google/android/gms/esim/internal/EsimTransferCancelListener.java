/*
 * Cancels an eSIM transfer signal and removes the listener that was registered for it. onCancel
 * always cancels the signal first, then reads the key from the ListenerHolder. If a key is
 * present, it unregisters that key through the client, passing a number chosen by mode. Mode 1
 * also calls unregisterDummyListener before that unregister step.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferSignal$OnCancelListener;

public final class EsimTransferCancelListener implements EsimTransferSignal$OnCancelListener {
    /**
     * Picks the branch in onCancel: 0 and 1 have their own cases, and every other value runs the
     * default case.
     */
    private final int mode;
    public final InternalEsimTransferClient client;
    public final EsimTransferSignal signal;
    public final ListenerHolder holder;

    public EsimTransferCancelListener(InternalEsimTransferClient client, EsimTransferSignal signal, ListenerHolder signalListener, int mode) {
        this.mode = mode;
        this.client = client;
        this.signal = signal;
        this.holder = signalListener;
    }

    public final void onCancel() {
        switch (this.mode) {
            case 0: {
                this.signal.cancel();
                // The key is read after cancel(). If the holder has no key (null), the branch
                // returns having only cancelled the signal.
                ListenerHolder$ListenerKey listenerKey = this.holder.listenerKey;
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30421);
                    return;
                }
                return;
            }
            case 1: {
                this.signal.cancel();
                ListenerHolder$ListenerKey listenerKey = this.holder.listenerKey;
                // In mode 1 this call happens even when the key is null, and always before the
                // event listener is unregistered.
                this.client.unregisterDummyListener();
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30420);
                    return;
                }
                return;
            }
            default: {
                this.signal.cancel();
                ListenerHolder$ListenerKey listenerKey = this.holder.listenerKey;
                if (listenerKey != null) {
                    this.client.doUnregisterEventListener$ar$ds(listenerKey, 30422);
                    return;
                }
                return;
            }
        }
    }
}
