package com.android.euicc.receiver;

/**
 * Interface for the classes interested in SIM removed event.
 */
public interface SlotChangeHandler$SimRemovedListener {
    /**
     * Called on each detected removal, before flag and setup checks.
     */
    void onSimRemoved();
}
