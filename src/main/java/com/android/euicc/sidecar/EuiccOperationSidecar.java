/*
 * Tracks one eUICC operation at a time. createCallbackIntent stamps a fresh operation id into a
 * broadcast PendingIntent. The receiver registered in onCreate accepts only the broadcast carrying
 * that id and copies its result code, detailed code and decoded error bundle into this sidecar's
 * fields. onActionReceived then turns the result code into a SUCCESS or ERROR state, and
 * subclasses supply the broadcast action.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;

import com.android.euicc.EuiccConstants;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.util.PlatformErrorCode;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract sidecar for eUICC operations
 */
public abstract class EuiccOperationSidecar extends SidecarFragment {
    /**
     * Shared by all instances so every callback intent gets a distinct id, and seeded from the
     * elapsed-realtime clock rather than from zero.
     */
    private static AtomicInteger sCurrentOpId =
            new AtomicInteger((int) SystemClock.elapsedRealtime());
    protected EuiccManagerWrapper euiccManagerWrapper;
    int resultCode;
    int detailedCode;
    Bundle errorCodeBundle;
    Intent mResultIntent;
    int mOpId;


    /**
     * Get reciever action string of operations
     */
    protected abstract String getReceiverAction();

    protected final BroadcastReceiver mReceiver = new OperationResultReceiver(this);

    /**
     * Splits the detailed code into a top-byte operation code plus either decoded SMDX subject and
     * reason strings (when the operation code is 10) or the low 24 bits as an error code; for
     * example, 0x05001234 gives operation code 5 and error code 0x1234.
     */
    static Bundle extractErrorCode(int detailedCode) {
        Bundle bundle = new Bundle();
        // The highest byte holds the operation code.
        int operationCode = (detailedCode >>> 24);
        bundle.putInt(
                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", operationCode);

        boolean isSmdxSubjectReasonCodeOperationCode = (operationCode == 10);

        if (isSmdxSubjectReasonCodeOperationCode) {
            Pair<String, String> result = PlatformErrorCode
                    .decodeSmdxSubjectAndReasonCode(detailedCode);
            bundle.putString(
                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE",
                    result.first);
            bundle.putString(
                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE",
                    result.second);
        } else {
            // Masks off the operation-code byte; the unsigned shift above keeps operation codes
            // within 0 to 255 even when the detailed code is negative.
            int errorCode = detailedCode & 0x00FFFFFF;
            bundle.putInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE",
                    errorCode);
        }
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        euiccManagerWrapper = EuiccManagerWrapper.get(getContext());
        // Registered on the application context with the internal broadcast permission, so only
        // senders holding it reach the receiver; onDestroy must unregister from that same context.
        getContext().getApplicationContext().registerReceiver(mReceiver,
                new IntentFilter(getReceiverAction()),
                EuiccConstants
                        .getInternalBroadcastPermission(getContext()), null);
    }

    @Override
    public void onDestroy() {
        getContext().getApplicationContext().unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Invoked by the operation result receiver.
     *
     * <p>Subclasses may override this if they want access to the Intent used to deliver the result.
     */
    void onActionReceived() {
        // Result code 0 means success; any other value is passed on as the error code.
        if (resultCode == 0) {
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            setState(AbstractSidecar.State.ERROR, resultCode);
        }
    }

    protected PendingIntent createCallbackIntent() {
        // Overwriting mOpId makes the receiver drop results of any earlier operation started by
        // this sidecar.
        mOpId = sCurrentOpId.incrementAndGet();
        Intent intent = new Intent(getReceiverAction());
        intent.putExtra("op_id", mOpId);
        // With request code 0 and the same action this matches the previous pending intent, which
        // FLAG_CANCEL_CURRENT cancels; FLAG_MUTABLE lets the sender add the result extras.
        return PendingIntent.getBroadcast(getContext(), 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getDetailedCode() {
        return detailedCode;
    }

    public Bundle getErrorCodeBundle() {
        return errorCodeBundle;
    }

    public Intent getResultIntent() {
        return mResultIntent;
    }
}
