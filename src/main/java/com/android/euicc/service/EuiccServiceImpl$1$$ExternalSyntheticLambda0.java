/*
 * Applies a SIM card state change for a receiver, using the card state, subscription id and slot
 * and port indexes captured when the event arrived. run() records the new state on the receiver's
 * EuiccServiceImpl while holding that service's lock, and then disables a profile only when the
 * state is 9. Where isAtLeastB() holds, it targets the exact physical slot and port. Otherwise it
 * targets the first active eUICC slot, and only if the SIM is not unavailable.
 */
package com.android.euicc.service;

import _COROUTINE._BOUNDARY;

import android.support.v7.widget.SdkFullVersionCompat$Api36Impl;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SimCardStateChangedReceiver;

public final /* synthetic */ class EuiccServiceImpl$1$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * The fields hold the constructor arguments in order (receiver, card state, subId, physical
     * slot, port, logical slot), and run() reads them back into named locals.
     */
    public final /* synthetic */ SimCardStateChangedReceiver f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ EuiccServiceImpl$1$$ExternalSyntheticLambda0(SimCardStateChangedReceiver simCardStateChangedReceiver, int simCardState, int subId, int physicalSlotIndex, int portIndex, int logicalSlotIndex) {
        this.f$0 = simCardStateChangedReceiver;
        this.f$1 = simCardState;
        this.f$2 = subId;
        this.f$3 = physicalSlotIndex;
        this.f$4 = portIndex;
        this.f$5 = logicalSlotIndex;
    }

    public final void run() {
        EuiccServiceImpl euiccServiceImpl = this.f$0.service;
        int physicalSlotIndex = this.f$3;
        int simCardState = this.f$1;
        int subId = this.f$2;
        int portIndex = this.f$4;
        int logicalSlotIndex = this.f$5;
        // The state update and any profile switch it triggers happen under a single hold of
        // mSimCardStateEuiccCardLock, so code that synchronizes on the same lock sees them as one
        // step.
        synchronized (euiccServiceImpl.mSimCardStateEuiccCardLock) {
            euiccServiceImpl.simCardState = simCardState;
            EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(simCardState, "Set mSimCardState to: "));
            if (SdkFullVersionCompat$Api36Impl.isAtLeastB()) {
                if (simCardState == 9) {
                    EuiccLog.get().i("Profile with subId %d is restricted on slot %d, port %d mapped to logical slot %d. Disable it.", Integer.valueOf(subId), Integer.valueOf(physicalSlotIndex), Integer.valueOf(portIndex), Integer.valueOf(logicalSlotIndex));
                    // A -1 in either index leaves no target, so the event is only logged; for
                    // example, physical slot 1 with port -1 is skipped.
                    if (physicalSlotIndex == -1 || portIndex == -1) {
                        EuiccLog.get().i("Invalid physical slot index or port index. Ignore the event.");
                    } else {
                        // The logical slot index is only logged, because the switch is addressed
                        // by physical slot and port.
                        int onSwitchToSubscriptionWithPort = euiccServiceImpl.onSwitchToSubscriptionWithPort(physicalSlotIndex, portIndex, null, false);
                        EuiccLog.get().i("Disabling profile result = %d.", Integer.valueOf(onSwitchToSubscriptionWithPort));
                    }
                }
            } else if (!euiccServiceImpl.isSimUnavailable() && simCardState == 9) {
                EuiccLog.get().i("Current profile is restricted. Disable it.");
                int firstActiveEuiccSlotId = EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotId();
                // This method checks the result only against 0, and any other value is logged as
                // an error below.
                int onSwitchToSubscription = euiccServiceImpl.onSwitchToSubscription(firstActiveEuiccSlotId, null, false);
                EuiccLog.get().i("disableCurrentProfile: disabling current profile, slotId = %d, result = %d.", Integer.valueOf(firstActiveEuiccSlotId), Integer.valueOf(onSwitchToSubscription));
                if (onSwitchToSubscription != 0) {
                    EuiccLog.get().e("Failed to disable the current profile.");
                }
            }
        }
    }
}
