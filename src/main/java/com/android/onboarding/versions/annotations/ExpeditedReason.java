package com.android.onboarding.versions.annotations;

import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent;

/**
 * values() and the entries list follow declaration order, so reordering constants changes both.
 */
public enum ExpeditedReason {
    NOT_EXPEDITED,
    TMP;

    // Builds the Kotlin enum entries list
    static {
        OnDeviceLanguageIdentificationLogEvent.enumEntries(values());
    }
}
