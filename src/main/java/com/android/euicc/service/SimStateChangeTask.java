/*
 * Carries one SIM state change from a SimCardStateChangedReceiver to that receiver's eSIM service
 * as a Runnable. It holds the slot, subscription, SIM, card and application state values captured
 * at construction, and run hands them to the service.
 */
package com.android.euicc.service;

import com.android.euicc.receiver.SimCardStateChangedReceiver;

public final class SimStateChangeTask implements Runnable {
    private final int kind;
    public final SimCardStateChangedReceiver receiver;
    public final int slotIndex;
    public final int subId;
    public final int simState;
    public final int cardState;
    public final int appState;

    public SimStateChangeTask(SimCardStateChangedReceiver inReceiver, int inSlotIndex, int inSubId, int inSimState,
            int inCardState, int inAppState, int inKind) {
        this.kind = inKind;
        this.receiver = inReceiver;
        this.slotIndex = inSlotIndex;
        this.subId = inSubId;
        this.simState = inSimState;
        this.cardState = inCardState;
        this.appState = inAppState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any nonzero kind first asks the service whether this slot and subscription should be
        // processed, and drops the change when the answer is no.
        if (this.kind != 0) {
            EuiccServiceImpl service = this.receiver.service;
            if (service.shouldProcessSimStateChanged(this.slotIndex, this.subId)) {
                service.updateSimStateAndHandleRestricted(this.slotIndex, this.simState, this.subId, this.cardState, this.appState);
                return;
            }
            return;
        }
        // Kind 0 forwards the change without that check.
        this.receiver.service.updateSimStateAndHandleRestricted(this.slotIndex, this.subId, this.simState, this.cardState, this.appState);
    }
}
