/*
 * Encodes LowLightAutoExposureComputationEvent values through the shared INSTANCE. When the class
 * loads, the static block builds five descriptors in order: options, latencyMs, burstCount,
 * estimatedCaptureLatencyMs and errorCode. In each one, the integer set on the LogErrorAggregator,
 * 1 through 5, follows that order before build_2 is called.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LowLightAutoExposureComputationEventEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LowLightAutoExposureComputationEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LowLightAutoExposureComputationEventEncoder();

    public AutoMLKitSdkLogEventEncoder$LowLightAutoExposureComputationEventEncoder() {
    }

    static {
        // Each field repeats the same pattern: name a PersistedInstallation, set the integer on a
        // fresh LogErrorAggregator, attach its build_2 result, then build.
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
        PersistedInstallation burstCountField = new PersistedInstallation("burstCount");
        LogErrorAggregator burstCountTag = new LogErrorAggregator((byte[]) null);
        burstCountTag.overflowErrorCount = 3;
        burstCountField.withProperty$ar$ds(burstCountTag.build_2());
        burstCountField.build();
        PersistedInstallation estimatedCaptureLatencyMsField = new PersistedInstallation("estimatedCaptureLatencyMs");
        LogErrorAggregator estimatedCaptureLatencyMsTag = new LogErrorAggregator((byte[]) null);
        // estimatedCaptureLatencyMs takes 4 and errorCode takes 5 below, so a field inserted
        // between them would shift errorCode's integer.
        estimatedCaptureLatencyMsTag.overflowErrorCount = 4;
        estimatedCaptureLatencyMsField.withProperty$ar$ds(estimatedCaptureLatencyMsTag.build_2());
        estimatedCaptureLatencyMsField.build();
        PersistedInstallation errorCodeField = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 5;
        errorCodeField.withProperty$ar$ds(errorCodeTag.build_2());
        errorCodeField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LowLightAutoExposureComputationEvent and an ObjectEncoderContext;
        // any other argument raises ClassCastException.
        LowLightAutoExposureComputationEvent lowLightAutoExposureComputationEvent = (LowLightAutoExposureComputationEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
