package com.android.euicc.util;

/** Encapsulates notifying instructions when Sim state changed. */
public interface EuiccSlotStatusHandler$SimRemovedListener {
    /**
     * Called when no physical SIM is found present.
     */
    void onSimRemoved();
}
