/*
 * Holds one logging switch as an experiment flag, keyed with the "Clearcut__" prefix and on by
 * default. The private constructor prevents instances.
 */
package com.google.android.euicc.config;

import com.google.android.flib.phenotype.ExperimentFlag;

public final class ClearcutFlags {
    private static final String FEATURE_PREFIX = "Clearcut__";

    public static final ExperimentFlag<Boolean> enableLogging = value("enable_logging", true);

    private ClearcutFlags() {}

    private static ExperimentFlag<Boolean> value(String key, boolean defValue) {
        return ExperimentFlag.value(FEATURE_PREFIX + key, defValue);
    }
}
