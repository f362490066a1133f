package com.android.euicc.util;

/** Encapsulates notifying instructions when Sim state changed. */
public interface EuiccSlotStatusHandler$SimInsertedListener {
    /**
     * Called when a physical SIM is found present.
     */
    void onSimInserted();
}
