/*
 * Encodes AggregatedOnDeviceObjectInferenceLogEvent$LogEventKey values through the Firebase
 * ObjectEncoder interface. It has the largest key of these encoders, with five descriptors:
 * errorCode 1, hasResult 2, isColdCall 3, imageInfo 4 and detectorOptions 5. Each descriptor is a
 * PersistedInstallation named after the field. A LogErrorAggregator holding the number yields a
 * value from build_2(), which is passed to withProperty$ar$ds before build() is called. encode
 * casts its two Object arguments to the key type and ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventLogEventKeyEncoder implements ObjectEncoder {
    /**
     * One shared instance, initialized ahead of the static block; the class keeps no per-instance
     * state.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventLogEventKeyEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventLogEventKeyEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation errorCode = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 1;
        errorCode.withProperty$ar$ds(errorCodeTag.build_2());
        errorCode.build();
        PersistedInstallation hasResult = new PersistedInstallation("hasResult");
        LogErrorAggregator hasResultTag = new LogErrorAggregator((byte[]) null);
        // hasResult appears only in this key and takes 2, which pushes isColdCall to 3, imageInfo
        // to 4 and detectorOptions to 5 compared with the label-detection key.
        hasResultTag.overflowErrorCount = 2;
        hasResult.withProperty$ar$ds(hasResultTag.build_2());
        hasResult.build();
        PersistedInstallation isColdCall = new PersistedInstallation("isColdCall");
        LogErrorAggregator isColdCallTag = new LogErrorAggregator((byte[]) null);
        isColdCallTag.overflowErrorCount = 3;
        isColdCall.withProperty$ar$ds(isColdCallTag.build_2());
        isColdCall.build();
        PersistedInstallation imageInfo = new PersistedInstallation("imageInfo");
        LogErrorAggregator imageInfoTag = new LogErrorAggregator((byte[]) null);
        imageInfoTag.overflowErrorCount = 4;
        imageInfo.withProperty$ar$ds(imageInfoTag.build_2());
        imageInfo.build();
        PersistedInstallation detectorOptions = new PersistedInstallation("detectorOptions");
        LogErrorAggregator detectorOptionsTag = new LogErrorAggregator((byte[]) null);
        // detectorOptions is last at 5; a field added after it would take 6 and leave 1 to 5
        // unchanged.
        detectorOptionsTag.overflowErrorCount = 5;
        detectorOptions.withProperty$ar$ds(detectorOptionsTag.build_2());
        detectorOptions.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventLogEventKeyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A mismatched key or context type throws ClassCastException at these casts.
        AggregatedOnDeviceObjectInferenceLogEvent$LogEventKey aggregatedOnDeviceObjectInferenceLogEvent$LogEventKey = (AggregatedOnDeviceObjectInferenceLogEvent$LogEventKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
