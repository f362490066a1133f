/*
 * Runs one of two background jobs chosen by the mode value given at construction. In nickname mode
 * it asks the eUICC manager wrapper to set a subscription's nickname and passes a PendingIntent
 * for the result. In end-session mode it builds an end-session request from a list of ICCIDs and a
 * reason, stamps the sidecar's session time, queues the request on the sidecar's GMS queue, and
 * then shuts down the executor it was given. The two constructors put their arguments into the
 * same four fields in different slots, so the constructor used must agree with the mode.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import androidx.activity.ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class MultiTransferProfileSidecarRunnable implements Runnable {
    // 0 updates a subscription nickname, any other value ends the transfer session.
    private final int mode;
    /**
     * Holds the MultiTransferProfileSidecar in nickname mode, or the transferred-profile ICCID
     * list in end-session mode.
     */
    public final Object sidecarOrList;
    /**
     * Holds the subscription ID in nickname mode, or the raw end-session reason in end-session
     * mode.
     */
    public final int subId;
    /**
     * Holds the nickname String in nickname mode, or the ExecutorService to shut down in
     * end-session mode.
     */
    public final Object serviceOrString;
    /**
     * Holds the result PendingIntent in nickname mode, or the MultiTransferProfileSidecar in
     * end-session mode.
     */
    public final Object intentOrSidecar;

    public MultiTransferProfileSidecarRunnable(MultiTransferProfileSidecar multiTransferProfileSidecar, int subId, String nickname, PendingIntent pendingIntent, int mode) {
        this.mode = mode;
        this.sidecarOrList = multiTransferProfileSidecar;
        this.subId = subId;
        this.serviceOrString = nickname;
        this.intentOrSidecar = pendingIntent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any non-zero mode reads the fields with the slot layout of the second constructor.
        // Example: mode 1 casts serviceOrString to ExecutorService and sidecarOrList to List.
        if (this.mode != 0) {
            Object executorService = this.serviceOrString;
            int reason = this.subId;
            Object iccIdList = this.sidecarOrList;
            Object sidecar = this.intentOrSidecar;
            try {
                EsimTransferEndSessionRequest$Builder esimTransferEndSessionRequest$Builder = new EsimTransferEndSessionRequest$Builder();
                esimTransferEndSessionRequest$Builder.transferredProfilesIccIdList = (List) iccIdList;
                // The stored integer reason is turned into the request's end-session reason by
                // TransferUtil. The raw value is still passed to the queued task below.
                esimTransferEndSessionRequest$Builder.endSessionReason = TransferUtil.mapToEndSessionReason(reason);
                EsimTransferEndSessionRequest endSessionRequest = esimTransferEndSessionRequest$Builder.build();
                // The sidecar's mSessionStartTime is overwritten with the current elapsed-realtime
                // clock when the end request is queued.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((MultiTransferProfileSidecar) sidecar).mSessionStartTime = elapsedRealtime;
                ((MultiTransferProfileSidecar) sidecar).gmsQueue.execute(new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(sidecar, endSessionRequest, reason, 8));
            } catch (Throwable e) {
                // A failure while building or queuing the request is logged and does not
                // propagate. If the logging itself throws, the executor is shut down first and
                // then that error is rethrown, so shutdown happens on every path.
                try {
                    EuiccLog.get().e("Executor failed to end transfer session", e);
                } catch (Throwable e2) {
                    ((ExecutorService) executorService).shutdown();
                    throw e2;
                }
            }
            ((ExecutorService) executorService).shutdown();
            return;
        }
        // Nickname mode uses the first constructor's layout. The sidecar's context is used to
        // reach the eUICC manager wrapper, and the PendingIntent carries the platform's result
        // back.
        EuiccManagerWrapper.get(((MultiTransferProfileSidecar) this.sidecarOrList).mContext).updateSubscriptionNickname(this.subId, (String) this.serviceOrString, (PendingIntent) this.intentOrSidecar);
    }

    /**
     * Builds an end-session job. The sidecar goes into intentOrSidecar and the executor goes into
     * serviceOrString, the reverse of the nickname constructor's order.
     */
    public MultiTransferProfileSidecarRunnable(MultiTransferProfileSidecar multiTransferProfileSidecar, List iccIdList, int reason, ExecutorService executorService, int mode) {
        this.mode = mode;
        this.intentOrSidecar = multiTransferProfileSidecar;
        this.sidecarOrList = iccIdList;
        this.subId = reason;
        this.serviceOrString = executorService;
    }
}
