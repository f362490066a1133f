/*
 * Helpers for eSIM metrics: fetching and caching the setup wizard session ID, elapsed-time
 * measurement, EID change logging and error events. The sync fetch checks the cached ID under a
 * lock, queries the setup wizard partner provider, stores the result in EuiccPrefs and may then
 * log an error event. The async variant checks the same cache and, when nothing is cached, hands
 * the work to an executor.
 */
package com.android.euicc.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.view.ViewCompat$Api28Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimLogging;
import googledata.experiments.mobile.gmscore.smartdevice.features.BugFixes;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** Util class with common metrics related helper methods */
public final class EsimMetricsUtil {
    public static final int com_android_euicc_util_EsimMetricsUtil$ar$NoOp = 0;
    public static final int NO_OP = 0;
    /** The same marker under the name most readers use. */
    public static final int noOp = NO_OP;
    /**
     * Makes the cache check, provider query and store one step, so concurrent callers query the
     * provider at most once while the cache holds -1.
     */
    private static final Object SUW_SESSION_ID_LOCK = new Object();
    private static final Executor DEFAULT_SUW_SESSION_ID_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Read on every async call, so a different executor placed here affects only later calls.
     */
    private static final AtomicReference SUW_SESSION_ID_EXECUTOR = new AtomicReference(DEFAULT_SUW_SESSION_ID_EXECUTOR);

    /** Fetches and caches the SUW session ID in the background if none is cached yet */
    public static void fetchAndCacheSuwSessionIdAsync(Context context) {
        Executor executor = (Executor) SUW_SESSION_ID_EXECUTOR.get();

        long sessionId = EuiccPrefs.getSuwSessionId();
        // Only -1 means nothing is cached; a stored -2 or 0 does not trigger another fetch.
        if (sessionId == -1) {
            // The application context is passed so the queued task does not hold on to the
            // caller's context.
            Context applicationContext = context.getApplicationContext();
            executor.execute(new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda7(applicationContext, 9));
        }
    }

    /** Fetches the SUW session ID from the setup wizard provider and caches it, if none is cached yet */
    public static void fetchAndCacheSuwSessionIdSync(Context context) {
        boolean suwSessionIdLoggingEnabled = EsimLogging.enableSuwSessionIdLogging();
        boolean fetchFailed;
        synchronized (SUW_SESSION_ID_LOCK) {
            long sessionId = EuiccPrefs.getSuwSessionId();
            if (sessionId != -1L) {
                return;
            }
            try {
                Uri uri = new Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build();
                try {
                    Bundle bundle = context.getContentResolver().call(uri, "getSuwSessionId", (String) null, (Bundle) null);
                    if (bundle != null) {
                        // A null bundle or a missing key both leave the ID at -1.
                        sessionId = bundle.getLong("suwSessionIdInt64", -1L);
                    } else {
                        sessionId = -1;
                    }
                } catch (IllegalArgumentException e){
                    Log.w("SmartDevice", "Failed to get session ID: " + e.getMessage());
                    sessionId = -1;
                } catch (IllegalStateException | NullPointerException | SecurityException e) {
                        if (BugFixes.INSTANCE.get().catchSuwSessionIdExceptions()) {
                            Log.w("SmartDevice", "Failed to get session ID: " + e.getMessage());
                            sessionId = -1;
                        } else {
                            // All three exception types are RuntimeExceptions, so a rethrow here
                            // lands in the outer catch, which marks the fetch as failed.
                            throw e;
                        }
                }
                fetchFailed = false;
            } catch (RuntimeException e) {
                EuiccLog.get().w("Failed to fetch SUW session ID in background", e);
                sessionId = -1;
                fetchFailed = true;
            }
            // Invalid IDs are stored as -2 when session ID logging is enabled
            long storedSessionId = (isValidSuwSessionId(sessionId) || !suwSessionIdLoggingEnabled) ? sessionId : -2L;
            EuiccLog.get().i("SUW session Id fetched in background: %d", Long.valueOf(sessionId));
            EuiccPrefs.open().edit().putLong("suw_session_id", storedSessionId).apply();
        }
        // Runs after the lock is released, and only for failures that reached the outer catch.
        if (fetchFailed) {
            if (suwSessionIdLoggingEnabled) {
                logEsimErrorMetric("SuwSessionIdFetch", 11);
            }
        }
    }

    /** Gets duration for performance logging */
    public static long getDuration(long startTime) {
        // A start time of zero or below counts as unset and gives 0; the start time must come from
        // elapsedRealtime for the difference to mean anything.
        return startTime > 0 ? SystemClock.elapsedRealtime() - startTime : 0L;
    }

    public static String getEidPrefix(String eid) {
        // Null, empty or shorter-than-8 EIDs give ""; otherwise only the first eight characters
        // are kept for logging.
        return (TextUtils.isEmpty(eid) || eid.length() < 8) ? "" : eid.substring(0, 8);
    }

    /** Logs the EID change, and stores the new EID if requested */
    public static void handleEidChanged(String previousEid, String newEid, boolean persist, int event) {
        if (!TextUtils.equals(previousEid, newEid)) {
            EuiccLog.get().i("handleEidChanged: EID changed from %s to %s", ViewCompat$Api28Impl.s(previousEid), ViewCompat$Api28Impl.s(newEid));
            // A change from an empty or null EID is not sent to the server log, so the first EID
            // seen is not reported as a change.
            if (!TextUtils.isEmpty(previousEid)) {
                ServerLog.get().logEidChanged(getEidPrefix(previousEid), getEidPrefix(newEid), event);
            }
            // Persisting does not depend on the previous EID, only on the flag and a non-empty new
            // EID.
            if (persist && !TextUtils.isEmpty(newEid)) {
                EuiccPrefs.setEmbeddedSimEid(newEid);
            }
        }
    }

    /** Checks if the SUW session ID is valid */
    public static boolean isValidSuwSessionId(long sessionId) {
        // 0, -1 and -2 are the reserved markers used above, so any other value counts as a real
        // session ID.
        return (sessionId == 0 || sessionId == -1 || sessionId == -2) ? false : true;
    }

    /** Logs an eSIM error event */
    public static void logEsimErrorMetric(String source, int code) {
        LoggingEvent$Builder builder = new LoggingEvent$Builder();
        // Pairs the source tag with the error code as the event's error info before the event is
        // built and sent to the server log.
        Version$ECBlocks errorInfo = new Version$ECBlocks((Object) source, code);
        builder.esimErrorInfo$ar$class_merging$ar$class_merging$ar$class_merging = errorInfo;

        ServerLog.get().logEuiccEvent(builder.build$ar$edu(8));
    }
}
