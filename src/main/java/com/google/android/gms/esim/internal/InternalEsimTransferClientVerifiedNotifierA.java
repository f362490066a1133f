/*
 * Delivers the verification outcome to the portal listener, then ends the registration only when
 * the outcome is negative. Mode 0 comes from InternalEsimTransferClientVerifiedCallback and
 * unregisters with 30421; the other mode comes from
 * InternalEsimTransferClientCancellationListenerB and uses 30411. Each branch casts callback to
 * its own class, so the mode must match the callback that built the notifier.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;

final class InternalEsimTransferClientVerifiedNotifierA implements ListenerHolder$Notifier {
    private final int mode;
    final boolean isVerified;
    final ListenerHolder listenerHolder;
    final IVerifiedTransferCredentialCallbacks$Stub callback;

    public InternalEsimTransferClientVerifiedNotifierA(IVerifiedTransferCredentialCallbacks$Stub iVerifiedTransferCredentialCallbacks$Stub, boolean isVerified, ListenerHolder listenerHolder, int mode) {
        this.mode = mode;
        this.isVerified = isVerified;
        this.listenerHolder = listenerHolder;
        this.callback = iVerifiedTransferCredentialCallbacks$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.mode) {
            case 0: {
                ((SuwCarrierWebPortalActivity$EuiccPortal) listener).onVerifiedTransfer(this.isVerified);
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                // A true result keeps the registration, so the credential can still arrive through
                // InternalEsimTransferClientVerifiedNotifierB. A false result with a key present
                // unregisters at once.
                if (listenerKey != null && !this.isVerified) {
                    ((InternalEsimTransferClientVerifiedCallback) this.callback).client.doUnregisterEventListener$ar$ds(listenerKey, 30421);
                }
                return;
            }
            default: {
                ((SuwCarrierWebPortalActivity$EuiccPortal) listener).onVerifiedTransfer(this.isVerified);
                ListenerHolder$ListenerKey listenerKey = this.listenerHolder.listenerKey;
                if (listenerKey != null && !this.isVerified) {
                    ((InternalEsimTransferClientCancellationListenerB) this.callback).client.doUnregisterEventListener$ar$ds(listenerKey, 30411);
                }
                return;
            }
        }
    }
}
