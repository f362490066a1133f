/*
 * Encodes AggregatedOnDeviceImageLabelDetectionLogEvent values through the Firebase ObjectEncoder
 * interface, with one shared instance. The static block, run once when the class loads, names
 * three descriptors, logEventKey, eventCount and inferenceDurationStats. It numbers them 1, 2 and
 * 3 in the order they appear. encode receives the event and its ObjectEncoderContext as Objects
 * and casts both.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventEncoder implements ObjectEncoder {
    /**
     * Java initializes this before the static block below, since it comes first in the source; the
     * class has no instance fields to set.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation logEventKey = new PersistedInstallation("logEventKey");
        LogErrorAggregator logEventKeyTag = new LogErrorAggregator((byte[]) null);
        // logEventKey is numbered 1; eventCount and inferenceDurationStats follow with 2 and 3, so
        // moving a block of lines changes its number.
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

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageLabelDetectionLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Passing any other event type fails here with ClassCastException.
        AggregatedOnDeviceImageLabelDetectionLogEvent aggregatedOnDeviceImageLabelDetectionLogEvent = (AggregatedOnDeviceImageLabelDetectionLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
