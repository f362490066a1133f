/*
 * Holds the default map entry that CarrierAppNameMap passes with carrierAppNames_. Keys and values
 * are both STRING and default to the empty string, and the nested holder builds the entry only
 * when it is first read.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class CarrierAppNameMap$CarrierAppNamesDefaultEntryHolder {
    static final ExecutorSelector defaultEntry;

    static {
        WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.STRING;
        defaultEntry = new ExecutorSelector(wireFormat$FieldType, "", wireFormat$FieldType, "");
    }
}
