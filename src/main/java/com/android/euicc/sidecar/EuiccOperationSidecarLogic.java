/*
 * Runs an eUICC operation and turns its result broadcast into sidecar state and error details.
 * onCreate gets the manager wrapper and registers a receiver for the subclass's action. A
 * subclass's run calls createCallbackIntent, which stamps a new operation ID, and passes the
 * intent to the system. The receiver accepts only the broadcast with that ID, then decodes its
 * detailed code and calls onActionReceived to set SUCCESS or ERROR.
 */
package com.android.euicc.sidecar;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.Pair;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api26Impl;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.util.DualIntent;

import java.util.concurrent.atomic.AtomicInteger;

/** Base class for all sidecars perform an eUICC operation. */
public abstract class EuiccOperationSidecarLogic extends SidecarFragmentLogic {

    /** Counter used to generate unique IDs for each eUICC operation. */
    private static final AtomicInteger sCurrentOpId =
            new AtomicInteger((int) SystemClock.elapsedRealtime());

    /** Broadcast receiver used to listen to results delivered to the callback intent. */
    protected BroadcastReceiver mReceiver;

    /** The ID for the current operation. */
    public int mOpId;

    /** The intent that received the callback for this eUICC operation. */
    public Intent mResultIntent;

    /** Callback result code for this operation. */
    public int resultCode;

    /**
     * Null until onCreate runs, so subclasses must not start an operation before then.
     */
    protected EuiccManagerWrapper euiccManagerWrapper;

    /** Detailed code for this operation. */
    public int detailedCode;

    /**
     * Null until a matching broadcast arrives, so both error-bundle getters return null before
     * that.
     */
    public DualIntent errorCodeBundle;

    public EuiccOperationSidecarLogic(Context context, boolean testOperations) {
        super(context, testOperations);
    }

    /**
     * The int argument is ignored; this behaves like the two-argument constructor.
     */
    public EuiccOperationSidecarLogic(Context context, boolean testOperations, int unused) {
        super(context, testOperations);
    }

    // Callbacks to implement in subclasses:

    protected abstract String getReceiverAction();

    // External interface:

    public final int getResultCode() {
        return resultCode;
    }

    public final Intent getResultIntent() {
        return mResultIntent;
    }

    public final int getDetailedCode() {
        return detailedCode;
    }

    public final Bundle getErrorCodeBundle() {
        if (errorCodeBundle != null) {
            return errorCodeBundle.intent.getExtras();
        }
        return null;
    }

    public final PersistableBundle getErrorCodePersistableBundle() {
        if (errorCodeBundle != null) {
            return errorCodeBundle.persistableIntent.extras;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here so that the run methods of subclasses can reach the EuiccManager.
        euiccManagerWrapper = EuiccManagerWrapper.get(getContext());
        // The receiver is built once and reused if onCreate runs again.
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(android.content.Context context, Intent intent) {
                    // Broadcasts for another action or an older operation ID are dropped; a
                    // broadcast without op_id reads as -1 and is also dropped.
                    if (getReceiverAction().equals(intent.getAction())
                            && mOpId == intent.getIntExtra("op_id", -1)) {
                        // The broadcast's result code, not the sidecar's getter.
                        resultCode = getResultCode();
                        detailedCode = intent.getIntExtra(
                                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE",
                                0);
                        DualIntent bundle = new DualIntent();
                        // The top 8 bits are the operation code, e.g. 0x0A123456 gives 10.
                        int operationCode = detailedCode >>> 24;
                        bundle.putExtra$ar$ds(
                                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE",
                                operationCode);
                        // Operation code 10 carries SM-DX subject and reason codes.
                        if (operationCode == 10) {
                            // Splits the low 24 bits into two 12-bit fields: for 0x0A123456 the
                            // subject field is 0x123 and the reason field 0x456.
                            final int SIZE = 12;
                            final int MASK = (1 << SIZE) - 1;
                            Pair<String, String> errorCodes = Pair.create(
                                    WindowInsetsCompat$TypeImpl34.extractSubjectReasonCode(
                                            (detailedCode >>> SIZE) & MASK),
                                    WindowInsetsCompat$TypeImpl34.extractSubjectReasonCode(
                                            detailedCode & MASK));
                            bundle.putExtra$ar$ds$bf7be7a4_0(
                                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE",
                                    errorCodes.first);
                            bundle.putExtra$ar$ds$bf7be7a4_0(
                                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE",
                                    errorCodes.second);
                        } else {
                            // Other operations keep the low 24 bits as one error code, e.g.
                            // 0x05000123 gives 0x123.
                            bundle.putExtra$ar$ds(
                                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE",
                                    detailedCode & (0xffffff));
                        }
                        errorCodeBundle = bundle;
                        mResultIntent = intent;
                        EuiccLog.get().i("Result code : %d; detailed code : %d",
                                resultCode, detailedCode);
                        // Runs only after all result fields are stored, so state listeners can
                        // read them.
                        onActionReceived();
                    }
                }
            };
        }
        // From Android U on, the receiver is registered as not exported, so other apps cannot
        // deliver to it.
        if (BuildCompat.isAtLeastU()) {
            getContext().getApplicationContext()
                    .registerReceiver(mReceiver, new IntentFilter(getReceiverAction()),
                            ViewCompat$Api26Impl.getInternalBroadcastPermission(getContext()),
                            null /* scheduler */, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().getApplicationContext()
                    .registerReceiver(mReceiver, new IntentFilter(getReceiverAction()),
                            ViewCompat$Api26Impl.getInternalBroadcastPermission(getContext()),
                            null);
        }
    }

    @Override
    public final void onDestroy() {
        if (mReceiver != null) {
            // Uses the application context, as registration does, so the same receiver is removed.
            getContext().getApplicationContext().unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    /**
     * Result code 0 means SUCCESS; any other value becomes ERROR and is passed on as the error
     * code.
     */
    public void onActionReceived() {
        if (resultCode == 0) {
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            setState(AbstractSidecar.State.ERROR, resultCode);
        }
    }

    /** Create a callback intent with a new operation ID. */
    public final PendingIntent createCallbackIntent() {
        // Each call replaces mOpId, so a result for an earlier callback intent no longer matches.
        mOpId = sCurrentOpId.incrementAndGet();
        Intent intent = new Intent(getReceiverAction());
        intent.putExtra("op_id", mOpId);
        Context context = EuiccApplication.sInstance;
        // Limits delivery of the callback broadcast to this app's own package.
        intent.setPackage(context.getPackageName());
        // FLAG_CANCEL_CURRENT discards any earlier pending intent for this action, and
        // FLAG_MUTABLE lets the sender add the result extras that the receiver reads.
        return PendingIntent.getBroadcast(context, 0 /* requestCode */, intent,
                PendingIntent.FLAG_CANCEL_CURRENT |
                        PendingIntent.FLAG_MUTABLE);
    }
}
