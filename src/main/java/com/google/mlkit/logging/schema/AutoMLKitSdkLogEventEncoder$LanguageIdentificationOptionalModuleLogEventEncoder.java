/*
 * Encodes LanguageIdentificationOptionalModuleLogEvent values through the shared INSTANCE. The
 * static block runs once, at class load, and builds descriptors named options, eventType and
 * errorCode. On a separate LogErrorAggregator for each name it sets the integers 1, 2 and 3 before
 * attaching the result of build_2.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionalModuleLogEventEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionalModuleLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionalModuleLogEventEncoder();

    public AutoMLKitSdkLogEventEncoder$LanguageIdentificationOptionalModuleLogEventEncoder() {
    }

    static {
        PersistedInstallation optionsField = new PersistedInstallation("options");
        // Because each field gets a fresh LogErrorAggregator, each build_2 result carries only
        // that field's integer, here 1 for options.
        LogErrorAggregator optionsTag = new LogErrorAggregator((byte[]) null);
        optionsTag.overflowErrorCount = 1;
        optionsField.withProperty$ar$ds(optionsTag.build_2());
        optionsField.build();
        PersistedInstallation eventTypeField = new PersistedInstallation("eventType");
        LogErrorAggregator eventTypeTag = new LogErrorAggregator((byte[]) null);
        eventTypeTag.overflowErrorCount = 2;
        eventTypeField.withProperty$ar$ds(eventTypeTag.build_2());
        eventTypeField.build();
        PersistedInstallation errorCodeField = new PersistedInstallation("errorCode");
        LogErrorAggregator errorCodeTag = new LogErrorAggregator((byte[]) null);
        // errorCode takes 3, after eventType's 2; the order of these blocks sets the integers.
        errorCodeTag.overflowErrorCount = 3;
        errorCodeField.withProperty$ar$ds(errorCodeTag.build_2());
        errorCodeField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require a LanguageIdentificationOptionalModuleLogEvent and an
        // ObjectEncoderContext; any other type raises ClassCastException.
        LanguageIdentificationOptionalModuleLogEvent languageIdentificationOptionalModuleLogEvent = (LanguageIdentificationOptionalModuleLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
