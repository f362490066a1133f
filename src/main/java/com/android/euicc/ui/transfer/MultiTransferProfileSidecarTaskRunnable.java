/*
 * Runs one of two eSIM jobs for a MultiTransferProfileSidecar, chosen by type. Type 0 asks the
 * EuiccManagerWrapper for the sidecar's context to rename a subscription. Any other type builds an
 * end-session request, queues it on the sidecar's gmsQueue and shuts down the given executor. Both
 * constructors write the same shared fields in a different order, so run works only when the type
 * matches the constructor used.
 */
package com.android.euicc.ui.transfer;

import android.app.PendingIntent;
import android.os.SystemClock;

import androidx.activity.ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.EsimTransferEndSessionRequest$Builder;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * A Runnable that performs one of two eSIM profile operations.
 *
 * <p>It either updates a subscription nickname, or ends a transfer session and then shuts down the
 * given executor.
 */
public final class MultiTransferProfileSidecarTaskRunnable implements Runnable {
    private final int type;
    /**
     * firstArg holds the sidecar for the nickname constructor and the ICCID list for the
     * end-session one; secondArg and thirdArg change meaning the same way.
     */
    public final Object firstArg;
    public final int number;
    public final Object secondArg;
    public final Object thirdArg;

    public MultiTransferProfileSidecarTaskRunnable(MultiTransferProfileSidecar sidecar, int subscriptionId, String nickname, PendingIntent intent, int type) {
        this.type = type;
        this.firstArg = sidecar;
        this.number = subscriptionId;
        this.secondArg = nickname;
        this.thirdArg = intent;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            Object executor = this.secondArg;
            int endReason = this.number;
            Object iccIdList = this.firstArg;
            Object sidecar = this.thirdArg;
            try {
                EsimTransferEndSessionRequest$Builder builder = new EsimTransferEndSessionRequest$Builder();
                builder.transferredProfilesIccIdList = (List) iccIdList;
                // The stored int goes through TransferUtil.mapToEndSessionReason before entering
                // the request, while the queued job receives the unconverted value.
                builder.endSessionReason = TransferUtil.mapToEndSessionReason(endReason);
                EsimTransferEndSessionRequest endSessionRequest = builder.build();
                // mSessionStartTime is set before the job is queued, so it already holds this time
                // when the job starts.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((MultiTransferProfileSidecar) sidecar).mSessionStartTime = elapsedRealtime;
                ((MultiTransferProfileSidecar) sidecar).gmsQueue.execute(new ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0((MultiTransferProfileSidecar) sidecar, endSessionRequest, endReason, 8));
            } catch (Throwable th) {
                // A failure while building or queuing is only logged. The executor is shut down on
                // every path, and if logging itself throws, shutdown happens before that error is
                // rethrown.
                try {
                    EuiccLog.get().e("Executor failed to end transfer session", new Object[]{th});
                } catch (Throwable th2) {
                    ((ExecutorService) executor).shutdown();
                    throw th2;
                }
            }
            ((ExecutorService) executor).shutdown();
            return;
        }
        // This branch needs firstArg to be the sidecar and thirdArg a PendingIntent, which only
        // the nickname constructor provides.
        EuiccManagerWrapper euiccManagerWrapper = EuiccManagerWrapper.get(((MultiTransferProfileSidecar) this.firstArg).mContext);
        euiccManagerWrapper.updateSubscriptionNickname(this.number, (String) this.secondArg, (PendingIntent) this.thirdArg);
    }

    public MultiTransferProfileSidecarTaskRunnable(MultiTransferProfileSidecar sidecar, List iccIdList, int endReason, ExecutorService executor, int type) {
        this.type = type;
        this.thirdArg = sidecar;
        this.firstArg = iccIdList;
        this.number = endReason;
        this.secondArg = executor;
    }
}
