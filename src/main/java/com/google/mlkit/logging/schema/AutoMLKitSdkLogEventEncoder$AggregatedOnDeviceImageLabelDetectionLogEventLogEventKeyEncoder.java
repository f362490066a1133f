/*
 * Encodes AggregatedOnDeviceImageLabelDetectionLogEvent$LogEventKey values through the Firebase
 * ObjectEncoder interface. The static block builds four descriptors in a fixed sequence: errorCode
 * 1, isColdCall 2, imageInfo 3 and detectorOptions 4. Each follows the same steps. A
 * PersistedInstallation is made from the field name, and a LogErrorAggregator is made with a null
 * byte array and given the number. The build_2() result goes to withProperty$ar$ds, then build()
 * is called. encode casts the key and the ObjectEncoderContext from plain Objects.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventLogEventKeyEncoder implements ObjectEncoder {
    /**
     * Created once during class initialization, before the descriptors; with no instance fields,
     * every caller can share it.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventLogEventKeyEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventLogEventKeyEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation errorCode = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        errorCodeTag.overflowErrorCount = 1;
        errorCode.withProperty$ar$ds(errorCodeTag.build_2());
        errorCode.build();
        PersistedInstallation isColdCall = new PersistedInstallation("isColdCall");
        LogErrorAggregator isColdCallTag = new LogErrorAggregator((byte[]) null);
        // isColdCall sits at 2 and imageInfo at 3, matching the captioning key encoder but not the
        // face mesh or quality analysis ones.
        isColdCallTag.overflowErrorCount = 2;
        isColdCall.withProperty$ar$ds(isColdCallTag.build_2());
        isColdCall.build();
        PersistedInstallation imageInfo = new PersistedInstallation("imageInfo");
        LogErrorAggregator imageInfoTag = new LogErrorAggregator((byte[]) null);
        imageInfoTag.overflowErrorCount = 3;
        imageInfo.withProperty$ar$ds(imageInfoTag.build_2());
        imageInfo.build();
        PersistedInstallation detectorOptions = new PersistedInstallation("detectorOptions");
        LogErrorAggregator detectorOptionsTag = new LogErrorAggregator((byte[]) null);
        // detectorOptions closes the sequence at 4; a field added after it would take 5 without
        // changing the others.
        detectorOptionsTag.overflowErrorCount = 4;
        detectorOptions.withProperty$ar$ds(detectorOptionsTag.build_2());
        detectorOptions.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventLogEventKeyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A key of any other type makes this cast throw ClassCastException.
        AggregatedOnDeviceImageLabelDetectionLogEvent$LogEventKey aggregatedOnDeviceImageLabelDetectionLogEvent$LogEventKey = (AggregatedOnDeviceImageLabelDetectionLogEvent$LogEventKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
