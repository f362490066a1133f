/*
 * Supplies the Firebase encoders ObjectEncoder for CodeScannerOptionalModuleEvent values, shared
 * through INSTANCE. Its static block runs once, when the class initializes. The block handles four
 * names, "callingSource", "supportedFormats", "durationMs" and "errorCode", with the same steps
 * each: a fresh LogErrorAggregator gets overflowErrorCount 1 to 4 by position, and its build_2()
 * result goes to withProperty$ar$ds before build() is called. encode casts its raw Object
 * arguments.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

public final class AutoMLKitSdkLogEventEncoder$CodeScannerOptionalModuleEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the block below. If that
     * block throws, the class fails to initialize with ExceptionInInitializerError.
     */
    public static final AutoMLKitSdkLogEventEncoder$CodeScannerOptionalModuleEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$CodeScannerOptionalModuleEventEncoder();

    static {
        PersistedInstallation installation = new PersistedInstallation("callingSource");
        LogErrorAggregator logErrorAggregator = new LogErrorAggregator((byte[]) null);
        logErrorAggregator.overflowErrorCount = 1;
        installation.withProperty$ar$ds(logErrorAggregator.build_2());
        installation.build();
        PersistedInstallation installation2 = new PersistedInstallation("supportedFormats");
        LogErrorAggregator logErrorAggregator2 = new LogErrorAggregator((byte[]) null);
        // The count follows position, not name: "supportedFormats" is second here, so it gets 2,
        // while the scan-API encoder lists it first and gives it 1.
        logErrorAggregator2.overflowErrorCount = 2;
        installation2.withProperty$ar$ds(logErrorAggregator2.build_2());
        installation2.build();
        PersistedInstallation installation3 = new PersistedInstallation("durationMs");
        LogErrorAggregator logErrorAggregator3 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator3.overflowErrorCount = 3;
        installation3.withProperty$ar$ds(logErrorAggregator3.build_2());
        installation3.build();
        PersistedInstallation installation4 = new PersistedInstallation("errorCode");
        LogErrorAggregator logErrorAggregator4 = new LogErrorAggregator((byte[]) null);
        logErrorAggregator4.overflowErrorCount = 4;
        installation4.withProperty$ar$ds(logErrorAggregator4.build_2());
        installation4.build();
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        // Any value that is not a CodeScannerOptionalModuleEvent makes this cast throw
        // ClassCastException.
        CodeScannerOptionalModuleEvent event = (CodeScannerOptionalModuleEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
