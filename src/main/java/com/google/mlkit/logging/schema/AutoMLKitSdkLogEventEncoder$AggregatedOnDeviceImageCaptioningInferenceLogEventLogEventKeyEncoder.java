/*
 * Encodes AggregatedOnDeviceImageCaptioningInferenceLogEvent$LogEventKey values through the
 * Firebase ObjectEncoder interface. The static block builds descriptors for three key fields,
 * errorCode, isColdCall and imageInfo, numbered 1 to 3. For each field, a PersistedInstallation
 * with the field name receives the build_2() result of a numbered LogErrorAggregator through
 * withProperty$ar$ds, and then build() is called on it. encode casts its two Object arguments to
 * the key type and the encoder context.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventLogEventKeyEncoder implements ObjectEncoder {
    /**
     * One instance shared by all callers, created before the static block runs.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventLogEventKeyEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventLogEventKeyEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation errorCode = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 1;
        errorCode.withProperty$ar$ds(errorCodeTag.build_2());
        errorCode.build();
        PersistedInstallation isColdCall = new PersistedInstallation("isColdCall");
        LogErrorAggregator isColdCallTag = new LogErrorAggregator((byte[]) null);
        // isColdCall takes 2 and imageInfo takes 3 here, unlike the face mesh key encoder; this
        // key has no options field, so numbering stops at 3.
        isColdCallTag.overflowErrorCount = 2;
        isColdCall.withProperty$ar$ds(isColdCallTag.build_2());
        isColdCall.build();
        PersistedInstallation imageInfo = new PersistedInstallation("imageInfo");
        LogErrorAggregator imageInfoTag = new LogErrorAggregator((byte[]) null);
        imageInfoTag.overflowErrorCount = 3;
        imageInfo.withProperty$ar$ds(imageInfoTag.build_2());
        imageInfo.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventLogEventKeyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Each cast throws ClassCastException on an argument of another type.
        AggregatedOnDeviceImageCaptioningInferenceLogEvent$LogEventKey aggregatedOnDeviceImageCaptioningInferenceLogEvent$LogEventKey = (AggregatedOnDeviceImageCaptioningInferenceLogEvent$LogEventKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
