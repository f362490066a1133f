/*
 * Notifier that delivers a verified-transfer result to one of three listener kinds, chosen by
 * index. Each branch reports isVerified to its listener. When the transfer was not verified and
 * the holder still has a key, it unregisters the listener so no further events arrive. A verified
 * result keeps the registration alive.
 */
package com.google.android.gms.esim.internal;

import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.onboarding.tasks.DefaultCrossProcessTaskManager$prepareService$1$listener$1;
import com.google.android.aidl.BaseStub;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;

import java.util.Iterator;
import java.util.List;

public final class InternalEsimTransferClient$21$1 implements ListenerHolder$Notifier {
    private final int switching_field;
    /**
     * The verification result passed to the listener; false also triggers the unregister.
     */
    final boolean val$isVerified;
    final ListenerHolder val$listenerHolder;
    /**
     * The callback stub that created this notifier. Its enclosing client is used to unregister.
     */
    final BaseStub outerStub;

    public InternalEsimTransferClient$21$1(BaseStub baseStub, boolean z, ListenerHolder listenerHolder, int i) {
        this.switching_field = i;
        this.val$isVerified = z;
        this.val$listenerHolder = listenerHolder;
        this.outerStub = baseStub;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.switching_field) {
            // Listener registered under 30421 through the $21 stub.
            case 0: {
                boolean isVerified = this.val$isVerified;
                ((SuwCarrierWebPortalActivity$EuiccPortal) listener).onVerifiedTransfer(isVerified);
                ListenerHolder$ListenerKey listenerKey = this.val$listenerHolder.listenerKey;
                if (listenerKey != null && !isVerified) {
                    ((InternalEsimTransferClient$21) this.outerStub).this$0.doUnregisterEventListener$ar$ds(listenerKey, 30421);
                    return;
                }
                return;
            }
            // Listener registered under 30411 through the verified-credential callbacks stub.
            case 1: {
                boolean isVerified = this.val$isVerified;
                ((SuwCarrierWebPortalActivity$EuiccPortal) listener).onVerifiedTransfer(isVerified);
                ListenerHolder$ListenerKey listenerKey = this.val$listenerHolder.listenerKey;
                if (listenerKey != null && !isVerified) {
                    ((InternalEsimTransferClientCancellationListenerB) this.outerStub).client.doUnregisterEventListener$ar$ds(listenerKey, 30411);
                    return;
                }
                return;
            }
            default: {
                DefaultCrossProcessTaskManager$prepareService$1$listener$1 taskListener = (DefaultCrossProcessTaskManager$prepareService$1$listener$1) listener;
                Object[] objArr = new Object[1];
                boolean isVerified = this.val$isVerified;
                EuiccLog euiccLog = EuiccLog.get();
                objArr[0] = isVerified;
                euiccLog.i("onTransferVerified value %b", objArr);
                // Only on success: each pending request gets its start time set from
                // elapsedRealtime and is moved to state 6, with -1 as the extra argument.
                if (isVerified) {
                    for (Iterator iterator = ((List) taskListener.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$this$0)
                            .iterator(); iterator.hasNext();) {
                        ProfileTransferRequest request = (ProfileTransferRequest) iterator.next();
                        request.esimRetrieveTokenStartTime = SystemClock.elapsedRealtime();
                        ((MultiTransferProfileSidecar) taskListener.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef)
                                .onTransferStateChanged(request, 6, -1);
                    }
                }
                // Runs for both outcomes, after any requests have been updated.
                MultiTransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds((MultiTransferProfileSidecar) taskListener.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef);
                ListenerHolder$ListenerKey listenerKey = this.val$listenerHolder.listenerKey;
                // A failed verification ends the list registration under 30422, after the sidecar
                // has already been told.
                if (listenerKey != null && !isVerified) {
                    ((GoogleApi) ((IVerifiedTransferListCallbacks$Stub) this.outerStub).owner)
                            .doUnregisterEventListener$ar$ds(listenerKey, 30422);
                    return;
                }
                return;
            }
        }
    }
}
