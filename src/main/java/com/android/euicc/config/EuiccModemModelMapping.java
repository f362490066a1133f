package com.android.euicc.config;

/**
 * Flags related to modem model.
 */
public class EuiccModemModelMapping {

    /**
     * Returns current modem model string or null if it is not available.
     */
    public String getModemModel() {
        // Null means the modem model is unknown.
        return null;
    }
}
