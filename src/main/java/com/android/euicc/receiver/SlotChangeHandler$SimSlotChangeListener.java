package com.android.euicc.receiver;

/**
 * Interface for the classes interested in SIM slot change event.
 */
public interface SlotChangeHandler$SimSlotChangeListener {
    /**
     * Held in a set, so registering one listener twice keeps one.
     */
    void onSimSlotChange();
}
