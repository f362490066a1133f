/*
 * Holds one shared default entry, built once at class load, that pairs a 64-bit integer key with a
 * string value.
 */
package googledata.experiments.mobile.euicc.proto;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.protobuf.WireFormat$FieldType;

final class UrlsDefaultEntryHolder {

    /**
     * The key's default is 0L; both field types are fixed here.
     */
    static final GlobalLibraryVersionRegistrar defaultEntry = GlobalLibraryVersionRegistrar.newDefaultInstance$ar$class_merging(WireFormat$FieldType.INT64, 0L, WireFormat$FieldType.STRING, "");
}
