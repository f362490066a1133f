/*
 * Encodes AggregatedOnDeviceImageQualityAnalysisLogEvent$LogEventKey values through the Firebase
 * ObjectEncoder interface. The static block builds four descriptors: errorCode 1, imageInfo 2,
 * isColdCall 3 and options 4. Each is built from a PersistedInstallation holding the name. A
 * numbered LogErrorAggregator's build_2() value goes in through withProperty$ar$ds, and build() is
 * called last. encode casts its two Object arguments to the key type and ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventLogEventKeyEncoder implements ObjectEncoder {
    /**
     * Shared instance created before the static block; the class has no instance fields.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventLogEventKeyEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventLogEventKeyEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation errorCode = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 1;
        errorCode.withProperty$ar$ds(errorCodeTag.build_2());
        errorCode.build();
        PersistedInstallation imageInfo = new PersistedInstallation("imageInfo");
        LogErrorAggregator imageInfoTag = new LogErrorAggregator((byte[]) null);
        // imageInfo is 2 and isColdCall 3 here, as in the face mesh key encoder and unlike the
        // captioning and label-detection ones.
        imageInfoTag.overflowErrorCount = 2;
        imageInfo.withProperty$ar$ds(imageInfoTag.build_2());
        imageInfo.build();
        PersistedInstallation isColdCall = new PersistedInstallation("isColdCall");
        LogErrorAggregator isColdCallTag = new LogErrorAggregator((byte[]) null);
        isColdCallTag.overflowErrorCount = 3;
        isColdCall.withProperty$ar$ds(isColdCallTag.build_2());
        isColdCall.build();
        // The fourth field is named options rather than detectorOptions as in the other four-field
        // keys, and the name string is used exactly as written.
        PersistedInstallation options = new PersistedInstallation("options");
        LogErrorAggregator optionsTag = new LogErrorAggregator((byte[]) null);
        optionsTag.overflowErrorCount = 4;
        options.withProperty$ar$ds(optionsTag.build_2());
        options.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventLogEventKeyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A key or context of the wrong type throws ClassCastException at these casts.
        AggregatedOnDeviceImageQualityAnalysisLogEvent$LogEventKey aggregatedOnDeviceImageQualityAnalysisLogEvent$LogEventKey = (AggregatedOnDeviceImageQualityAnalysisLogEvent$LogEventKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
