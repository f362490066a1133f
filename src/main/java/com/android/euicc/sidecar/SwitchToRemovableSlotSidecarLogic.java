package com.android.euicc.sidecar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.UiccSlotsException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logic which switches the SIM slots to the removable slot, for use with or without a fragment.
 * The switch runs on a background thread; result code 0 ends in state 2, a failure in state 3.
 */
public final class SwitchToRemovableSlotSidecarLogic extends EuiccOperationSidecarLogic
        implements AbstractSwitchToRemovableSlotSidecar {
    private static final ExecutorService SWITCH_EXECUTOR = Executors.newSingleThreadExecutor();

    public SwitchToRemovableSlotSidecarLogic(Context context, boolean isUnitTesting) {
        super(context, isUnitTesting);
    }

    @Override
    protected final String getReceiverAction() {
        return "switch_to_removable_slot";
    }

    /** A slot id of -1 lets the slots manager pick the removable slot. */
    @Override
    public final void run(int physicalSlotId) {
        setState(AbstractSidecar.State.RUNNING, 0);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        SWITCH_EXECUTOR.execute(() -> {
            int code;
            try {
                EuiccApplication.sInstance.getUiccSlotsManager().switchToRemovableSlot(physicalSlotId);
                code = 0;
            } catch (UiccSlotsException e) {
                EuiccLog.get().e(e, "Failed to switch to the removable slot.");
                code = 2;
            }
            int result = code;
            mainHandler.post(() -> {
                resultCode = result;
                onActionReceived();
            });
        });
    }
}
