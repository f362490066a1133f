package com.android.euicc.telephony;

/** Exception thrown when switching SIM slots fails. */
public class UiccSlotsException extends Exception {
    /**
     * Wraps a failure thrown by setSimSlotMapping.
     */
    public UiccSlotsException(Throwable cause) {
        super("Failed to switch slots using setSimSlotMapping", cause);
    }

    /**
     * For slot-switch failures that have no underlying cause.
     */
    public UiccSlotsException(String errorMsg) {
        super(errorMsg);
    }
}
