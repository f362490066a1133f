/*
 * Encodes AggregatedOnDeviceImageCaptioningInferenceLogEvent values through the Firebase
 * ObjectEncoder interface, with a single shared INSTANCE. During class initialization the static
 * block creates descriptors for logEventKey, eventCount and inferenceDurationStats. Each is tagged
 * with 1, 2 or 3 according to its place in the block. encode takes the event and an
 * ObjectEncoderContext as Objects and casts them to those types.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventEncoder implements ObjectEncoder {
    /**
     * Initialized before the static block because it appears first, and shareable because the
     * class has no fields of its own.
     */
    static final AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventEncoder();

    // Builds the field descriptors, each tagged with its field number.
    static {
        PersistedInstallation logEventKey = new PersistedInstallation("logEventKey");
        // The (byte[]) cast selects the constructor overload that takes a byte array for the null
        // argument.
        LogErrorAggregator logEventKeyTag = new LogErrorAggregator((byte[]) null);
        // Setting 1 here, 2 for eventCount and 3 for inferenceDurationStats ties each number to
        // the field's position in this block.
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

    public AutoMLKitSdkLogEventEncoder$AggregatedOnDeviceImageCaptioningInferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A caller passing any other event type gets a ClassCastException from this cast.
        AggregatedOnDeviceImageCaptioningInferenceLogEvent aggregatedOnDeviceImageCaptioningInferenceLogEvent = (AggregatedOnDeviceImageCaptioningInferenceLogEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
