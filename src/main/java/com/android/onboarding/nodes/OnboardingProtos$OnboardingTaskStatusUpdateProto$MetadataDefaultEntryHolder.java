/*
 * Holds a default entry typed as string key and string value, which
 * OnboardingTaskStatusUpdateProto hands to the runtime right after metadata_ in its message info.
 */
package com.android.onboarding.nodes;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class OnboardingProtos$OnboardingTaskStatusUpdateProto$MetadataDefaultEntryHolder {
    static final ExecutorSelector defaultEntry;

    static {
        WireFormat$FieldType fieldType = WireFormat$FieldType.STRING;
        defaultEntry = new ExecutorSelector(fieldType, "", fieldType, "");
    }
}
