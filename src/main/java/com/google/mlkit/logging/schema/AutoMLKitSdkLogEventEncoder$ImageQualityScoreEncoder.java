/*
 * Holds one shared ObjectEncoder for ImageQualityScore values, reached only through INSTANCE. Its
 * static block builds a "scoreType" entry with a BarcodeRow currentLocation of 1 and a "score"
 * entry with 2.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

final class AutoMLKitSdkLogEventEncoder$ImageQualityScoreEncoder implements ObjectEncoder {
    /**
     * Built before the static block runs, which is harmless because the private constructor is
     * empty.
     */
    static final AutoMLKitSdkLogEventEncoder$ImageQualityScoreEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$ImageQualityScoreEncoder();
    static {
        PersistedInstallation fieldBuilder = new PersistedInstallation("scoreType");
        BarcodeRow barcodeRow = new BarcodeRow();
        barcodeRow.currentLocation = 1;
        fieldBuilder.withProperty$ar$ds(barcodeRow.build());
        fieldBuilder.build();
        PersistedInstallation fieldBuilder2 = new PersistedInstallation("score");
        BarcodeRow barcodeRow2 = new BarcodeRow();
        barcodeRow2.currentLocation = 2;
        fieldBuilder2.withProperty$ar$ds(barcodeRow2.build());
        fieldBuilder2.build();
    }
    private AutoMLKitSdkLogEventEncoder$ImageQualityScoreEncoder() {
    }
    @Override
    public final void encode(Object value, Object encoderContext) {
        // The casts run first, so passing another type fails here with a ClassCastException.
        ImageQualityScore imageQualityScore = (ImageQualityScore) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
