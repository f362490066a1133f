/*
 * Runs one deferred action picked by switching_field against the captured objects: starting an
 * activity for a result, switching to a subscription, or calling the eSIM transfer client to end a
 * session or report a download status. Each case casts f$0 and f$1 to the types it expects, so a
 * case index paired with the wrong objects fails with ClassCastException only when run() executes.
 * The transfer calls return a Task, and run() returns as soon as its listeners are attached.
 */
package androidx.activity;

import android.app.PendingIntent;

import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda30;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda31;
import com.android.euicc.util.DualIntent;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.EsimTransferEndSessionRequest;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda6;
import com.google.android.gms.tasks.Task;

/**
 * Runnable that the optimizer merged from several lambdas: the case index picks what run() does
 * with the captured host, value and number.
 */
public final class ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * The object the action runs on: a BaseActivityLogic in cases 4 and 5, a
     * MultiTransferProfileSidecar in cases 6 to 9.
     */
    public final Object f$0;
    /**
     * The payload: a DualIntent, a PendingIntent callback, a ProfileTransferData or an
     * EsimTransferEndSessionRequest, depending on the case.
     */
    public final Object f$1;
    /**
     * A request code in cases 4 and 5, a subscription id in case 6, an end reason in cases 7 and
     * 9, and a status or reason in case 8.
     */
    public final int f$2;
    private final int switching_field;

    public ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(Object host, Object value, int number, int i) {
        this.switching_field = i;
        this.f$0 = host;
        this.f$1 = value;
        this.f$2 = number;
    }

    /**
     * Takes number before value and forwards to the main constructor, so the stored fields are the
     * same as with the other argument order.
     */
    public ComponentActivity$activityResultRegistry$1$$ExternalSyntheticLambda0(Object host, int number, Object value, int i) {
        this(host, value, number, i);
    }

    @Override
    public final void run() {
        switch (switching_field) {
            case 4:
            case 5:
                // Runs once the flow has a UI again: the request code comes back in
                // onActivityResult.
                ((BaseActivityLogic) f$0).startActivityForResult(((DualIntent) f$1).intent, f$2);
                return;
            case 6:
                // f$2 is the subscription id; the result comes back through the callback intent.
                EuiccManagerWrapper.get(((MultiTransferProfileSidecar) f$0).mContext)
                        .switchToSubscription(f$2, (PendingIntent) f$1);
                return;
            case 8:
                // Case 8 tells its two payloads apart by type: transfer data reports a download
                // status, and anything else is cast to an end-session request.
                if (f$1 instanceof ProfileTransferData) {
                    notifyDownloadStatus((MultiTransferProfileSidecar) f$0, (ProfileTransferData) f$1, f$2);
                    return;
                }
                endTransferSession((MultiTransferProfileSidecar) f$0, (EsimTransferEndSessionRequest) f$1, f$2);
                return;
            case 7:
            case 9:
                endTransferSession((MultiTransferProfileSidecar) f$0, (EsimTransferEndSessionRequest) f$1, f$2);
                return;
            default:
                throw new IllegalStateException("Unknown case " + switching_field);
        }
    }

    /** Ends the GmsCore transfer session; the listeners move gmsQueue on and log the reason. */
    private static void endTransferSession(MultiTransferProfileSidecar sidecar,
            EsimTransferEndSessionRequest request, int reason) {
        // A new client is built from the sidecar's context on each call, and the Task is not
        // awaited, so the session may still be open when run() returns.
        Task task = new InternalEsimTransferClient(sidecar.mContext).endTransferSession(request);
        // Both listeners get kind 0 and the same reason, while notifyDownloadStatus attaches the
        // same two listener classes with kind 2.
        task.addOnSuccessListener(new MultiTransferProfileSidecar$$ExternalSyntheticLambda30(sidecar, reason, 0));
        task.addOnFailureListener(new MultiTransferProfileSidecar$$ExternalSyntheticLambda31(sidecar, reason, 0));
    }

    /** Tells GmsCore the download status of a cross-OS transfer. */
    private static void notifyDownloadStatus(MultiTransferProfileSidecar sidecar,
            ProfileTransferData profileTransferData, int status) {
        GoogleApi transferClient = new InternalEsimTransferClient(sidecar.mContext);
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // Declares ESIM_TRANSFER as the feature this call needs; the execute lambda carries the
        // data and the status into the call.
        builder.features = new Feature[] {Features.ESIM_TRANSFER};
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda6(profileTransferData, status, 0);
        builder.methodKey = 30416;
        Task task = transferClient.doRead(builder.build());
        task.addOnSuccessListener(new MultiTransferProfileSidecar$$ExternalSyntheticLambda30(sidecar, status, 2));
        task.addOnFailureListener(new MultiTransferProfileSidecar$$ExternalSyntheticLambda31(sidecar, status, 2));
    }
}
