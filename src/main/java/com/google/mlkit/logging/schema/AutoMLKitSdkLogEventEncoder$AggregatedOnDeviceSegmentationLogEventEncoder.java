/*
 * Provides the ObjectEncoder for AggregatedOnDeviceSegmentationLogEvent values, with one shared
 * instance kept in INSTANCE. At class load, the static block sets up three named entries in a
 * fixed order: 1 for "logEventKey", 2 for "eventCount" and 3 for "inferenceDurationStats". Each
 * entry is a PersistedInstallation whose withProperty$ar$ds receives build_2() from a fresh
 * LogErrorAggregator holding the number, followed by a call to build().
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventEncoder implements ObjectEncoder {
    /**
     * This field is initialized first, because static initializers run from top to bottom, so it
     * is set before the block below.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventEncoder();

    // Builds the field descriptors with their tag numbers.
    static {
        PersistedInstallation installation = new PersistedInstallation("logEventKey");
        LogErrorAggregator aggregator = new LogErrorAggregator((byte[]) null);
        aggregator.overflowErrorCount = 1;
        installation.withProperty$ar$ds(aggregator.build_2());
        installation.build();
        PersistedInstallation installation1 = new PersistedInstallation("eventCount");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        // A new aggregator for each entry keeps this 2 apart from the 1 assigned for
        // "logEventKey".
        aggregator1.overflowErrorCount = 2;
        installation1.withProperty$ar$ds(aggregator1.build_2());
        installation1.build();
        PersistedInstallation installation2 = new PersistedInstallation("inferenceDurationStats");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        installation2.withProperty$ar$ds(aggregator2.build_2());
        installation2.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceSegmentationLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casting here means a wrong argument type ends in a ClassCastException.
        AggregatedOnDeviceSegmentationLogEvent aggregatedOnDeviceSegmentationLogEvent = (AggregatedOnDeviceSegmentationLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
