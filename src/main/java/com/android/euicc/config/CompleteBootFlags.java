package com.android.euicc.config;

/**
 * Boot completion relevant flags.
 */
public class CompleteBootFlags {

    /**
     * Whether change the slot status to increase the success rate of booting.
     */
    public boolean activateEsimSlotOnFirstBootup() {
        // On by default.
        return true;
    }

    /**
     * Maximum retry times to increase the success rate of booting.
     */
    public int completeBootMaxRetryTimes() {
        // Caps retries, so boot completion does not loop forever.
        return 3;
    }

    /**
     * Maximum retry times to switch the SIM slot to the active physical slot.
     */
    public int switchToPhysicalSlotMaxRetryTimes() {
        // Allows more retries than boot completion does.
        return 5;
    }
}
