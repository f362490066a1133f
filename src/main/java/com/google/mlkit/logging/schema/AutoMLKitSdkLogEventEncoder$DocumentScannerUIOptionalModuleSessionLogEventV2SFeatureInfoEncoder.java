/*
 * Declares the ObjectEncoder for DocumentScannerUIOptionalModuleSessionLogEvent$V2SFeatureInfo,
 * exposed as a shared INSTANCE. The static block runs once and numbers three field names 1 to 3.
 * Each name gets its number through a fresh LogErrorAggregator, whose build_2 result goes to
 * withProperty$ar$ds on a PersistedInstallation before build. The encode method casts its
 * arguments to the feature-info type and ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventV2SFeatureInfoEncoder implements ObjectEncoder {
    /**
     * Because static initializers run top to bottom, INSTANCE is constructed before the descriptor
     * block executes.
     */
    static final AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventV2SFeatureInfoEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventV2SFeatureInfoEncoder();

    static {
        // Field descriptors, each tagged with its field number
        PersistedInstallation builder0 = new PersistedInstallation("isV2sFeatureAvailable");
        LogErrorAggregator aggregator0 = new LogErrorAggregator((byte[]) null);
        aggregator0.overflowErrorCount = 1;
        builder0.withProperty$ar$ds(aggregator0.build_2());
        builder0.build();
        PersistedInstallation builder1 = new PersistedInstallation("v2sConsentDialogState");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        aggregator1.overflowErrorCount = 2;
        builder1.withProperty$ar$ds(aggregator1.build_2());
        builder1.build();
        // hasUserTriedOutV2sFeature is the last of three descriptors and takes number 3. Its
        // number is set before build_2 is called.
        PersistedInstallation builder2 = new PersistedInstallation("hasUserTriedOutV2sFeature");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        builder2.withProperty$ar$ds(aggregator2.build_2());
        builder2.build();
    }

    @Override
    public final void encode(Object object, Object context) {
        // A ClassCastException is thrown here for any object that is not a V2SFeatureInfo, and on
        // the next line for any context that is not an ObjectEncoderContext.
        DocumentScannerUIOptionalModuleSessionLogEvent$V2SFeatureInfo input = (DocumentScannerUIOptionalModuleSessionLogEvent$V2SFeatureInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    public AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventV2SFeatureInfoEncoder() {}
}
