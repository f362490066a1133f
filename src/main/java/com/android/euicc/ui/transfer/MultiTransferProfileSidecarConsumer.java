/*
 * Marks a ProfileTransferRequest as finished for a MultiTransferProfileSidecar. accept files it
 * under its unique key in the completed map, drops that key from the pending transfer and download
 * maps, then reports the change with the stored reason. Zero and non-zero type run the same steps.
 */
package com.android.euicc.ui.transfer;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

/**
 * A class that takes a ProfileTransferRequest and marks it as completed.
 *
 * <p>The request is moved from the pending transfer/download collections into the completed
 * collection, and the state change is reported.
 */
public final class MultiTransferProfileSidecarConsumer implements Consumer {
    /**
     * Branch selector read by accept and andThen; either value produces the same behaviour.
     */
    private final int type;
    public final MultiTransferProfileSidecar sidecar;
    public final int reason;

    public MultiTransferProfileSidecarConsumer(MultiTransferProfileSidecar sidecar, int reason, int type) {
        this.type = type;
        this.sidecar = sidecar;
        this.reason = reason;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException when obj is not a ProfileTransferRequest. put
        // replaces any request already stored under the same key, and removing an absent key does
        // nothing, so accepting one request twice leaves the maps as they were.
        if (this.type != 0) {
            ProfileTransferRequest downloadRequest = (ProfileTransferRequest) obj;
            String uniqueKey = downloadRequest.getUniqueKey();
            MultiTransferProfileSidecar transferProfileSidecar = this.sidecar;
            Map map = transferProfileSidecar.completedTransferRequests;
            map.put(uniqueKey, downloadRequest);
            Map map2 = transferProfileSidecar.pendingTransferRequests;
            String uniqueKey2 = downloadRequest.getUniqueKey();
            map2.remove(uniqueKey2);
            Map map3 = transferProfileSidecar.pendingDownloadRequests;
            String uniqueKey3 = downloadRequest.getUniqueKey();
            map3.remove(uniqueKey3);
            // This is reported only after all three maps are updated, so the request is already
            // completed and no longer pending when onTransferStateChanged runs.
            transferProfileSidecar.onTransferStateChanged(downloadRequest, 7, 709, this.reason);
            return;
        }
        ProfileTransferRequest downloadRequest = (ProfileTransferRequest) obj;
        String uniqueKey = downloadRequest.getUniqueKey();
        MultiTransferProfileSidecar transferProfileSidecar = this.sidecar;
        Map map = transferProfileSidecar.completedTransferRequests;
        map.put(uniqueKey, downloadRequest);
        Map map2 = transferProfileSidecar.pendingTransferRequests;
        String uniqueKey2 = downloadRequest.getUniqueKey();
        map2.remove(uniqueKey2);
        Map map3 = transferProfileSidecar.pendingDownloadRequests;
        String uniqueKey3 = downloadRequest.getUniqueKey();
        map3.remove(uniqueKey3);
        transferProfileSidecar.onTransferStateChanged(downloadRequest, 7, 709, this.reason);
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // The switch has no effect; the default andThen gives a consumer that runs this accept and
        // then the given one on the same argument.
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
