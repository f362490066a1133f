/*
 * Notifier that delivers one event to a held listener, chosen by index. Indices 0 and 1 tell a
 * StartTransferSessionListener that the unauthenticated session has connected, then end the
 * session registration. The default index hands a verified transfer credential to the
 * multi-transfer sidecar, for the pending request keyed by the old ICCID.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.gms.esim.StartTransferSessionListener;

final class InternalEsimTransferClient$16$1 implements ListenerHolder$Notifier {
    private final int switching_field;
    /**
     * Holds the ListenerHolder for indices 0 and 1, but the ProfileTransferCredential for the
     * default index; its name fits only the first use.
     */
    final Object val$listenerHolder;
    /**
     * Holds the enclosing session listener stub for indices 0 and 1, or the old ICCID string for
     * the default index.
     */
    final Object outer;

    /**
     * Used with the default index: the ICCID goes into outer and the credential into
     * val$listenerHolder.
     */
    public InternalEsimTransferClient$16$1(String oldIccid, ProfileTransferCredential credential, int i) {
        this.switching_field = i;
        this.outer = oldIccid;
        this.val$listenerHolder = credential;
    }

    public InternalEsimTransferClient$16$1(IStartTransferSessionListener$Stub iStartTransferSessionListener$Stub, ListenerHolder listenerHolder, int i) {
        this.switching_field = i;
        this.val$listenerHolder = listenerHolder;
        this.outer = iStartTransferSessionListener$Stub;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.switching_field) {
            // Session from the EsimTransferSignal overload. After the event it unregisters under
            // 30420, the key that session was registered with.
            case 0: {
                ((StartTransferSessionListener) listener).unAuthenticatedSessionConnected();
                ListenerHolder$ListenerKey listenerKey = ((ListenerHolder) this.val$listenerHolder).listenerKey;
                if (listenerKey != null) {
                    ((InternalEsimTransferClient$16) this.outer).this$0.doUnregisterEventListener$ar$ds(listenerKey, 30420);
                    return;
                }
                return;
            }
            // Session from the EsimTransferCancellationSignal overload, registered and
            // unregistered under key 30410.
            case 1: {
                ((StartTransferSessionListener) listener).unAuthenticatedSessionConnected();
                ListenerHolder$ListenerKey listenerKey = ((ListenerHolder) this.val$listenerHolder).listenerKey;
                if (listenerKey != null) {
                    ((InternalEsimTransferClient$14) this.outer).this$0.doUnregisterEventListener$ar$ds(listenerKey, 30410);
                    return;
                }
                return;
            }
            default: {
                DefaultCrossProcessTaskManager$prepareService$1$listener$1 taskListener = (DefaultCrossProcessTaskManager$prepareService$1$listener$1) listener;
                Object[] objArr = new Object[2];
                Object credential = objArr[0] = this.val$listenerHolder;
                EuiccLog euiccLog = EuiccLog.get();
                Object oldIccid = this.outer;
                // The ICCID is redacted before it is logged. The raw value is still used below as
                // the key for the pending-request lookup.
                objArr[1] = EuiccNtnProfileClassOverrideMapping.redactIccid((String) oldIccid);
                euiccLog.i("onVerifiedTransferCredential: %s, oldIccid: %s", objArr);
                MultiTransferProfileSidecar multiTransferProfileSidecar = (MultiTransferProfileSidecar) taskListener.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef;
                // Runs before the request is looked up, so the sidecar's waiting field is set
                // whatever the lookup returns.
                MultiTransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(multiTransferProfileSidecar);
                ProfileTransferRequest profileTransferRequest = multiTransferProfileSidecar.pendingTransferRequests.get(oldIccid);
                EuiccLog.get().i("handleRetrieveActivationCodeResult along with pin verification");
                multiTransferProfileSidecar.handleRetrieveActivationCodeResult(profileTransferRequest, (ProfileTransferCredential) credential);
                return;
            }
        }
    }
}
