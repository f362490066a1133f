/*
 * Singleton ObjectEncoder meant for ToxicityDetectionLoadEvent values. Its static initializer
 * builds one PersistedInstallation per field name, "language", "durationMs" and "errorCode" in
 * that order, giving each a BarcodeRow whose currentLocation runs 1, 2, 3 to match. The encode
 * method receives the event and an ObjectEncoderContext as plain Objects and casts both before
 * anything else.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

final class AutoMLKitSdkLogEventEncoder$ToxicityDetectionLoadEventEncoder implements ObjectEncoder {
    /**
     * Sole instance, created first in the static block; the private constructor keeps other code
     * from making more.
     */
    static final AutoMLKitSdkLogEventEncoder$ToxicityDetectionLoadEventEncoder INSTANCE;

    private AutoMLKitSdkLogEventEncoder$ToxicityDetectionLoadEventEncoder() {
    }

    static {
        INSTANCE = new AutoMLKitSdkLogEventEncoder$ToxicityDetectionLoadEventEncoder();
        PersistedInstallation languageBuilder = new PersistedInstallation("language");
        BarcodeRow languageAnnotation = new BarcodeRow();
        languageAnnotation.currentLocation = 1;
        languageBuilder.withProperty$ar$ds(languageAnnotation.build());
        languageBuilder.build();
        PersistedInstallation durationMsBuilder = new PersistedInstallation("durationMs");
        BarcodeRow durationMsAnnotation = new BarcodeRow();
        durationMsAnnotation.currentLocation = 2;
        durationMsBuilder.withProperty$ar$ds(durationMsAnnotation.build());
        durationMsBuilder.build();
        PersistedInstallation errorCodeBuilder = new PersistedInstallation("errorCode");
        BarcodeRow errorCodeAnnotation = new BarcodeRow();
        errorCodeAnnotation.currentLocation = 3;
        errorCodeBuilder.withProperty$ar$ds(errorCodeAnnotation.build());
        errorCodeBuilder.build();
    }

    @Override
    public final void encode(Object value, Object dctx) {
        // Both casts fail with ClassCastException when other types are passed, so the context
        // argument must be an ObjectEncoderContext.
        ToxicityDetectionLoadEvent event = (ToxicityDetectionLoadEvent) value;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) dctx;
        throw null;
    }
}
