/*
 * Holds the crash_on_wtf experiment flag under the "Logging__" prefix, off by default. The class
 * only groups static flags and cannot be instantiated.
 */
package com.google.android.euicc.config;

import com.google.android.flib.phenotype.ExperimentFlag;

public final class LoggingFlags {
    private static final String FEATURE_PREFIX = "Logging__";

    public static final ExperimentFlag<Boolean> crashOnWtf = value("crash_on_wtf", false);

    private static ExperimentFlag<Boolean> value(String key, boolean defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }

    private LoggingFlags() {
    }
}
