/*
 * Holds one public boolean flag, enable, registered under the key "Primes__enable" and paired with
 * true; the private constructor keeps the class from being instantiated.
 */
package com.google.android.euicc.config;

import com.google.android.flib.phenotype.ExperimentFlag;

public final class PrimesFlags {
    private static final String PRIMES_PREFIX = "Primes__";
    public static ExperimentFlag<Boolean> enable = value("enable", true);

    private static ExperimentFlag<Boolean> value(String key, boolean v) {
        String prefix = PRIMES_PREFIX;
        // The builder is sized to the exact key length: 8 + 6 = 14 characters for
        // "Primes__enable".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + String.valueOf(key).length());
        stringBuilder.append(prefix);
        stringBuilder.append(key);
        return ExperimentFlag.value(stringBuilder.toString(), v);
    }

    private PrimesFlags() {
    }
}
