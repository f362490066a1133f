/*
 * Encodes LowLightFrameProcessEvent values through the shared INSTANCE. When the class loads, the
 * static block builds four descriptors: options, latencyMs, frameCount and errorCode. The integers
 * 1 to 4 are set in that order on separate LogErrorAggregator objects before each build_2 result
 * is attached and build is called.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LowLightFrameProcessEventEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LowLightFrameProcessEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LowLightFrameProcessEventEncoder();

    public AutoMLKitSdkLogEventEncoder$LowLightFrameProcessEventEncoder() {
    }

    static {
        PersistedInstallation optionsField = new PersistedInstallation("options");
        LogErrorAggregator optionsTag = new LogErrorAggregator((byte[]) null);
        optionsTag.overflowErrorCount = 1;
        optionsField.withProperty$ar$ds(optionsTag.build_2());
        optionsField.build();
        PersistedInstallation latencyMsField = new PersistedInstallation("latencyMs");
        LogErrorAggregator latencyMsTag = new LogErrorAggregator((byte[]) null);
        latencyMsTag.overflowErrorCount = 2;
        latencyMsField.withProperty$ar$ds(latencyMsTag.build_2());
        latencyMsField.build();
        PersistedInstallation frameCountField = new PersistedInstallation("frameCount");
        LogErrorAggregator frameCountTag = new LogErrorAggregator((byte[]) null);
        // frameCount takes 3, and errorCode takes 4; these numbers differ from the neighbouring
        // encoder, where errorCode takes 5.
        frameCountTag.overflowErrorCount = 3;
        frameCountField.withProperty$ar$ds(frameCountTag.build_2());
        frameCountField.build();
        PersistedInstallation errorCodeField = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 4;
        errorCodeField.withProperty$ar$ds(errorCodeTag.build_2());
        errorCodeField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LowLightFrameProcessEvent and an ObjectEncoderContext; a different
        // type raises ClassCastException.
        LowLightFrameProcessEvent lowLightFrameProcessEvent = (LowLightFrameProcessEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
