package com.android.euicc.logging;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

/** Class to populate fields corresponding to {@code BootstrapLog} logging config. */
public final class BootstrapLog {
    // Duration of the logged event.
    public final long eventDurationInMillis;

    // The operator of the network which device is registered to.
    public final String registeredOperatorMccMnc;

    // The number of currently active SIMs
    public final int currentActiveSimCount;

    // The maximum number of SIMs supported on the device.
    public final int maxSupportedSims;

    // The SIM mccMnc.
    public final String simMccMnc;

    // Indicates whether the device is roaming or not.
    public final boolean isRoaming;

    // Whether a provisioning profile is active in the device.
    public final boolean isProvProfileActive;

    public final long bytesUsed;

    public final long totalBytesUsed;

    /**
     * Copies each builder field once, so later changes to the builder do not affect this instance.
     */
    public BootstrapLog(BootstrapLog$Builder builder) {
        this.eventDurationInMillis = builder.eventDurationInMillis;
        this.registeredOperatorMccMnc = builder.registeredOperatorMccMnc;
        this.currentActiveSimCount = builder.currentActiveSimCount;
        this.maxSupportedSims = builder.maxSupportedSims;
        this.simMccMnc = builder.simMccMnc;
        this.isRoaming = builder.isRoaming;
        this.isProvProfileActive = builder.isProvProfileActive;
        this.bytesUsed = builder.bytesUsed;
        this.totalBytesUsed = builder.totalBytesUsed;
    }

    /**
     * Logs the relevant component of the {@link BootstrapLog}.
     */
    public static void logBootstrapNetworkConnection(
            Context context,
            int subId,
            long timeElapsedInMillis,
            int loggingEventResult,
            boolean isRoaming) {
        // Stays null when subId is not a valid subscription ID, and no TelephonyManager query is
        // made then.
        String registeredOperatorMccMnc = null;

        if (SubscriptionManager.isValidSubscriptionId(subId)) {
            // Reads the MCC+MNC of the network the given subscription is registered on.
            registeredOperatorMccMnc =
                    context.getSystemService(TelephonyManager.class)
                            .createForSubscriptionId(subId)
                            .getNetworkOperator();
        }

        // Only operator, roaming and duration are set here. SIM counts, SIM MCC/MNC, the profile
        // flag and both byte counts stay 0, null or false.
        final BootstrapLog$Builder bootstrapLogBuilder = new BootstrapLog$Builder();
        bootstrapLogBuilder.registeredOperatorMccMnc = registeredOperatorMccMnc;
        bootstrapLogBuilder.isRoaming = isRoaming;
        bootstrapLogBuilder.eventDurationInMillis =
                GlobalSearchSessionImpl$ApiHelperForT.getDuration(timeElapsedInMillis);
        final BootstrapLog bootstrapLog = new BootstrapLog(bootstrapLogBuilder);
        final ServerLog serverLog = ServerLog.get();
        final LoggingEvent$Builder eventBuilder = new LoggingEvent$Builder();
        eventBuilder.eventResult = loggingEventResult;
        eventBuilder.bootstrapLog = bootstrapLog;
        // 10 is the bootstrap network connection event type.
        serverLog.logEuiccEvent(eventBuilder.build$ar$edu(10));
    }

    /**
     * Logs the user consent to allow or disallow mobile data for bootstrap network.
     */
    public static void logDataEnableUserConsent(boolean isGranted, long timeElapsedInMillis) {
        // Granted maps to UI action 88 and denied to 89. The second argument to logUiAction is
        // always 0 here.
        final int uiAction =
                isGranted
                        ? 88
                        : 89;
        // Duration goes through the same helper as the bootstrap network event.
        ServerLog.get()
                .logUiAction(
                        uiAction, 0,
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(timeElapsedInMillis));
    }
}
