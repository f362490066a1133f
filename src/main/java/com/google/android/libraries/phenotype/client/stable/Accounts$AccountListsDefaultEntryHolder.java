/*
 * Supplies the default entry for the account-lists map field: string keys and message values, with
 * AccountList's default instance as the default value.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class Accounts$AccountListsDefaultEntryHolder {
    /**
     * Built once when the holder class first loads, not when Accounts itself loads.
     */
    static final ExecutorSelector defaultEntry;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.STRING;
        WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
        AccountList accountList = AccountList.DEFAULT_INSTANCE;
        defaultEntry = new ExecutorSelector(keyType, "", valueType, accountList);
    }
}
