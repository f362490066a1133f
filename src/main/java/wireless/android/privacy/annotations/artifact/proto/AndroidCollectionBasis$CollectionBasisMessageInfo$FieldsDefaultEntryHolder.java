/*
 * Holds the default entry for a map keyed by int64 whose values are CollectionBasisFieldInfo
 * messages, created once per class load.
 */
package wireless.android.privacy.annotations.artifact.proto;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.protobuf.WireFormat$FieldType;

final class AndroidCollectionBasis$CollectionBasisMessageInfo$FieldsDefaultEntryHolder {
    /**
     * The key default is written 0L, not 0, so it boxes to a Long that fits the INT64 key type.
     */
    static final GlobalLibraryVersionRegistrar defaultEntry$ar$class_merging$ar$class_merging = GlobalLibraryVersionRegistrar.newDefaultInstance$ar$class_merging$ar$class_merging(WireFormat$FieldType.INT64, 0L, WireFormat$FieldType.MESSAGE, AndroidCollectionBasis$CollectionBasisFieldInfo.DEFAULT_INSTANCE);
}
