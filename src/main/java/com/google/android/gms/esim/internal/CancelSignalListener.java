/*
 * Reacts to cancellation of a caller's transfer signal by cancelling the per-operation signal that
 * CancellableRemoteCall creates, then unregistering the event listener that operation registered.
 * The mode given by CancellableRemoteCall picks the cleanup: a nonzero mode also drops the owner's
 * dummy listener and unregisters with code 30410, while mode 0 unregisters with code 30411.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferCancellationSignal$OnCancelListener;

final class CancelSignalListener implements EsimTransferCancellationSignal$OnCancelListener {
    /**
     * Nonzero selects the session-start cleanup and zero the other one; CancellableRemoteCall
     * passes 1 or 0 to match its own mode.
     */
    private final int mode;
    /**
     * Per-operation signal that CancellableRemoteCall creates and later binds to the binder
     * returned by the service.
     */
    final EsimTransferCancellationSignal cancellationSignalForOperation;
    /**
     * The holder's key is read only when cancel happens, and a null key skips unregistering.
     */
    final ListenerHolder listenerHolder;
    final InternalEsimTransferClient owner;

    public CancelSignalListener(InternalEsimTransferClient client, EsimTransferCancellationSignal esimTransferCancellationSignal, ListenerHolder listenerHolder, int mode) {
        this.mode = mode;
        this.cancellationSignalForOperation = esimTransferCancellationSignal;
        this.listenerHolder = listenerHolder;
        this.owner = client;
    }

    @Override
    public final void onCancel() {
        if (this.mode != 0) {
            // In both branches the operation's signal is cancelled before any listener is removed.
            this.cancellationSignalForOperation.cancel();
            ListenerHolder listenerHolder = this.listenerHolder;
            ListenerHolder$ListenerKey listenerKey = listenerHolder.listenerKey;
            // Runs whether or not a key exists, so the dummy listener is dropped even when no
            // event listener is registered.
            this.owner.unregisterDummyListener();
            if (listenerKey != null) {
                // SessionConnectedNotifier uses the same code 30410 after a session connects.
                this.owner.doUnregisterEventListener$ar$ds(listenerKey, 30410);
                return;
            }
            return;
        }

        this.cancellationSignalForOperation.cancel();
        ListenerHolder listenerHolder = this.listenerHolder;
        ListenerHolder$ListenerKey listenerKey = listenerHolder.listenerKey;
        if (listenerKey != null) {
            // CredentialResultNotifier and TransferVerifiedNotifier use the same code 30411.
            this.owner.doUnregisterEventListener$ar$ds(listenerKey, 30411);
        }
    }
}
