/*
 * Defines the logging API for eUICC flows and gives out one process-wide instance. get fetches the
 * instance lazily from the application, and setCosmicRayFlowType stores a flow type on that same
 * instance, which getCosmicRayFlowType later reads with a fallback. Subclasses provide each
 * abstract log method; the two app-function overloads forward to one abstract hook.
 */
package com.android.euicc.logging;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.SmdsPushMessageInfo;
import com.google.common.logging.Euicc$CosmicRayFlowType;

import java.util.Set;

public abstract class ServerLog {
    /**
     * Guards the first creation of sInstance so that only one thread asks the application for the
     * logger.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile lets the unlocked first null check in get see a fully published instance.
     */
    private static volatile ServerLog sInstance;

    public Euicc$CosmicRayFlowType cosmicRayFlowType;

    public ServerLog() {
    }

    public ServerLog(int unused) {
    }

    /**
     * Double-checked locking: the lock is taken only while sInstance is null. If getServerLog
     * returns null, the field stays null and the next call tries again.
     */
    public static ServerLog get() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = EuiccApplication.sInstance.getServerLog();
                }
            }
        }
        return sInstance;
    }

    /**
     * Calls get first, so setting a flow type can create the shared logger; the value then applies
     * to every caller that shares it.
     */
    public static void setCosmicRayFlowType(Euicc$CosmicRayFlowType cosmicRayFlowType) {
        get().cosmicRayFlowType = cosmicRayFlowType;
    }

    /**
     * The single hook that both app-function overloads funnel into, with only the activity type.
     */
    public abstract void logAppFunctionActivityCall$ar$edu$ar$ds(int i);

    /** The app function name only tags the call site; the activity type is what gets logged. */
    public void logAppFunctionActivityCall$ar$edu(int appFunction, int appFunctionActivityType) {
        logAppFunctionActivityCall$ar$edu$ar$ds(appFunctionActivityType);
    }

    /**
     * Behaves like the $ar$edu overload: the app function argument is dropped.
     */
    public void logAppFunctionActivityCall(int appFunction, int appFunctionActivityType) {
        logAppFunctionActivityCall$ar$edu$ar$ds(appFunctionActivityType);
    }

    /** The current flow type; a flow that never set one is not a Cosmic Ray flow. */
    public Euicc$CosmicRayFlowType getCosmicRayFlowType() {
        return cosmicRayFlowType != null ? cosmicRayFlowType : Euicc$CosmicRayFlowType.NON_COSMIC_RAY_FLOW;
    }

    public abstract void logChosenTransferType(int i);

    public abstract void logCompleteSuw(int setupType);

    public abstract void logConnectSmdp(int eventResult, long duration);

    public abstract void logDownloadFinish(int eventResult, int downloadType, String packageName,
                                           long duration);

    public abstract void logDsPushNotificationInfo$ar$edu(int notificationType,
            SmdsPushMessageInfo notificationInfo);

    public abstract void logEidChanged(String oldEidPrefix, String newEidPrefix, int cardState);

    /**
     * Receives a LoggingEvent, such as one produced by LoggingEvent$Builder.build$ar$edu.
     */
    public abstract void logEuiccEvent(LoggingEvent loggingEvent);

    public abstract void logGetDefaultDownloadableSubscriptionList(int smdsEventType,
                                                                   int eventResult, long durationMillis);

    public abstract void logPhenotypeSync(long syncDurationMillis, String syncResult,
            String syncCaller, boolean isPhenotypeAvailable, String smdsBeforeSync, String smdsAfterSync,
            String resultMessage);


    public abstract void logSmdsRequestInfo(Set rspServerAddresses,
            int eventResult, long durationMillis, int requestType,
            boolean tokenRegistrationRetry, String supportedPushService,
            boolean hasPushToken, String resultInformation);

    public abstract void logTransferResult(int transferResult);

    public abstract void logUiAction(int uiAction);

    public abstract void logUiAction(int uiAction, int downloadType, long durationMillis);

    public abstract void logUpdateSubscriptionNickname(int eventResult, long duration);

    public abstract void sendCachedEventsOnSuwFinished();
}
