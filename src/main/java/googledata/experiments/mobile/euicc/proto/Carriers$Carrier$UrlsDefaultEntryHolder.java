/*
 * Builds one shared ExecutorSelector when the class initializes, pairing a 64-bit integer key type
 * with a string value type, each with a default.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.protobuf.WireFormat$FieldType;

final class Carriers$Carrier$UrlsDefaultEntryHolder {
    static final ExecutorSelector defaultEntry;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.INT64;
        Long defaultKey = 0L;
        WireFormat$FieldType valueType = WireFormat$FieldType.STRING;
        // Arguments go in key type, default key, value type, default value order.
        defaultEntry = new ExecutorSelector(keyType, defaultKey, valueType, "");
    }
}
