/*
 * Declares the ObjectEncoder for DocumentScannerUIOptionalModuleSessionLogEvent$HatsSurveyInfo,
 * held in a shared INSTANCE. The static block runs once and handles six field names, numbered 1 to
 * 6 in declaration order. For each name it sets overflowErrorCount on a new LogErrorAggregator,
 * hands build_2 to withProperty$ar$ds on a PersistedInstallation named for the field, then calls
 * build. The encode method casts its arguments to the survey-info type and ObjectEncoderContext.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventHatsSurveyInfoEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the descriptor block runs, because static initialization is
     * textual. The empty constructor needs nothing from that block.
     */
    static final AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventHatsSurveyInfoEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventHatsSurveyInfoEncoder();

    static {
        // Field descriptors, each tagged with its field number
        PersistedInstallation builder0 = new PersistedInstallation("triggerId");
        LogErrorAggregator aggregator0 = new LogErrorAggregator((byte[]) null);
        // Each field's number is set before build_2 is called: triggerId gets 1, triggerReason 2,
        // and so on down to sessionId at 6.
        aggregator0.overflowErrorCount = 1;
        builder0.withProperty$ar$ds(aggregator0.build_2());
        builder0.build();
        PersistedInstallation builder1 = new PersistedInstallation("triggerReason");
        LogErrorAggregator aggregator1 = new LogErrorAggregator((byte[]) null);
        aggregator1.overflowErrorCount = 2;
        builder1.withProperty$ar$ds(aggregator1.build_2());
        builder1.build();
        PersistedInstallation builder2 = new PersistedInstallation("surveyState");
        LogErrorAggregator aggregator2 = new LogErrorAggregator((byte[]) null);
        aggregator2.overflowErrorCount = 3;
        builder2.withProperty$ar$ds(aggregator2.build_2());
        builder2.build();
        PersistedInstallation builder3 = new PersistedInstallation("surveyDurationMs");
        LogErrorAggregator aggregator3 = new LogErrorAggregator((byte[]) null);
        aggregator3.overflowErrorCount = 4;
        builder3.withProperty$ar$ds(aggregator3.build_2());
        builder3.build();
        PersistedInstallation builder4 = new PersistedInstallation("satisfactionScore");
        LogErrorAggregator aggregator4 = new LogErrorAggregator((byte[]) null);
        aggregator4.overflowErrorCount = 5;
        builder4.withProperty$ar$ds(aggregator4.build_2());
        builder4.build();
        // This encoder numbers its sessionId 6, while the session-event encoder numbers its own
        // sessionId 2. Field numbers are scoped to each encoder.
        PersistedInstallation builder5 = new PersistedInstallation("sessionId");
        LogErrorAggregator aggregator5 = new LogErrorAggregator((byte[]) null);
        aggregator5.overflowErrorCount = 6;
        builder5.withProperty$ar$ds(aggregator5.build_2());
        builder5.build();
    }

    @Override
    public final void encode(Object object, Object context) {
        // ClassCastException results here if the object is not a HatsSurveyInfo, or, on the next
        // line, if the context is not an ObjectEncoderContext.
        DocumentScannerUIOptionalModuleSessionLogEvent$HatsSurveyInfo input = (DocumentScannerUIOptionalModuleSessionLogEvent$HatsSurveyInfo) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    public AutoMLKitSdkLogEventEncoder$DocumentScannerUIOptionalModuleSessionLogEventHatsSurveyInfoEncoder() {}
}
