/*
 * Implements the Firebase encoders ObjectEncoder for CodeScannerScanApiEvent values through one
 * shared INSTANCE. At class initialization INSTANCE is created first. The static block then pairs
 * "supportedFormats", "durationMs", "errorCode" and "allowManualInput" with new LogErrorAggregator
 * objects counted 1, 2, 3 and 4 in that order. Each count is set before build_2() runs. encode
 * receives untyped arguments and casts them to the event and context types.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

public final class AutoMLKitSdkLogEventEncoder$CodeScannerScanApiEventEncoder implements ObjectEncoder {
    public static final AutoMLKitSdkLogEventEncoder$CodeScannerScanApiEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$CodeScannerScanApiEventEncoder();

    static {
        PersistedInstallation installation = new PersistedInstallation("supportedFormats");
        LogErrorAggregator logErrorAggregator = new LogErrorAggregator((byte[]) null);
        // This list starts with "supportedFormats", so it takes 1 here, whereas the
        // optional-module encoder puts "callingSource" first and gives "supportedFormats" 2.
        logErrorAggregator.overflowErrorCount = 1;
        installation.withProperty$ar$ds(logErrorAggregator.build_2());
        installation.build();
        PersistedInstallation installation2 = new PersistedInstallation("durationMs");
        LogErrorAggregator logErrorAggregator2 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator2.overflowErrorCount = 2;
        installation2.withProperty$ar$ds(logErrorAggregator2.build_2());
        installation2.build();
        PersistedInstallation installation3 = new PersistedInstallation("errorCode");
        LogErrorAggregator logErrorAggregator3 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator3.overflowErrorCount = 3;
        installation3.withProperty$ar$ds(logErrorAggregator3.build_2());
        installation3.build();
        PersistedInstallation installation4 = new PersistedInstallation("allowManualInput");
        LogErrorAggregator logErrorAggregator4 = new LogErrorAggregator((byte[]) null);
        // The fourth name, "allowManualInput", has no entry in the optional-module encoder, which
        // ends with "errorCode" at 4.
        logErrorAggregator4.overflowErrorCount = 4;
        installation4.withProperty$ar$ds(logErrorAggregator4.build_2());
        installation4.build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        // A mismatched value type throws ClassCastException here, while null passes the cast.
        CodeScannerScanApiEvent event = (CodeScannerScanApiEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
