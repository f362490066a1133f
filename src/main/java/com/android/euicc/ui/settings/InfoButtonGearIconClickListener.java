package com.android.euicc.ui.settings;

/**
 * Interface definition for a callback to be invoked when a user clicks on the gear
 * icon button.
 */
interface InfoButtonGearIconClickListener {
    /**
     * Called when a user clicks on the gear icon button.
     */
    void onClick();
}
