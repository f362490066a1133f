/*
 * Singleton ObjectEncoder meant for ToxicityDetectionCreateEvent values. Its static initializer
 * builds one PersistedInstallation per field name, "language" then "errorCode", giving each a
 * BarcodeRow whose currentLocation is set to 1 and 2 in that order. The encode method receives the
 * event and an ObjectEncoderContext as plain Objects and casts both before anything else.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

final class AutoMLKitSdkLogEventEncoder$ToxicityDetectionCreateEventEncoder implements ObjectEncoder {
    /**
     * Sole instance, created first in the static block; the private constructor keeps other code
     * from making more.
     */
    static final AutoMLKitSdkLogEventEncoder$ToxicityDetectionCreateEventEncoder INSTANCE;

    private AutoMLKitSdkLogEventEncoder$ToxicityDetectionCreateEventEncoder() {
    }

    static {
        INSTANCE = new AutoMLKitSdkLogEventEncoder$ToxicityDetectionCreateEventEncoder();
        PersistedInstallation languageBuilder = new PersistedInstallation("language");
        BarcodeRow languageAnnotation = new BarcodeRow();
        languageAnnotation.currentLocation = 1;
        languageBuilder.withProperty$ar$ds(languageAnnotation.build());
        languageBuilder.build();
        PersistedInstallation errorCodeBuilder = new PersistedInstallation("errorCode");
        BarcodeRow errorCodeAnnotation = new BarcodeRow();
        errorCodeAnnotation.currentLocation = 2;
        errorCodeBuilder.withProperty$ar$ds(errorCodeAnnotation.build());
        errorCodeBuilder.build();
    }

    @Override
    public final void encode(Object value, Object dctx) {
        ToxicityDetectionCreateEvent event = (ToxicityDetectionCreateEvent) value;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) dctx;
        throw null;
    }
}
