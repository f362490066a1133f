package com.android.euicc.receiver;

/**
 * Interface for the classes interested in SIM inserted event.
 */
public interface SlotChangeHandler$SimInsertedListener {
    /**
     * Called on each detected insertion, before flag and setup checks.
     */
    void onSimInserted();
}
