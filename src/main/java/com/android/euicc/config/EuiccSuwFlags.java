package com.android.euicc.config;

/**
 * Flags related to SetupWizard
 */
public class EuiccSuwFlags {

    /**
     * Whether to notify the managed Carrier App on error and enable the App to provide UX to
     * restart or debug the download flow.
     *
     * @return false by default
     */
    public boolean enableAndNotifyCarrierAppOnError() {
        // Off by default.
        return false;
    }

    /** Whether to notify the managed Carrier App when it is skipped in SUW by users. */
    public boolean notifyCarrierAppWhenSkipByUser() {
        // On by default.
        return true;
    }

    /**
     * Provides the timeout for the Parallel.incompleteRun when sending a request for an activation
     * code.
     *
     * <p>This is also the maximum wait time for the activity to populate the slot.
     *
     * @return the maximum run time
     */
    public long getWaitActivationCodeTimeoutMillis() {
        // 15 seconds; this duplicates EuiccActivationFlags, so the two values should be changed
        // together.
        return 15000;
    }

    /**
     * Maximum expected load time for the carrier webpage.
     *
     * @return the maximum load time
     */
    public long getWebPortalPageLoadTimeoutMillis() {
        // 60 seconds; this duplicates EuiccActivationFlags.
        return 60000;
    }
}
