package android.support.v7.view.menu;

import android.telephony.SubscriptionManager;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.gms.clearcut.internal.ClearcutLoggerClientImpl;
import com.google.android.gms.clearcut.internal.batching.BatchingLogger;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.provisioning.internal.InternalEsimProvisioningClient$$ExternalSyntheticLambda1;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable with three captured values besides its owner; caseId picks the work: 4 asks GmsCore for
 * the transfer credentials of a batch, 5 ends a nickname wait that timed out, 8 ends a Clearcut
 * batch whose callback timed out.
 */
public final class CascadingMenuPopup$3$1 implements Runnable {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int caseId;

    public CascadingMenuPopup$3$1(Object owner, Object first, Object second, Object third, int caseId) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.caseId = caseId;
    }

    public CascadingMenuPopup$3$1(Object owner, Object first, Object second, Object third, int caseId, byte[] unused) {
        this(owner, first, second, third, caseId);
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 4: {
                // first: the ProfileTransferData of every request, second: the listener that gets
                // each verified credential, third: the requests themselves.
                MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) owner;
                Task task = new InternalEsimTransferClient(sidecar.mContext)
                        .retrieveCancellableProfileTransferCredentialList$ar$class_merging$ar$class_merging$ar$class_merging(
                                (List) first, sidecar.transferSignal, (InternalEsimProvisioningClient$$ExternalSyntheticLambda1) second);
                // Once the listener is registered the credentials arrive on it, so the queue moves on.
                task.addOnSuccessListener(result -> sidecar.gmsQueue.next());
                task.addOnFailureListener(e -> {
                    for (Object request : (List) third) {
                        sidecar.onFailureRetrieveActivationCode((ProfileTransferRequest) request, e);
                    }
                });
                return;
            }
            case 5: {
                // Only one of the timeout and the subscription listener may act.
                if (((AtomicBoolean) first).compareAndSet(false, true)) {
                    MultiTransferProfileSidecar sidecar = (MultiTransferProfileSidecar) owner;
                    EuiccLog.get().w("Timed out waiting for the subscription to update its nickname");
                    SubManagerWrapper.get(sidecar.mContext).removeOnSubscriptionsChangedListener(
                            ((SubscriptionManager.OnSubscriptionsChangedListener[]) second)[0]);
                    sidecar.completeNicknameRequestWithoutUpdate((ProfileTransferRequest) third);
                }
                return;
            }
            case 8:
                // The batch callback never came: move on to the next batch unless it already started.
                if (!((AtomicBoolean) first).getAndSet(true)) {
                    ((BatchingLogger) owner).sendNextBatch$ar$ds((ClearcutLoggerClientImpl) third, (String) second);
                }
                return;
            default:
                EuiccLog.get().e("Unknown runnable case: %d", caseId);
        }
    }
}
