/*
 * Declares the ObjectEncoder for
 * DocumentScannerUIOptionalModuleSessionLogEvent$AggregatedLatencyMetric and exposes it as one
 * shared INSTANCE. The static block runs once, at class initialization. For each of five field
 * names it sets a number from 1 to 5 on a fresh LogErrorAggregator, passes that aggregator's
 * build_2 result to withProperty$ar$ds on a PersistedInstallation named for the field, then calls
 * build. The encode method casts its two arguments to the metric type and to ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventAggregatedLatencyMetricEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the descriptor
     * block below runs. This does no harm, because the constructor is empty and no instance state
     * exists.
     */
    static final AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventAggregatedLatencyMetricEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventAggregatedLatencyMetricEncoder();

    static {
        // Field descriptors, each tagged with its field number
        PersistedInstallation builder0 = new PersistedInstallation("eventName");
        LogErrorAggregator aggregator0 = new LogErrorAggregator((byte[]) null);
        // Numbers follow declaration order, so eventName is 1 and metadata is 5. Each number is
        // assigned before build_2 is called.
        aggregator0.overflowErrorCount = 1;
        builder0.withProperty$ar$ds(aggregator0.build_2());
        builder0.build();
        PersistedInstallation builder1 = new PersistedInstallation("imageResolutionBucket");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        aggregator1.overflowErrorCount = 2;
        builder1.withProperty$ar$ds(aggregator1.build_2());
        builder1.build();
        PersistedInstallation builder2 = new PersistedInstallation("processingUseCase");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        builder2.withProperty$ar$ds(aggregator2.build_2());
        builder2.build();
        PersistedInstallation builder3 = new PersistedInstallation("latencyDistributionSummary");
        LogErrorAggregator aggregator3 = new LogErrorAggregator((byte[]) null);
        aggregator3.overflowErrorCount = 4;
        builder3.withProperty$ar$ds(aggregator3.build_2());
        builder3.build();
        PersistedInstallation builder4 = new PersistedInstallation("metadata");
        LogErrorAggregator aggregator4 = new LogErrorAggregator((byte[]) null);
        aggregator4.overflowErrorCount = 5;
        builder4.withProperty$ar$ds(aggregator4.build_2());
        builder4.build();
    }

    @Override
    public final void encode(Object object, Object context) {
        // This cast throws ClassCastException for any object that is not an
        // AggregatedLatencyMetric. The next line does the same for a context that is not an
        // ObjectEncoderContext.
        DocumentScannerUIOptionalModuleSessionLogEvent$AggregatedLatencyMetric input = (DocumentScannerUIOptionalModuleSessionLogEvent$AggregatedLatencyMetric) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    public AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventAggregatedLatencyMetricEncoder() {}
}
