/*
 * Implements ServerLog with every logging method left empty, so callers can log through the
 * ServerLog API and nothing is recorded or sent. It suits an application whose getServerLog hands
 * out this class, since ServerLog.get then returns it and each call simply returns.
 */
package com.android.euicc.logging;

import com.android.euicc.data.SmdsPushMessageInfo;

import java.util.Set;

public final class NoOpServerLog extends ServerLog {

    public NoOpServerLog() {
        // Uses the int-taking ServerLog constructor; ServerLog ignores the value 0.
        super(0);
    }

    @Override
    public final void logAppFunctionActivityCall$ar$edu$ar$ds(int appFunctionActivityType) {
    }

    @Override
    public final void logChosenTransferType(int transferType) {
    }

    @Override
    public final void logCompleteSuw(int setupType) {
    }

    @Override
    public final void logConnectSmdp(int eventResult, long duration) {
    }

    @Override
    public final void logDownloadFinish(int eventResult, int downloadType, String packageName,
            long duration) {
    }

    @Override
    public final void logDsPushNotificationInfo$ar$edu(int notificationType,
            SmdsPushMessageInfo notificationInfo) {
    }

    @Override
    public final void logEidChanged(String oldEidPrefix, String newEidPrefix, int cardState) {
    }

    /**
     * The LoggingEvent built by the builder is dropped here without reading any of its fields.
     */
    @Override
    public final void logEuiccEvent(LoggingEvent loggingEvent) {
    }

    @Override
    public final void logGetDefaultDownloadableSubscriptionList(int smdsEventType,
            int eventResult, long durationMillis) {
    }

    @Override
    public final void logPhenotypeSync(long syncDurationMillis, String syncResult,
            String syncCaller, boolean isPhenotypeAvailable, String smdsBeforeSync, String smdsAfterSync,
            String resultMessage) {
    }

    @Override
    public final void logSmdsRequestInfo(Set rspServerAddresses,
            int eventResult, long durationMillis, int requestType,
            boolean tokenRegistrationRetry, String supportedPushService,
            boolean hasPushToken, String resultInformation) {
    }

    @Override
    public final void logTransferResult(int transferResult) {
    }

    @Override
    public final void logUiAction(int uiAction) {
    }

    @Override
    public final void logUiAction(int uiAction, int downloadType, long durationMillis) {
    }


    @Override
    public final void logUpdateSubscriptionNickname(int eventResult, long durationMS) {
    }

    /**
     * Nothing is cached by this class, so there is nothing to send when setup finishes.
     */
    @Override
    public final void sendCachedEventsOnSuwFinished() {
    }

}
