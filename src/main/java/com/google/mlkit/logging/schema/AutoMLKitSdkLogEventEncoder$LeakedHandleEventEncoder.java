/*
 * Encodes LeakedHandleEvent values through the shared INSTANCE, whose static block builds a single
 * descriptor named "api" carrying the integer 1.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LeakedHandleEventEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LeakedHandleEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LeakedHandleEventEncoder();

    public AutoMLKitSdkLogEventEncoder$LeakedHandleEventEncoder() {
    }

    static {
        PersistedInstallation apiField = new PersistedInstallation("api");
        LogErrorAggregator apiTag = new LogErrorAggregator((byte[]) null);
        // api is the only field here, so it takes 1.
        apiTag.overflowErrorCount = 1;
        apiField.withProperty$ar$ds(apiTag.build_2());
        apiField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LeakedHandleEvent and an ObjectEncoderContext; any other argument
        // raises ClassCastException.
        LeakedHandleEvent leakedHandleEvent = (LeakedHandleEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
