/*
 * Consumer that closes out one ProfileTransferRequest as finished, reporting state 7 with result
 * code 709 and passing the stored int f$1 on to onTransferStateChanged. Both $r8$classId branches
 * run the same code, so the selector does not change what happens.
 */
package com.android.euicc.ui.transfer;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final /* synthetic */ class MultiTransferProfileSidecar$$ExternalSyntheticLambda12 implements Consumer {
    public final /* synthetic */ MultiTransferProfileSidecar f$0;
    public final /* synthetic */ int f$1;
    private final /* synthetic */ int $r8$classId;

    /**
     * The second argument becomes f$1, which is later passed to onTransferStateChanged, and the
     * third becomes the branch selector.
     */
    public /* synthetic */ MultiTransferProfileSidecar$$ExternalSyntheticLambda12(MultiTransferProfileSidecar multiTransferProfileSidecar, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = multiTransferProfileSidecar;
        this.f$1 = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        final MultiTransferProfileSidecar multiTransferProfileSidecar;
        switch (this.$r8$classId) {
            case 0:
                final ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
                multiTransferProfileSidecar = this.f$0;
                // The request is recorded as completed and dropped from both pending maps before
                // the state change is reported.
                multiTransferProfileSidecar.completedTransferRequests.put(profileTransferRequest.getUniqueKey(), profileTransferRequest);
                multiTransferProfileSidecar.pendingTransferRequests.remove(profileTransferRequest.getUniqueKey());
                multiTransferProfileSidecar.pendingDownloadRequests.remove(profileTransferRequest.getUniqueKey());
                // Uses the four-argument onTransferStateChanged, passing f$1 as the extra value
                // that the other listeners here do not supply.
                multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest, 7, 709, this.f$1);
                return;
            default:
                final ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) obj;
                multiTransferProfileSidecar = this.f$0;
                multiTransferProfileSidecar.completedTransferRequests.put(profileTransferRequest2.getUniqueKey(), profileTransferRequest2);
                multiTransferProfileSidecar.pendingTransferRequests.remove(profileTransferRequest2.getUniqueKey());
                multiTransferProfileSidecar.pendingDownloadRequests.remove(profileTransferRequest2.getUniqueKey());
                multiTransferProfileSidecar.onTransferStateChanged(profileTransferRequest2, 7, 709, this.f$1);
                return;
        }
    }

    /**
     * Delegates to Consumer$_CC.$default$andThen; the two branches are the same.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.$r8$classId) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
