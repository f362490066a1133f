package com.android.euicc.config;

/**
 * Telephony relevant flags.
 */
public class TelephonyFlags {

    /**
     * Whether to disable test profile with policy rule when activate eUICC, to avoid test profile
     * blocking physical SIM cards.
     */
    public boolean disableTestProfileWhenActivateEuicc() {
        // Off by default.
        return false;
    }

    /**
     * Whether to reset radio while switching to the boot profile.
     */
    public boolean resetRadioOnSwitchToBootProfile() {
        // On by default.
        return true;
    }
}
