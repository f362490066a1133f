/*
 * A Consumer that closes out a transfer request on the sidecar. It records the request in
 * completedTransferRequests and removes it from pendingTransferRequests and
 * pendingDownloadRequests. It then reports state 7 with code 709 and the stored reason through
 * onTransferStateChanged. accept takes these same steps whichever mode value was given.
 */
package com.android.euicc.ui.transfer;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class TransferRequestCompletionConsumer implements Consumer {
    private int mode;
    public final MultiTransferProfileSidecar sidecar;
    /**
     * Passed unchanged as the fourth argument to onTransferStateChanged.
     */
    public final int reason;

    public TransferRequestCompletionConsumer(MultiTransferProfileSidecar sidecar, int reason, int mode) {
        this.mode = mode;
        this.sidecar = sidecar;
        this.reason = reason;
    }

    @Override
    public final void accept(Object completedRequest) {
        String key;
        String key1;
        String key2;
        ProfileTransferRequest request = null;
        MultiTransferProfileSidecar sidecar;
        if(mode != 0) {
            // Applying this consumer to an element that is not a ProfileTransferRequest throws
            // ClassCastException. A null element fails at getUniqueKey.
            request = (ProfileTransferRequest)completedRequest;
            Map completedRequests = this.sidecar.completedTransferRequests;
            key = request.getUniqueKey();
            // The completed map is written before either pending map is cleared, and the state
            // change is reported only after all three updates.
            completedRequests.put(key, request);
            Map pendingTransfers = this.sidecar.pendingTransferRequests;
            key1 = request.getUniqueKey();

            pendingTransfers.remove(key1);
            Map pendingDownloads = this.sidecar.pendingDownloadRequests;
            key2 = request.getUniqueKey();

            pendingDownloads.remove(key2);
            sidecar = this.sidecar;
            sidecar.onTransferStateChanged(request, 7, 709, this.reason);

        } else {
            request  = (ProfileTransferRequest)completedRequest;

            Map completedRequests = this.sidecar.completedTransferRequests;
            key = request.getUniqueKey();
            completedRequests.put(key, request);
            Map pendingTransfers = this.sidecar.pendingTransferRequests;
            key1 = request.getUniqueKey();

            pendingTransfers.remove(key1);
            Map pendingDownloads = this.sidecar.pendingDownloadRequests;
            key2 = request.getUniqueKey();

            pendingDownloads.remove(key2);
            sidecar = this.sidecar;
            sidecar.onTransferStateChanged(request, 7, 709, this.reason);

        }

    }

    public final Consumer andThen(Consumer consumer) {
        // Delegates to the default Consumer.andThen, which runs this accept first and then the
        // given consumer on the same element.
        return mode != 0 ? Consumer$_CC.$default$andThen(this, consumer) : Consumer$_CC.$default$andThen(this, consumer);
    }
}
