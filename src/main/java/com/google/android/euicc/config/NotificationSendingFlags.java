/*
 * Supplies retry and timing settings for notification sending as experiment flags under the
 * "NotificationSending__" prefix. Every accessor reads its flag on each call.
 */
package com.google.android.euicc.config;

import android.app.job.JobInfo;

import com.google.android.flib.phenotype.ExperimentFlag;

public class NotificationSendingFlags extends com.android.euicc.config.NotificationSendingFlags {
    private static final String FEATURE_PREFIX = "NotificationSending__";

    /**
     * The first retry waits 30000 ms, which is 30 seconds. How later delays grow follows the
     * JobInfo backoff policy below, which defaults to linear.
     */
    private static final ExperimentFlag<Integer> backoffMillis =
            value("backoff_millis", 30000);
    private static final ExperimentFlag<Integer> backoffPolicy =
            value("backoff_policy", JobInfo.BACKOFF_POLICY_LINEAR);
    /**
     * Defaults to 60000 ms, one minute. The long literal selects the Long overload.
     */
    private static final ExperimentFlag<Long> lockWaitingTimeout =
            value("lock_waiting_timeout", 60000L);
    /**
     * The prefix is written out here because this class has no boolean helper. The flag is on by
     * default.
     */
    private static final ExperimentFlag<Boolean> enableRealTimeNotifications =
            ExperimentFlag.value(FEATURE_PREFIX + "enable_real_time_notifications", true);

    @Override
    public int getBackoffMillis() {
        return backoffMillis.get();
    }

    @Override
    public int getBackoffPolicy() {
        return backoffPolicy.get();
    }

    @Override
    public long getLockWaitingTimeout() {
        return lockWaitingTimeout.get();
    }

    @Override
    public boolean realTimeNotificationEnabled() {
        return enableRealTimeNotifications.get();
    }

    private static ExperimentFlag<Integer> value(String key, int defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    private static ExperimentFlag<Long> value(String key, long defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }
}
