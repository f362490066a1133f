package com.android.euicc.config;

import java.util.concurrent.TimeUnit;

/**
 * Flags related to eUICC OTA Update.
 */
public class EuiccOtaFlags {

    /**
     * Maximum number of times to retry an OTA update.
     *
     * @return the maximum retry count
     */
    public int getOtaMaxRetryCount() {
        // Retry cap for OTA; the deadlines below are limited separately.
        return 3;
    }

    /**
     * Deadline for the SIM power state to be set during an OTA update.
     */
    public long getSetSimPowerStateDeadlineMillis() {
        // 10 seconds.
        return TimeUnit.SECONDS.toMillis(10);
    }

    /**
     * Returns true if OTA updates should be performed by LPA.
     */
    public boolean getOtaTriggeredByLpa() {
        return true;
    }

    /**
     * Returns the Java Package Name used to identify an OTA updater specific to this LPA.
     */
    public String getOtaPackageName() {
        // Null means no LPA-specific OTA updater package is configured.
        return null;
    }

    /**
     * Returns the Java Class Name used to find an OTA updater installed on this LPA.
     */
    public String getOtaClassName() {
        return null;
    }

    /**
     * Returns the deadline required to apply an OTA update.
     */
    public long getOtaDeadlineMillis() {
        // 10 minutes, which is 600000 ms.
        return TimeUnit.MINUTES.toMillis(10);
    }
}
