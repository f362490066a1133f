/*
 * Encodes AggregatedOnDeviceFaceMeshLogEvent values through the Firebase ObjectEncoder interface,
 * using one shared instance with no per-instance state. Class loading first creates INSTANCE, then
 * the static block builds a named descriptor for each of logEventKey, eventCount and
 * inferenceDurationStats, numbered 1 to 3 in that order. encode receives the event and its
 * ObjectEncoderContext as plain Objects and casts each one.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventEncoder implements ObjectEncoder {
    /**
     * Java runs static initializers in textual order, so this instance exists before the
     * descriptors below are built; the class has no instance fields, so one instance can serve
     * every caller.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation logEventKey = new PersistedInstallation("logEventKey");
        LogErrorAggregator logEventKeyTag = new LogErrorAggregator((byte[]) null);
        // Numbers follow position in the block: logEventKey gets 1, eventCount 2 and
        // inferenceDurationStats 3.
        logEventKeyTag.overflowErrorCount = 1;
        logEventKey.withProperty$ar$ds(logEventKeyTag.build_2());
        logEventKey.build();
        PersistedInstallation eventCount = new PersistedInstallation("eventCount");
        LogErrorAggregator eventCountTag = new LogErrorAggregator((byte[]) null);
        eventCountTag.overflowErrorCount = 2;
        eventCount.withProperty$ar$ds(eventCountTag.build_2());
        eventCount.build();
        PersistedInstallation inferenceDurationStats = new PersistedInstallation("inferenceDurationStats");
        LogErrorAggregator inferenceDurationStatsTag = new LogErrorAggregator((byte[]) null);
        inferenceDurationStatsTag.overflowErrorCount = 3;
        inferenceDurationStats.withProperty$ar$ds(inferenceDurationStatsTag.build_2());
        inferenceDurationStats.build();
    }

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceFaceMeshLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // An argument of the wrong type fails here with ClassCastException.
        AggregatedOnDeviceFaceMeshLogEvent aggregatedOnDeviceFaceMeshLogEvent = (AggregatedOnDeviceFaceMeshLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
