/*
 * Provides the ObjectEncoder for AggregatedOnDeviceSegmentationLogEvent$LogEventKey values, with a
 * single shared instance in INSTANCE. On first load, the static block numbers four names in
 * sequence: "errorCode" 1, "isColdCall" 2, "imageInfo" 3 and "detectorOptions" 4. For each name a
 * PersistedInstallation is made. A new LogErrorAggregator receives the number, its build_2()
 * result goes to withProperty$ar$ds, and build() finishes the entry. The numbering and order match
 * the pose detection key encoder.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventLogEventKeyEncoder implements ObjectEncoder {
    /**
     * Static fields and blocks run in source order, so this instance is ready before the four
     * entries below are set up.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventLogEventKeyEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventLogEventKeyEncoder();

    // Builds the field descriptors with their tag numbers.
    static {
        PersistedInstallation installation = new PersistedInstallation("errorCode");
        LogErrorAggregator aggregator = new LogErrorAggregator((byte[]) null);
        // overflowErrorCount is written before build_2() is called, so this aggregator already
        // holds 1 for "errorCode" when that call runs.
        aggregator.overflowErrorCount = 1;
        installation.withProperty$ar$ds(aggregator.build_2());
        installation.build();
        PersistedInstallation installation1 = new PersistedInstallation("isColdCall");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        aggregator1.overflowErrorCount = 2;
        installation1.withProperty$ar$ds(aggregator1.build_2());
        installation1.build();
        PersistedInstallation installation2 = new PersistedInstallation("imageInfo");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        installation2.withProperty$ar$ds(aggregator2.build_2());
        installation2.build();
        PersistedInstallation installation3 = new PersistedInstallation("detectorOptions");
        LogErrorAggregator aggregator3 = new LogErrorAggregator((byte[]) null);
        // The final entry, "detectorOptions", takes 4, one past "imageInfo" at 3.
        aggregator3.overflowErrorCount = 4;
        installation3.withProperty$ar$ds(aggregator3.build_2());
        installation3.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventLogEventKeyEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A first argument that is not this key type, or a second that is not an
        // ObjectEncoderContext, raises a ClassCastException here.
        AggregatedOnDeviceSegmentationLogEvent$LogEventKey aggregatedOnDeviceSegmentationLogEvent$LogEventKey = (AggregatedOnDeviceSegmentationLogEvent$LogEventKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
