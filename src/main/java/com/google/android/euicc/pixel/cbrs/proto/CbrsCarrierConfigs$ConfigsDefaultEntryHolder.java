/*
 * Builds one static default entry when the class initializes, pairing an INT32 key of 0 with a
 * MESSAGE value set to CbrsCarrierConfig's default instance.
 */
package com.google.android.euicc.pixel.cbrs.proto;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.protobuf.WireFormat$FieldType;

final class CbrsCarrierConfigs$ConfigsDefaultEntryHolder {
    static final RemoteModelManager defaultEntry;

    static {
        WireFormat$FieldType fieldType = WireFormat$FieldType.INT32;
        // Zero serves as the key's default, matching the INT32 key type above.
        Integer num = 0;
        defaultEntry = new RemoteModelManager(fieldType, num, WireFormat$FieldType.MESSAGE, CbrsCarrierConfig.DEFAULT_INSTANCE);
    }
}
