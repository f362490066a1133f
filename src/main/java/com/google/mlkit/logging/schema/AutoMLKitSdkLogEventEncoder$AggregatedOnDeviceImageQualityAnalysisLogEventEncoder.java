/*
 * Encodes AggregatedOnDeviceImageQualityAnalysisLogEvent values through the Firebase ObjectEncoder
 * interface, with a single shared INSTANCE. Class initialization builds three descriptors:
 * logEventKey, eventCount and inferenceDurationStats. Each one gets a number from 1 to 3 according
 * to where it appears in the static block. encode takes the event and an ObjectEncoderContext as
 * Objects and casts each to its type.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run top to bottom, so this object is created before the descriptors; it
     * carries no state of its own.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation logEventKey = new PersistedInstallation("logEventKey");
        // The (byte[]) cast on null picks the byte-array constructor; the number set just after
        // it, 1 here, then 2 and 3, follows the block order.
        LogErrorAggregator logEventKeyTag = new LogErrorAggregator((byte[]) null);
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

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageQualityAnalysisLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // An event of another type fails this cast with ClassCastException.
        AggregatedOnDeviceImageQualityAnalysisLogEvent aggregatedOnDeviceImageQualityAnalysisLogEvent = (AggregatedOnDeviceImageQualityAnalysisLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
