/*
 * Encodes LanguageIdentificationOptions values through the shared INSTANCE. At class load the
 * static block builds three descriptors: identifyLanguageConfidenceThreshold with 1,
 * identifyAllLanguagesConfidenceThreshold with 2, and confidenceThreshold with 3. Each integer is
 * set on its own LogErrorAggregator before the build_2 result is attached.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionsEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionsEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionsEncoder();

    public AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionsEncoder() {
    }

    static {
        // The local variable names are shortened, but the full string passed here is the one the
        // descriptor is built from, so renaming the variable changes nothing that is encoded.
        PersistedInstallation identifyLanguageField = new PersistedInstallation("identifyLanguageConfidenceThreshold");
        LogErrorAggregator identifyLanguageTag = new LogErrorAggregator((byte[]) null);
        identifyLanguageTag.overflowErrorCount = 1;
        identifyLanguageField.withProperty$ar$ds(identifyLanguageTag.build_2());
        identifyLanguageField.build();
        PersistedInstallation identifyAllLanguagesField = new PersistedInstallation("identifyAllLanguagesConfidenceThreshold");
        LogErrorAggregator identifyAllLanguagesTag = new LogErrorAggregator((byte[]) null);
        identifyAllLanguagesTag.overflowErrorCount = 2;
        identifyAllLanguagesField.withProperty$ar$ds(identifyAllLanguagesTag.build_2());
        identifyAllLanguagesField.build();
        // confidenceThreshold takes 3, the highest integer used in this encoder.
        PersistedInstallation confidenceThresholdField = new PersistedInstallation("confidenceThreshold");
        LogErrorAggregator confidenceThresholdTag = new LogErrorAggregator((byte[]) null);
        confidenceThresholdTag.overflowErrorCount = 3;
        confidenceThresholdField.withProperty$ar$ds(confidenceThresholdTag.build_2());
        confidenceThresholdField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LanguageIdentificationOptions and an ObjectEncoderContext; any
        // other type raises ClassCastException.
        LanguageIdentificationOptions languageIdentificationOptions = (LanguageIdentificationOptions) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
