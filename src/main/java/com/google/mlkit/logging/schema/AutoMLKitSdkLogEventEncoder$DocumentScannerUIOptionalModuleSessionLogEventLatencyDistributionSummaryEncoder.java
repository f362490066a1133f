/*
 * Declares the ObjectEncoder for
 * DocumentScannerUIOptionalModuleSessionLogEvent$LatencyDistributionSummary as a shared INSTANCE.
 * The static block runs once and numbers four field names from 1 to 4. For each name, a new
 * LogErrorAggregator's build_2 result is passed to withProperty$ar$ds on a PersistedInstallation,
 * followed by build. The encode method casts its arguments to the summary type and
 * ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventLatencyDistributionSummaryEncoder implements ObjectEncoder {
    /**
     * Static initialization runs in textual order, so this INSTANCE exists before the descriptors
     * below are created.
     */
    static final AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventLatencyDistributionSummaryEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventLatencyDistributionSummaryEncoder();

    static {
        // Field descriptors, each tagged with its field number
        PersistedInstallation builder0 = new PersistedInstallation("averageLatencyMs");
        LogErrorAggregator aggregator0 = new LogErrorAggregator((byte[]) null);
        // The numbers match the declaration order: averageLatencyMs 1, minLatencyMs 2,
        // maxLatencyMs 3.
        aggregator0.overflowErrorCount = 1;
        builder0.withProperty$ar$ds(aggregator0.build_2());
        builder0.build();
        PersistedInstallation builder1 = new PersistedInstallation("minLatencyMs");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        aggregator1.overflowErrorCount = 2;
        builder1.withProperty$ar$ds(aggregator1.build_2());
        builder1.build();
        PersistedInstallation builder2 = new PersistedInstallation("maxLatencyMs");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        builder2.withProperty$ar$ds(aggregator2.build_2());
        builder2.build();
        // count is the fourth and last descriptor, so it takes number 4.
        PersistedInstallation builder3 = new PersistedInstallation("count");
        LogErrorAggregator aggregator3 = new LogErrorAggregator((byte[]) null);
        aggregator3.overflowErrorCount = 4;
        builder3.withProperty$ar$ds(aggregator3.build_2());
        builder3.build();
    }

    @Override
    public final void encode(Object object, Object context) {
        // Casting throws ClassCastException for an object that is not a
        // LatencyDistributionSummary, or for a context that is not an ObjectEncoderContext.
        DocumentScannerUIOptionalModuleSessionLogEvent$LatencyDistributionSummary input = (DocumentScannerUIOptionalModuleSessionLogEvent$LatencyDistributionSummary) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    public AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventLatencyDistributionSummaryEncoder() {}
}
