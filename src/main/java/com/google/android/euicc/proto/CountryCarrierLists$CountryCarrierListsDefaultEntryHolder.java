/*
 * Builds one shared default entry once, when the class loads, for a map whose keys and values are
 * both protobuf strings with empty defaults.
 */
package com.google.android.euicc.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class CountryCarrierLists$CountryCarrierListsDefaultEntryHolder {
    static final ExecutorSelector defaultEntry;

    static {
        WireFormat$FieldType stringType = WireFormat$FieldType.STRING;
        ExecutorSelector executorSelector = new ExecutorSelector(stringType, "", stringType, "");
        defaultEntry = executorSelector;
    }
}
