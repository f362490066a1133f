/*
 * Immutable value holding an operation's error code, whether it switched to an eSIM, and its slot
 * mappings. AutoValue generates the class that create instantiates, including equals and hashCode.
 */
package com.android.euicc.service;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

/** Represents the result from an eUICC operation, including the error code. */
@AutoValue
abstract class EuiccOperationResult {
    abstract int errorCode();

    abstract boolean switchedToEsim();

    abstract ImmutableList slotMappings();

    public static EuiccOperationResult create(
            int errorCode, boolean switchedToEsim, ImmutableList slotMappings) {
        return new AutoValue_EuiccOperationResult(
                errorCode, switchedToEsim, slotMappings);
    }
}
