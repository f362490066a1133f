/*
 * Two-value enum whose static block hands its values to enumEntries when the class loads.
 */
package com.android.onboarding.versions.annotations;

import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent;

public enum ChangeRadius {
    SINGLE_COMPONENT,
    MULTI_COMPONENT;

    // Builds the Kotlin enum entries list
    static {
        OnDeviceLanguageIdentificationLogEvent.enumEntries(values());
    }
}
