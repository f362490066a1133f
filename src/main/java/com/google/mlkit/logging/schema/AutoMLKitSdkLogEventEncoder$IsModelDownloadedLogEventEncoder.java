/*
 * Encodes IsModelDownloadedLogEvent values through the shared INSTANCE. When the class loads, the
 * static block builds descriptors named modelType, isDownloaded and modelName. Before each
 * LogErrorAggregator's build_2 result is attached, the static block sets 1, 2 and 3 on it,
 * following the order of the names.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

final class AutoMLKitSdkLogEventEncoder$IsModelDownloadedLogEventEncoder implements ObjectEncoder {
    static final AutoMLKitSdkLogEventEncoder$IsModelDownloadedLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$IsModelDownloadedLogEventEncoder();

    public AutoMLKitSdkLogEventEncoder$IsModelDownloadedLogEventEncoder() {
    }

    static {
        // Each PersistedInstallation is used only once: it is given a name and one property, and
        // then build is called on it.
        PersistedInstallation modelTypeField = new PersistedInstallation("modelType");
        LogErrorAggregator modelTypeTag = new LogErrorAggregator((byte[]) null);
        modelTypeTag.overflowErrorCount = 1;
        modelTypeField.withProperty$ar$ds(modelTypeTag.build_2());
        modelTypeField.build();
        PersistedInstallation isDownloadedField = new PersistedInstallation("isDownloaded");
        LogErrorAggregator isDownloadedTag = new LogErrorAggregator((byte[]) null);
        isDownloadedTag.overflowErrorCount = 2;
        isDownloadedField.withProperty$ar$ds(isDownloadedTag.build_2());
        isDownloadedField.build();
        PersistedInstallation modelNameField = new PersistedInstallation("modelName");
        LogErrorAggregator modelNameTag = new LogErrorAggregator((byte[]) null);
        // modelName takes 3 as the last of the three fields; a field added after it would continue
        // with 4.
        modelNameTag.overflowErrorCount = 3;
        modelNameField.withProperty$ar$ds(modelNameTag.build_2());
        modelNameField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts require an IsModelDownloadedLogEvent and an ObjectEncoderContext; a different
        // type raises ClassCastException here.
        IsModelDownloadedLogEvent isModelDownloadedLogEvent = (IsModelDownloadedLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
