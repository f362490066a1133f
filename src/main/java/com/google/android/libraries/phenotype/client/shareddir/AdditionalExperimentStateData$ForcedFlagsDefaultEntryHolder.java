/*
 * Holds the default entry for the forced-flags map: a string key that defaults to empty and a
 * message value that defaults to Flag's default instance.
 */
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.android.libraries.phenotype.client.api.Flag;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class AdditionalExperimentStateData$ForcedFlagsDefaultEntryHolder {
    static final ExecutorSelector defaultEntry = new ExecutorSelector(WireFormat$FieldType.STRING, "", WireFormat$FieldType.MESSAGE, Flag.DEFAULT_INSTANCE);
}
