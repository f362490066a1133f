/*
 * Singleton ObjectEncoder meant for ToxicityDetectionInferenceEvent values. Its static initializer
 * builds one PersistedInstallation per field name, "language" then "inferenceCommonLogEvent",
 * giving each a BarcodeRow whose currentLocation is set to 1 and 2 in that order. The encode
 * method receives the event and an ObjectEncoderContext as plain Objects and casts both before
 * anything else.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

final class AutoMLKitSdkLogEventEncoder$ToxicityDetectionInferenceEventEncoder implements ObjectEncoder {
    /**
     * Sole instance, created first in the static block; the private constructor keeps other code
     * from making more.
     */
    static final AutoMLKitSdkLogEventEncoder$ToxicityDetectionInferenceEventEncoder INSTANCE;

    private AutoMLKitSdkLogEventEncoder$ToxicityDetectionInferenceEventEncoder() {
    }

    static {
        INSTANCE = new AutoMLKitSdkLogEventEncoder$ToxicityDetectionInferenceEventEncoder();
        PersistedInstallation languageBuilder = new PersistedInstallation("language");
        BarcodeRow languageAnnotation = new BarcodeRow();
        languageAnnotation.currentLocation = 1;
        languageBuilder.withProperty$ar$ds(languageAnnotation.build());
        languageBuilder.build();
        PersistedInstallation inferenceCommonLogEventBuilder = new PersistedInstallation("inferenceCommonLogEvent");
        BarcodeRow inferenceCommonLogEventAnnotation = new BarcodeRow();
        inferenceCommonLogEventAnnotation.currentLocation = 2;
        inferenceCommonLogEventBuilder.withProperty$ar$ds(inferenceCommonLogEventAnnotation.build());
        inferenceCommonLogEventBuilder.build();
    }

    @Override
    public final void encode(Object value, Object dctx) {
        // A value of any other type fails here with ClassCastException.
        ToxicityDetectionInferenceEvent event = (ToxicityDetectionInferenceEvent) value;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) dctx;
        throw null;
    }
}
