package com.android.euicc.config;

import android.app.job.JobInfo;
import android.text.format.DateUtils;

import com.android.euicc.EuiccApplication;

/**
 * Flags related to sending all the notification automatically for LPDs that do not support real
 * time notifications.
 */
public class NotificationSendingFlags {

    /**
     * Linear backoff, so each retry waits BACKOFF_MILLIS longer than the one before.
     */
    private static final int BACKOFF_POLICY = JobInfo.BACKOFF_POLICY_LINEAR;

    /**
     * 30 seconds; JobInfo sets a minimum backoff of 10 seconds, and this is above it.
     */
    private static final int BACKOFF_MILLIS = 30_000;

    /** The backoff policy for notification sending job. */
    public int getBackoffPolicy() {
        return BACKOFF_POLICY;
    }

    /** The backoff millis for notification sending job. */
    public int getBackoffMillis() {
        return BACKOFF_MILLIS;
    }

    public boolean realTimeNotificationEnabled() {
        // On by default.
        return true;
    }

    public boolean enableNotificationLogging() {
        // Tracks the debug features flag, so logging is off on builds without it.
        return EuiccApplication.get().enableDebugFeatures();
    }

    public long getLockWaitingTimeout() {
        // 1 minute.
        return DateUtils.MINUTE_IN_MILLIS;
    }
}
