/*
 * Verified-credential callback for the EsimTransferSignal credential request (transaction 21). The
 * service's Binder callbacks are wrapped in notifiers with mode 0 and posted through the listener
 * holder, so the portal runs on the holder's looper and the registration ends with key 30421.
 */
package com.google.android.gms.esim.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.esim.ProfileTransferCredential;

final class InternalEsimTransferClientVerifiedCallback extends IVerifiedTransferCredentialCallbacks$Stub {
    final ListenerHolder listenerHolder;
    /**
     * Read by the notifiers to reach doUnregisterEventListener.
     */
    final InternalEsimTransferClient client;

    public InternalEsimTransferClientVerifiedCallback(InternalEsimTransferClient internalEsimTransferClient, ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.client = internalEsimTransferClient;
    }

    @Override
    public final void onVerifiedTransfer(boolean isVerified) {
        this.listenerHolder.notifyListener(new InternalEsimTransferClientVerifiedNotifierA(this, isVerified, this.listenerHolder, 0));
    }

    @Override
    public final void onVerifiedTransferCredential(ProfileTransferCredential profileTransferCredential) {
        this.listenerHolder.notifyListener(new InternalEsimTransferClientVerifiedNotifierB(this, profileTransferCredential, this.listenerHolder, 0));
    }
}
