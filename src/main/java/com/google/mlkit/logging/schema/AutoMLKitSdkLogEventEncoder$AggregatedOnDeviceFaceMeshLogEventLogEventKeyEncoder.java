/*
 * Encodes AggregatedOnDeviceFaceMeshLogEvent$LogEventKey values through the Firebase ObjectEncoder
 * interface. The static block builds one named descriptor per key field: errorCode, imageInfo,
 * isColdCall and detectorOptions, numbered 1 to 4 in that order. Each descriptor starts from a
 * PersistedInstallation holding the field name. A LogErrorAggregator holding the number produces a
 * value through build_2(), which goes to withProperty$ar$ds before build() is called. encode casts
 * its two Object arguments to the key type and to ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventLogEventKeyEncoder implements ObjectEncoder {
    /**
     * Built during class initialization, ahead of the static block; the class keeps no
     * per-instance state, so callers share this one object.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventLogEventKeyEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventLogEventKeyEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation errorCode = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 1;
        errorCode.withProperty$ar$ds(errorCodeTag.build_2());
        errorCode.build();
        PersistedInstallation imageInfo = new PersistedInstallation("imageInfo");
        LogErrorAggregator imageInfoTag = new LogErrorAggregator((byte[]) null);
        // Here imageInfo is 2 and isColdCall is 3, the reverse of the captioning and
        // label-detection key encoders, so the same field name does not carry the same number
        // across these encoders.
        imageInfoTag.overflowErrorCount = 2;
        imageInfo.withProperty$ar$ds(imageInfoTag.build_2());
        imageInfo.build();
        PersistedInstallation isColdCall = new PersistedInstallation("isColdCall");
        LogErrorAggregator isColdCallTag = new LogErrorAggregator((byte[]) null);
        isColdCallTag.overflowErrorCount = 3;
        isColdCall.withProperty$ar$ds(isColdCallTag.build_2());
        isColdCall.build();
        PersistedInstallation detectorOptions = new PersistedInstallation("detectorOptions");
        LogErrorAggregator detectorOptionsTag = new LogErrorAggregator((byte[]) null);
        // detectorOptions is last at 4; a field added after it would take 5 and leave 1 to 4 as
        // they are.
        detectorOptionsTag.overflowErrorCount = 4;
        detectorOptions.withProperty$ar$ds(detectorOptionsTag.build_2());
        detectorOptions.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventLogEventKeyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The raw Object arguments are cast directly, so a mismatched key or context type fails
        // with ClassCastException.
        AggregatedOnDeviceFaceMeshLogEvent$LogEventKey aggregatedOnDeviceFaceMeshLogEvent$LogEventKey = (AggregatedOnDeviceFaceMeshLogEvent$LogEventKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
