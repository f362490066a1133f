/*
 * Encodes LowLightSceneDetectionEvent values through the shared INSTANCE. When the class loads,
 * its static block builds two descriptors, latencyMs with 1 and logSceneBrightness with 2. Each
 * integer is set on its own LogErrorAggregator before the build_2 result is attached.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LowLightSceneDetectionEventEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LowLightSceneDetectionEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LowLightSceneDetectionEventEncoder();

    public AutoMLKitSdkLogEventEncoder$LowLightSceneDetectionEventEncoder() {
    }

    static {
        PersistedInstallation latencyMsField = new PersistedInstallation("latencyMs");
        LogErrorAggregator latencyMsTag = new LogErrorAggregator((byte[]) null);
        latencyMsTag.overflowErrorCount = 1;
        latencyMsField.withProperty$ar$ds(latencyMsTag.build_2());
        latencyMsField.build();
        PersistedInstallation logSceneBrightnessField = new PersistedInstallation("logSceneBrightness");
        LogErrorAggregator logSceneBrightnessTag = new LogErrorAggregator((byte[]) null);
        // logSceneBrightness takes 2 as the second and last field.
        logSceneBrightnessTag.overflowErrorCount = 2;
        logSceneBrightnessField.withProperty$ar$ds(logSceneBrightnessTag.build_2());
        logSceneBrightnessField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LowLightSceneDetectionEvent and an ObjectEncoderContext; any other
        // argument raises ClassCastException.
        LowLightSceneDetectionEvent lowLightSceneDetectionEvent = (LowLightSceneDetectionEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
