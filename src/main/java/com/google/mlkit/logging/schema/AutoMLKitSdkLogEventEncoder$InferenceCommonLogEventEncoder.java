/*
 * Turns an InferenceCommonLogEvent into ten named, numbered fields on an ObjectEncoderContext
 * through the shared INSTANCE. Loading the class runs the static block first. That block builds
 * one FieldDescriptor per field name, setting each BarcodeRow's currentLocation to the field's
 * position from 1 to 10, and keeps the result in a static final field. The encode method then
 * casts its arguments and hands each descriptor, in the same 1 to 10 order, to the context's
 * add$ar$ds$6bd70da1_0 together with a value.
 */
package com.google.mlkit.logging.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.zxing.pdf417.encoder.BarcodeRow;

import java.io.IOException;

final class AutoMLKitSdkLogEventEncoder$InferenceCommonLogEventEncoder implements ObjectEncoder {
    /**
     * Static fields initialise in text order, so this instance exists while the descriptors below
     * are still null. That is harmless only because the constructor reads none of them.
     */
    static final AutoMLKitSdkLogEventEncoder$InferenceCommonLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$InferenceCommonLogEventEncoder();
    /**
     * Each descriptor is assigned once, in the static block. Its field name, its BarcodeRow
     * currentLocation number and its slot in encode all line up. For example,
     * ISNNAPIENABLED_DESCRIPTOR is "isNnApiEnabled" with 6 and is the sixth add call.
     */
    private static final FieldDescriptor DURATIONMS_DESCRIPTOR;
    private static final FieldDescriptor ERRORCODE_DESCRIPTOR;
    private static final FieldDescriptor ISCOLDCALL_DESCRIPTOR;
    private static final FieldDescriptor AUTOMANAGEMODELONBACKGROUND_DESCRIPTOR;
    private static final FieldDescriptor AUTOMANAGEMODELONLOWMEMORY_DESCRIPTOR;
    private static final FieldDescriptor ISNNAPIENABLED_DESCRIPTOR;
    private static final FieldDescriptor EVENTSCOUNT_DESCRIPTOR;
    private static final FieldDescriptor OTHERERRORS_DESCRIPTOR;
    private static final FieldDescriptor REMOTECONFIGVALUEFORACCELERATION_DESCRIPTOR;
    private static final FieldDescriptor ISACCELERATED_DESCRIPTOR;

    static {
        // Each builder takes the exact field name string. Changing a string or a currentLocation
        // number changes what that descriptor carries, so keep names and numbers in step with the
        // constants above.
        PersistedInstallation fieldBuilder = new PersistedInstallation("durationMs");
        BarcodeRow barcodeRow = new BarcodeRow();
        barcodeRow.currentLocation = 1;
        fieldBuilder.withProperty$ar$ds(barcodeRow.build());
        DURATIONMS_DESCRIPTOR = fieldBuilder.build();
        PersistedInstallation fieldBuilder2 = new PersistedInstallation("errorCode");
        BarcodeRow barcodeRow2 = new BarcodeRow();
        barcodeRow2.currentLocation = 2;
        fieldBuilder2.withProperty$ar$ds(barcodeRow2.build());
        ERRORCODE_DESCRIPTOR = fieldBuilder2.build();
        PersistedInstallation fieldBuilder3 = new PersistedInstallation("isColdCall");
        BarcodeRow barcodeRow3 = new BarcodeRow();
        barcodeRow3.currentLocation = 3;
        fieldBuilder3.withProperty$ar$ds(barcodeRow3.build());
        ISCOLDCALL_DESCRIPTOR = fieldBuilder3.build();
        PersistedInstallation fieldBuilder4 = new PersistedInstallation("autoManageModelOnBackground");
        BarcodeRow barcodeRow4 = new BarcodeRow();
        barcodeRow4.currentLocation = 4;
        fieldBuilder4.withProperty$ar$ds(barcodeRow4.build());
        AUTOMANAGEMODELONBACKGROUND_DESCRIPTOR = fieldBuilder4.build();
        PersistedInstallation fieldBuilder5 = new PersistedInstallation("autoManageModelOnLowMemory");
        BarcodeRow barcodeRow5 = new BarcodeRow();
        barcodeRow5.currentLocation = 5;
        fieldBuilder5.withProperty$ar$ds(barcodeRow5.build());
        AUTOMANAGEMODELONLOWMEMORY_DESCRIPTOR = fieldBuilder5.build();
        PersistedInstallation fieldBuilder6 = new PersistedInstallation("isNnApiEnabled");
        BarcodeRow barcodeRow6 = new BarcodeRow();
        barcodeRow6.currentLocation = 6;
        fieldBuilder6.withProperty$ar$ds(barcodeRow6.build());
        ISNNAPIENABLED_DESCRIPTOR = fieldBuilder6.build();
        PersistedInstallation fieldBuilder7 = new PersistedInstallation("eventsCount");
        BarcodeRow barcodeRow7 = new BarcodeRow();
        barcodeRow7.currentLocation = 7;
        fieldBuilder7.withProperty$ar$ds(barcodeRow7.build());
        EVENTSCOUNT_DESCRIPTOR = fieldBuilder7.build();
        PersistedInstallation fieldBuilder8 = new PersistedInstallation("otherErrors");
        BarcodeRow barcodeRow8 = new BarcodeRow();
        barcodeRow8.currentLocation = 8;
        fieldBuilder8.withProperty$ar$ds(barcodeRow8.build());
        OTHERERRORS_DESCRIPTOR = fieldBuilder8.build();
        PersistedInstallation fieldBuilder9 = new PersistedInstallation("remoteConfigValueForAcceleration");
        BarcodeRow barcodeRow9 = new BarcodeRow();
        barcodeRow9.currentLocation = 9;
        fieldBuilder9.withProperty$ar$ds(barcodeRow9.build());
        REMOTECONFIGVALUEFORACCELERATION_DESCRIPTOR = fieldBuilder9.build();
        // The last builder uses currentLocation 10, closing a run from 1 with no gaps or repeats.
        PersistedInstallation fieldBuilder10 = new PersistedInstallation("isAccelerated");
        BarcodeRow barcodeRow10 = new BarcodeRow();
        barcodeRow10.currentLocation = 10;
        fieldBuilder10.withProperty$ar$ds(barcodeRow10.build());
        ISACCELERATED_DESCRIPTOR = fieldBuilder10.build();
    }

    private AutoMLKitSdkLogEventEncoder$InferenceCommonLogEventEncoder() {
    }

    /**
     * Nothing is caught here, so an IOException from any add call skips the remaining fields and
     * reaches the caller.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The casts come first, so an object of another type fails with a ClassCastException
        // before the context receives any field.
        InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The first five values are copied straight from the event's InferenceCommonLogEvent$ar$
        // fields, durationMs through autoManageModelOnLowMemory, in descriptor order.
        objectEncoderContext.add$ar$ds$6bd70da1_0(DURATIONMS_DESCRIPTOR, inferenceCommonLogEvent.InferenceCommonLogEvent$ar$durationMs);
        objectEncoderContext.add$ar$ds$6bd70da1_0(ERRORCODE_DESCRIPTOR, inferenceCommonLogEvent.InferenceCommonLogEvent$ar$errorCode);
        objectEncoderContext.add$ar$ds$6bd70da1_0(ISCOLDCALL_DESCRIPTOR, inferenceCommonLogEvent.InferenceCommonLogEvent$ar$isColdCall);
        objectEncoderContext.add$ar$ds$6bd70da1_0(AUTOMANAGEMODELONBACKGROUND_DESCRIPTOR, inferenceCommonLogEvent.InferenceCommonLogEvent$ar$autoManageModelOnBackground);
        objectEncoderContext.add$ar$ds$6bd70da1_0(AUTOMANAGEMODELONLOWMEMORY_DESCRIPTOR, inferenceCommonLogEvent.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory);
        // From isNnApiEnabled onward, each descriptor is passed the literal null instead of an
        // event field, so nothing read from the event reaches these last five entries.
        objectEncoderContext.add$ar$ds$6bd70da1_0(ISNNAPIENABLED_DESCRIPTOR, null);
        objectEncoderContext.add$ar$ds$6bd70da1_0(EVENTSCOUNT_DESCRIPTOR, null);
        objectEncoderContext.add$ar$ds$6bd70da1_0(OTHERERRORS_DESCRIPTOR, null);
        objectEncoderContext.add$ar$ds$6bd70da1_0(REMOTECONFIGVALUEFORACCELERATION_DESCRIPTOR, null);
        objectEncoderContext.add$ar$ds$6bd70da1_0(ISACCELERATED_DESCRIPTOR, null);
    }
}
