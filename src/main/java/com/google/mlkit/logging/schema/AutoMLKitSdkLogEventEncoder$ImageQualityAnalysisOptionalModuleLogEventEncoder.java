/*
 * Holds one shared ObjectEncoder for ImageQualityAnalysisOptionalModuleLogEvent values, reached
 * only through INSTANCE because the constructor is private. Loading the class runs the static
 * block. That block builds two field entries, "options" with a BarcodeRow currentLocation of 1 and
 * "errorCode" with 2.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

final class AutoMLKitSdkLogEventEncoder$ImageQualityAnalysisOptionalModuleLogEventEncoder
        implements ObjectEncoder {
    /**
     * Created ahead of the static block by text order, which is harmless because the constructor
     * is empty.
     */
    static final AutoMLKitSdkLogEventEncoder$ImageQualityAnalysisOptionalModuleLogEventEncoder INSTANCE =
            new AutoMLKitSdkLogEventEncoder$ImageQualityAnalysisOptionalModuleLogEventEncoder();

    static {
        PersistedInstallation fieldBuilder = new PersistedInstallation(
                "options");
        BarcodeRow barcodeRow = new BarcodeRow();
        barcodeRow.currentLocation = 1;
        fieldBuilder.withProperty$ar$ds(barcodeRow.build());
        fieldBuilder.build();
        PersistedInstallation fieldBuilder2 = new PersistedInstallation(
                "errorCode");
        BarcodeRow barcodeRow2 = new BarcodeRow();
        barcodeRow2.currentLocation = 2;
        fieldBuilder2.withProperty$ar$ds(barcodeRow2.build());
        fieldBuilder2.build();
    }

    private AutoMLKitSdkLogEventEncoder$ImageQualityAnalysisOptionalModuleLogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // The casts run first, so a wrong argument type fails here with a ClassCastException.
        ImageQualityAnalysisOptionalModuleLogEvent imageQualityAnalysisOptionalModuleLogEvent = (ImageQualityAnalysisOptionalModuleLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
