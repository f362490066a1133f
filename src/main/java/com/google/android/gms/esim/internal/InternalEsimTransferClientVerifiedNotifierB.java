/*
 * Delivers the verified ProfileTransferCredential to the portal listener and then ends the
 * registration whenever the holder still has a key. Mode 0 pairs with
 * InternalEsimTransferClientVerifiedCallback and key 30421; the other mode pairs with
 * InternalEsimTransferClientCancellationListenerB and key 30411. The mode must match the callback
 * class that built the notifier, or the cast throws ClassCastException.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.ProfileTransferCredential;

final class InternalEsimTransferClientVerifiedNotifierB implements ListenerHolder$Notifier {
    private final int mode;
    /**
     * Passed unchanged to the listener.
     */
    final ProfileTransferCredential result;
    final ListenerHolder listenerHolder;
    final IVerifiedTransferCredentialCallbacks$Stub callback;

    public InternalEsimTransferClientVerifiedNotifierB(IVerifiedTransferCredentialCallbacks$Stub iVerifiedTransferCredentialCallbacks$Stub, ProfileTransferCredential profileTransferCredential, ListenerHolder listenerHolder, int mode) {
        this.mode = mode;
        this.result = profileTransferCredential;
        this.listenerHolder = listenerHolder;
        this.callback = iVerifiedTransferCredentialCallbacks$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.mode) {
            case 0: {
                ((SuwCarrierWebPortalActivity$EuiccPortal) listener).onVerifiedTransferCredential(this.result);
                // The listener has already received the credential before the key is unregistered.
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null) {
                    ((InternalEsimTransferClientVerifiedCallback) this.callback).client.doUnregisterEventListener$ar$ds(listenerKey, 30421);
                }
                return;
            }
            default: {
                ((SuwCarrierWebPortalActivity$EuiccPortal) listener).onVerifiedTransferCredential(this.result);
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null) {
                    ((InternalEsimTransferClientCancellationListenerB) this.callback).client.doUnregisterEventListener$ar$ds(listenerKey, 30411);
                }
                return;
            }
        }
    }
}
