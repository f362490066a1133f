/*
 * Holds one string fixed at construction and returns that same string as both the safe string and
 * the safe value.
 */
package com.google.android.libraries.performance.primes.flogger.logargs;

import com.google.android.libraries.performance.primes.NoPiiString;

public final class NonSensitiveString extends NonSensitiveLogParameterInternal {
    private final String value;

    public NonSensitiveString(NoPiiString noPiiString) {
        // A null NoPiiString throws NullPointerException here.
        this.value = noPiiString.value;
    }

    /** Logs the enum constant by its name. */
    public NonSensitiveString(Enum<?> value) {
        // toString() is used, so an enum that overrides it is logged by that override.
        this.value = value.toString();
    }

    public NonSensitiveString(String value) {
        this.value = value;
    }

    @Override
    public final String getSafeString() {
        return this.value;
    }

    @Override
    public final Object getSafeValue() {
        return this.value;
    }
}
