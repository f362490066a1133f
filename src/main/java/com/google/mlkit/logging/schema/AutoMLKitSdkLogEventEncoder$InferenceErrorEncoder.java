/*
 * Encodes InferenceError values into an ObjectEncoderContext through one shared INSTANCE. When the
 * class loads, the static block builds a descriptor named "source" and one named "errorCode",
 * setting 1 and 2 respectively on a LogErrorAggregator whose build_2 result is attached before
 * build is called.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.mlkit.logging.schema.acceleration.InferenceError;

final class AutoMLKitSdkLogEventEncoder$InferenceErrorEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$InferenceErrorEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$InferenceErrorEncoder();

    public AutoMLKitSdkLogEventEncoder$InferenceErrorEncoder() {
    }

    static {
        PersistedInstallation sourceField = new PersistedInstallation("source");
        LogErrorAggregator sourceTag = new LogErrorAggregator((byte[]) null);
        // Each field takes the next integer in declaration order, so a field added after errorCode
        // would take 3.
        sourceTag.overflowErrorCount = 1;
        sourceField.withProperty$ar$ds(sourceTag.build_2());
        sourceField.build();
        PersistedInstallation errorCodeField = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 2;
        errorCodeField.withProperty$ar$ds(errorCodeTag.build_2());
        errorCodeField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require an InferenceError and an ObjectEncoderContext; any other argument
        // raises ClassCastException at this point.
        InferenceError inferenceError = (InferenceError) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
