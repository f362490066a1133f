/*
 * API options whose identity is only the api string. equals and hashCode both depend on that
 * single field, so two options with equal api values act as the same key. DEFAULT_OPTIONS uses a
 * null api.
 */
package com.google.android.gms.common.internal;

import java.util.Arrays;

import _COROUTINE._BOUNDARY;

import com.google.android.gms.common.api.Api$ApiOptions;

public final class TelemetryLoggingOptions implements Api$ApiOptions {
    public static final TelemetryLoggingOptions DEFAULT_OPTIONS;
    public final String api;

    static {
        TelemetryLoggingOptions telemetryLoggingOptions = new TelemetryLoggingOptions(null);
        DEFAULT_OPTIONS = telemetryLoggingOptions;
    }

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TelemetryLoggingOptions)) {
            return false;
        }
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) object;
        // Identity and type are checked first, and then the comparison of the two api values is
        // handed to a helper.
        return _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_21(this.api, options.api);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + api.hashCode(), so a null api, as in
        // DEFAULT_OPTIONS, hashes to 31.
        Object[] objectArray = new Object[1];
        objectArray[0] = this.api;
        return Arrays.hashCode(objectArray);
    }
}
