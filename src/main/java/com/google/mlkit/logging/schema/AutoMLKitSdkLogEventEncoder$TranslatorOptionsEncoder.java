/*
 * Provides one shared encoder for TranslatorOptions, reached through INSTANCE. A static block
 * prepares one object for each of the names sourceLanguage and targetLanguage, and numbers them 1
 * and 2.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$TranslatorOptionsEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$TranslatorOptionsEncoder INSTANCE;

    static {
        INSTANCE = new AutoMLKitSdkLogEventEncoder$TranslatorOptionsEncoder();
        PersistedInstallation sourceLanguageField = new PersistedInstallation("sourceLanguage");
        LogErrorAggregator sourceLanguageAggregator = new LogErrorAggregator((byte[]) null);
        // This count is the only setting that differs between the two entries: 1 here for
        // sourceLanguage, and 2 below for targetLanguage.
        sourceLanguageAggregator.overflowErrorCount = 1;
        sourceLanguageField.withProperty$ar$ds(sourceLanguageAggregator.build());
        sourceLanguageField.build();
        PersistedInstallation targetLanguageField = new PersistedInstallation("targetLanguage");
        LogErrorAggregator targetLanguageAggregator = new LogErrorAggregator((byte[]) null);
        targetLanguageAggregator.overflowErrorCount = 2;
        targetLanguageField.withProperty$ar$ds(targetLanguageAggregator.build());
        targetLanguageField.build();
    }

    /**
     * The private constructor means INSTANCE is the only object of this class.
     */
    private AutoMLKitSdkLogEventEncoder$TranslatorOptionsEncoder() {}

    @Override  // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        // Both casts throw ClassCastException if the caller passes any other type.
        TranslatorOptions options = (TranslatorOptions) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
