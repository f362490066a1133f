/*
 * Keeps one shared, static, preconstructed default entry for CbrsCarrierConfig values.
 */
package com.google.android.euicc.pixel.cbrs.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class ConfigsDefaultEntryHolder {
    /**
     * The arguments pair INT32 with default 0, then MESSAGE with CbrsCarrierConfig's default
     * instance.
     */
    static final ExecutorSelector defaultEntry = new ExecutorSelector(WireFormat$FieldType.INT32, 0, WireFormat$FieldType.MESSAGE, CbrsCarrierConfig.DEFAULT_INSTANCE);
}
