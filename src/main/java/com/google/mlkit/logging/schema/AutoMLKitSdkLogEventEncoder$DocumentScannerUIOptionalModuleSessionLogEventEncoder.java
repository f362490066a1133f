/*
 * Declares the ObjectEncoder for DocumentScannerUIOptionalModuleSessionLogEvent, the largest
 * record in this group, and exposes it as a shared INSTANCE. The static block runs once, at class
 * initialization, and handles twenty-one field names in a fixed order. For each name it creates a
 * LogErrorAggregator, sets its overflowErrorCount to the field's number, and feeds build_2 into
 * withProperty$ar$ds on a PersistedInstallation named for the field before calling build. Several
 * names, such as v2sFeatureInfo, hatsSurveyInfo and aggregatedLatencyMetrics, match the nested
 * types that have encoders of their own. The encode method casts its arguments to the event type
 * and ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventEncoder implements ObjectEncoder {
    /**
     * Java creates this INSTANCE before the descriptor block runs, because static initializers
     * execute top to bottom. The empty constructor does not depend on anything that block sets up.
     */
    static final AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventEncoder();

    static {
        // Field descriptors, each tagged with its field number
        PersistedInstallation builder0 = new PersistedInstallation("options");
        LogErrorAggregator aggregator0 = new LogErrorAggregator((byte[]) null);
        // Each number is one more than its builder's index: builderK gets K + 1. So options is 1,
        // and builder20 (aggregatedLatencyMetrics) is 21.
        aggregator0.overflowErrorCount = 1;
        builder0.withProperty$ar$ds(aggregator0.build_2());
        builder0.build();
        // sessionId is number 2 here, but the HatsSurveyInfo encoder gives a field of the same
        // name number 6. Numbers belong to each encoder's own list, not to the field name.
        PersistedInstallation builder1 = new PersistedInstallation("sessionId");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        aggregator1.overflowErrorCount = 2;
        builder1.withProperty$ar$ds(aggregator1.build_2());
        builder1.build();
        PersistedInstallation builder2 = new PersistedInstallation("sessionDurationMs");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        builder2.withProperty$ar$ds(aggregator2.build_2());
        builder2.build();
        PersistedInstallation builder3 = new PersistedInstallation("callerAppId");
        LogErrorAggregator aggregator3 = new LogErrorAggregator((byte[]) null);
        aggregator3.overflowErrorCount = 4;
        builder3.withProperty$ar$ds(aggregator3.build_2());
        builder3.build();
        PersistedInstallation builder4 = new PersistedInstallation("numRetakes");
        LogErrorAggregator aggregator4 = new LogErrorAggregator((byte[]) null);
        aggregator4.overflowErrorCount = 5;
        builder4.withProperty$ar$ds(aggregator4.build_2());
        builder4.build();
        PersistedInstallation builder5 = new PersistedInstallation("pages");
        LogErrorAggregator aggregator5 = new LogErrorAggregator((byte[]) null);
        aggregator5.overflowErrorCount = 6;
        builder5.withProperty$ar$ds(aggregator5.build_2());
        builder5.build();
        PersistedInstallation builder6 = new PersistedInstallation("isSessionCanceled");
        LogErrorAggregator aggregator6 = new LogErrorAggregator((byte[]) null);
        aggregator6.overflowErrorCount = 7;
        builder6.withProperty$ar$ds(aggregator6.build_2());
        builder6.build();
        PersistedInstallation builder7 = new PersistedInstallation("autoEnhancementDisablementReason");
        LogErrorAggregator aggregator7 = new LogErrorAggregator((byte[]) null);
        aggregator7.overflowErrorCount = 8;
        builder7.withProperty$ar$ds(aggregator7.build_2());
        builder7.build();
        PersistedInstallation builder8 = new PersistedInstallation("numEnhanceButtonClicks");
        LogErrorAggregator aggregator8 = new LogErrorAggregator((byte[]) null);
        aggregator8.overflowErrorCount = 9;
        builder8.withProperty$ar$ds(aggregator8.build_2());
        builder8.build();
        PersistedInstallation builder9 = new PersistedInstallation("experienceType");
        LogErrorAggregator aggregator9 = new LogErrorAggregator((byte[]) null);
        aggregator9.overflowErrorCount = 10;
        builder9.withProperty$ar$ds(aggregator9.build_2());
        builder9.build();
        // v2sFeatureInfo takes 11 in this list. The separate V2SFeatureInfo encoder numbers its
        // own three fields from 1 again.
        PersistedInstallation builder10 = new PersistedInstallation("v2sFeatureInfo");
        LogErrorAggregator aggregator10 = new LogErrorAggregator((byte[]) null);
        aggregator10.overflowErrorCount = 11;
        builder10.withProperty$ar$ds(aggregator10.build_2());
        builder10.build();
        // hatsSurveyInfo takes 12. The HatsSurveyInfo encoder keeps its own sequence, 1 to 6.
        PersistedInstallation builder11 = new PersistedInstallation("hatsSurveyInfo");
        LogErrorAggregator aggregator11 = new LogErrorAggregator((byte[]) null);
        aggregator11.overflowErrorCount = 12;
        builder11.withProperty$ar$ds(aggregator11.build_2());
        builder11.build();
        PersistedInstallation builder12 = new PersistedInstallation("numPageDeletes");
        LogErrorAggregator aggregator12 = new LogErrorAggregator((byte[]) null);
        aggregator12.overflowErrorCount = 13;
        builder12.withProperty$ar$ds(aggregator12.build_2());
        builder12.build();
        PersistedInstallation builder13 = new PersistedInstallation("maxPagesCapturedInSingleScan");
        LogErrorAggregator aggregator13 = new LogErrorAggregator((byte[]) null);
        aggregator13.overflowErrorCount = 14;
        builder13.withProperty$ar$ds(aggregator13.build_2());
        builder13.build();
        PersistedInstallation builder14 = new PersistedInstallation("numDuplicateDocumentsDetected");
        LogErrorAggregator aggregator14 = new LogErrorAggregator((byte[]) null);
        aggregator14.overflowErrorCount = 15;
        builder14.withProperty$ar$ds(aggregator14.build_2());
        builder14.build();
        PersistedInstallation builder15 = new PersistedInstallation("numManualCapturesTriggeredForDuplicateDocument");
        LogErrorAggregator aggregator15 = new LogErrorAggregator((byte[]) null);
        aggregator15.overflowErrorCount = 16;
        builder15.withProperty$ar$ds(aggregator15.build_2());
        builder15.build();
        PersistedInstallation builder16 = new PersistedInstallation("hasV2sInitializationFailed");
        LogErrorAggregator aggregator16 = new LogErrorAggregator((byte[]) null);
        aggregator16.overflowErrorCount = 17;
        builder16.withProperty$ar$ds(aggregator16.build_2());
        builder16.build();
        PersistedInstallation builder17 = new PersistedInstallation("numMoveDocumentIntoViewStatusInstances");
        LogErrorAggregator aggregator17 = new LogErrorAggregator((byte[]) null);
        aggregator17.overflowErrorCount = 18;
        builder17.withProperty$ar$ds(aggregator17.build_2());
        builder17.build();
        PersistedInstallation builder18 = new PersistedInstallation("numPageReorders");
        LogErrorAggregator aggregator18 = new LogErrorAggregator((byte[]) null);
        aggregator18.overflowErrorCount = 19;
        builder18.withProperty$ar$ds(aggregator18.build_2());
        builder18.build();
        PersistedInstallation builder19 = new PersistedInstallation("sessionInitializationLatencyMs");
        LogErrorAggregator aggregator19 = new LogErrorAggregator((byte[]) null);
        aggregator19.overflowErrorCount = 20;
        builder19.withProperty$ar$ds(aggregator19.build_2());
        builder19.build();
        // Twenty-one descriptors are declared, numbered 1 to 21 with no gaps or repeats. A name
        // appended after this one would take 22 to keep the sequence distinct.
        PersistedInstallation builder20 = new PersistedInstallation("aggregatedLatencyMetrics");
        LogErrorAggregator aggregator20 = new LogErrorAggregator((byte[]) null);
        aggregator20.overflowErrorCount = 21;
        builder20.withProperty$ar$ds(aggregator20.build_2());
        builder20.build();
    }

    @Override
    public final void encode(Object object, Object context) {
        // The cast throws ClassCastException when a caller passes anything other than a
        // DocumentScannerUIOptionalModuleSessionLogEvent. The context cast below behaves the same
        // way for a non-ObjectEncoderContext argument.
        DocumentScannerUIOptionalModuleSessionLogEvent input = (DocumentScannerUIOptionalModuleSessionLogEvent) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * The class has no instance fields, so any instance built through this public constructor is
     * interchangeable with INSTANCE.
     */
    public AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventEncoder() {}
}
