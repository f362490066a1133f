/*
 * Holds one shared ObjectEncoder for ImageLabelOptionalModuleLogEvent values, reached only through
 * INSTANCE because the constructor is private. Loading the class runs the static block. That block
 * builds field entries for "detectorOptions", "eventType" and "errorCode", pairing each with a
 * BarcodeRow whose currentLocation is 1, 2 and 3 in that order.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

final class AutoMLKitSdkLogEventEncoder$ImageLabelOptionalModuleLogEventEncoder
        implements ObjectEncoder {
    /**
     * Static initialisers run in text order, so this instance is built before the static block.
     * That works because the empty constructor reads none of the builders.
     */
    static final AutoMLKitSdkLogEventEncoder$ImageLabelOptionalModuleLogEventEncoder INSTANCE =
            new AutoMLKitSdkLogEventEncoder$ImageLabelOptionalModuleLogEventEncoder();

    static {
        PersistedInstallation fieldBuilder = new PersistedInstallation(
                "detectorOptions");
        BarcodeRow barcodeRow = new BarcodeRow();
        barcodeRow.currentLocation = 1;
        fieldBuilder.withProperty$ar$ds(barcodeRow.build());
        fieldBuilder.build();
        PersistedInstallation fieldBuilder2 = new PersistedInstallation(
                "eventType");
        BarcodeRow barcodeRow2 = new BarcodeRow();
        barcodeRow2.currentLocation = 2;
        fieldBuilder2.withProperty$ar$ds(barcodeRow2.build());
        fieldBuilder2.build();
        PersistedInstallation fieldBuilder3 = new PersistedInstallation(
                "errorCode");
        BarcodeRow barcodeRow3 = new BarcodeRow();
        barcodeRow3.currentLocation = 3;
        fieldBuilder3.withProperty$ar$ds(barcodeRow3.build());
        fieldBuilder3.build();
    }

    private AutoMLKitSdkLogEventEncoder$ImageLabelOptionalModuleLogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts run first, so a value or context of the wrong type fails here with a
        // ClassCastException.
        ImageLabelOptionalModuleLogEvent imageLabelOptionalModuleLogEvent = (ImageLabelOptionalModuleLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
