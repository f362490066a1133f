/*
 * Records a reported SIM card state on the euicc service and, when that state is 9, disables the
 * restricted profile. All work runs under the service's card-state lock, so it is serialized with
 * other code taking that lock. When isAtLeastB is true it disables by the event's physical slot
 * and port; otherwise it disables whatever is active on the first active eUICC slot.
 */
package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.support.v7.widget.RecyclerView$Api35Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;

public final class SimCardStateRunnable implements Runnable {
    public final SimCardStateChangedReceiver receiver;
    public final int state;
    public final int subId;
    public final int physicalSlot;
    public final int port;
    public final int logicalSlot;

    public SimCardStateRunnable(SimCardStateChangedReceiver receiver, int state, int subId, int physicalSlot, int port, int logicalSlot) {
        this.receiver = receiver;
        this.state = state;
        this.subId = subId;
        this.physicalSlot = physicalSlot;
        this.port = port;
        this.logicalSlot = logicalSlot;
    }

    @Override
    public final void run() {
        EuiccServiceImpl service = this.receiver.service;
        int slotIndex = this.physicalSlot;
        int cardState = this.state;
        int subscriptionId = this.subId;
        int portIndex = this.port;
        int logicalSlotIndex = this.logicalSlot;
        // The state is stored before any check, so it is recorded even when no disable follows.
        synchronized (service.mSimCardStateEuiccCardLock) {
            service.simCardState = cardState;
            EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(cardState, "Set mSimCardState to: "));
            if (RecyclerView$Api35Impl.isAtLeastB()) {
                // On this path every state other than 9 ends here after only the state update.
                if (cardState != 9) {
                    return;
                }
                EuiccLog.get().i("Profile with subId %d is restricted on slot %d, port %d mapped to logical slot %d. Disable it.", Integer.valueOf(subscriptionId), Integer.valueOf(slotIndex), Integer.valueOf(portIndex), Integer.valueOf(logicalSlotIndex));
                // Either index being -1 means there is no usable location, so nothing is switched.
                if (slotIndex == -1 || portIndex == -1) {
                    EuiccLog.get().i("Invalid physical slot index or port index. Ignore the event.");
                    return;
                }
                Object[] args = new Object[1];
                // The result is only logged here; unlike the other path, a nonzero result is not
                // reported as an error.
                int onSwitchToSubscriptionWithPort = service.onSwitchToSubscriptionWithPort(slotIndex, portIndex, null, false);
                EuiccLog euiccLog = EuiccLog.get();
                args[0] = Integer.valueOf(onSwitchToSubscriptionWithPort);
                euiccLog.i("Disabling profile result = %d.", args);
            } else if (!service.isSimUnavailable() && cardState == 9) {
                EuiccLog.get().i("Current profile is restricted. Disable it.");
                Object[] args = new Object[2];
                // The slot comes from the application-wide slots manager, since this path ignores
                // the slot and port carried by the event.
                int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotId();
                int onSwitchToSubscription = service.onSwitchToSubscription(firstActiveEuiccSlotId, null, false);
                EuiccLog euiccLog = EuiccLog.get();
                args[0] = Integer.valueOf(firstActiveEuiccSlotId);
                args[1] = Integer.valueOf(onSwitchToSubscription);
                euiccLog.i("disableCurrentProfile: disabling current profile, slotId = %d, result = %d.", args);
                // Zero is taken as success; any other result is logged as a failure, with no
                // retry.
                if (onSwitchToSubscription != 0) {
                    EuiccLog.get().e("Failed to disable the current profile.");
                }
            }
        }
    }
}
