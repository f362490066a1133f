/*
 * Encodes AggregatedOnDeviceObjectInferenceLogEvent values through the Firebase ObjectEncoder
 * interface, using one shared instance. The static block runs once when the class loads. It builds
 * descriptors for logEventKey, eventCount and inferenceDurationStats, numbered 1, 2 and 3 in
 * order. encode takes the event and its ObjectEncoderContext as plain Objects and casts each one.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventEncoder implements ObjectEncoder {
    /**
     * Created before the static block, since it comes earlier in the source; no instance fields
     * means one object serves all callers.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation logEventKey = new PersistedInstallation("logEventKey");
        LogErrorAggregator logEventKeyTag = new LogErrorAggregator((byte[]) null);
        // Numbering follows position: 1 for logEventKey, 2 for eventCount, 3 for
        // inferenceDurationStats, matching the other aggregated event encoders.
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

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceObjectInferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any other event type fails here with ClassCastException.
        AggregatedOnDeviceObjectInferenceLogEvent aggregatedOnDeviceObjectInferenceLogEvent = (AggregatedOnDeviceObjectInferenceLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
