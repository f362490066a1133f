package com.android.euicc.config;

import java.util.concurrent.TimeUnit;

/**
 * To set timeout time to wait for some events.
 */
public class EuiccTimeoutFlags {

    /** Returns the time to wait after switching profiles before giving up. */
    public long getWaitAfterSwitchTimeoutMillis() {
        // 15 seconds.
        return TimeUnit.SECONDS.toMillis(15);
    }

    /** Returns the time to wait after disabling profiles before giving up. */
    public long getWaitAfterDisableTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(10);
    }

    /** Returns the time to wait after power off before trying to turn it on. */
    public long getWaitAfterPowerOffTimeoutMillis() {
        // 30 seconds, longer than the other waits so the card has time to power down.
        return TimeUnit.SECONDS.toMillis(30);
    }

    /** The time to wait after switching profiles and triggering a reset before giving up. */
    public long getWaitAfterResetTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(10);
    }

    /** The time to wait for sim availability after turning the slot on before giving up. */
    public long getWaitForSimAvailableTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(10);
    }

    /** The time to wait for euicc memory reset before giving up. */
    public long getWaitForEuiccMemoryResetTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(10);
    }

    /** The time to wait for an EuiccService operation to complete before giving up. */
    public long getWaitForInternalServiceReadyTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    /**
     * Returns the amount of time to wait for the device manager to bind the carrier app before
     * giving up.
     */
    public long getWaitForCarrierAppReadyTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    /**
     * Returns the amount of time to wait for the card manager started callback to provide a result
     * before giving up.
     */
    public long getWaitForCardManagerResultRetrieverTimeoutMillis() {
        // 2 minutes, the longest wait in this class.
        return TimeUnit.MINUTES.toMillis(2);
    }

    /** Returns the amount of time to wait for loading Esim Profiles. */
    public long getWaitForLoadingEsimProfilesTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(15);
    }

    /** The time to wait for network connection when downloading an OTA update. */
    public long getWaitForNetworkConnectionTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(30);
    }

    /**
     * The time to wait for download profile before giving up.
     */
    public long getWaitForProfileDownloadTimeoutMillis() {
        // 180 seconds, which is 3 minutes.
        return TimeUnit.SECONDS.toMillis(180);
    }

    /**
     * Returns the amount of time to wait after toggling for absent access rules refresh before
     * giving up.
     */
    public long getWaitAfterToggleForAbsentAccessRules() {
        // 30 seconds; the method name has no Millis suffix, but the value is in milliseconds.
        return TimeUnit.SECONDS.toMillis(30);
    }

    /**
     * The waiting time limit to complete the eSIM Profiles SMDX operation with SM-DP+ or SM-DS.
     */
    public long getSmdxTimeoutApiMills() {
        // 30 seconds.
        return TimeUnit.SECONDS.toMillis(30);
    }
    /**
     * Time to wait for set multi sim modem config.
     */
    public long getWaitForSettingMultiSimModemConfigTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(5);
    }
    /**
     * Time to wait for mutli-sims enable after reboot
    */
    public long getWaitForEnablingMultiSimsTimeoutMillis() {
        // 40 seconds.
        return TimeUnit.SECONDS.toMillis(40);
    }

    /**
     * Time to wait for receiving the intent of factory reset after reboot, if the intent not
     * received, then turn on radio.
     */
    public long getWaitForEuiccFactoryResetTimeoutMillis() {
        // 1 minute; when it expires without the factory reset intent arriving, the radio is turned
        // on.
        return TimeUnit.MINUTES.toMillis(1);
    }

    /**
     * Time to wait for releasing the downloading in progress lock.
     * If there is a profile downloading, the activity should be still alive. If the activity
     * doesn't responding 'keep download' for this timeout, not start any new eSIM operation.
     */
    public long getDownloadInProgressLockWaitingTimeMillis() {
        // 10 seconds.
        return TimeUnit.SECONDS.toMillis(10);
    }

    /**
     * Time to wait for setting ui cc application.
     */
    public long getWaitForSettingUiccApplicationTimeoutMillis() {
        return TimeUnit.SECONDS.toMillis(10);
    }
}
