/*
 * Supplies one shared default entry for an int32-keyed map of message values, built when the
 * holder class is first initialized.
 */
package wireless.android.privacy.annotations.artifact.proto;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.protobuf.WireFormat$FieldType;

final class AndroidCollectionBasis$CollectionBasisFieldInfo$FeatureCollectionBasesDefaultEntryHolder {
    /**
     * Key defaults to 0 and value to CollectionBasisHolder's default instance, matching the INT32
     * and MESSAGE types passed beside them.
     */
    static final GlobalLibraryVersionRegistrar defaultEntry$ar$class_merging$ar$class_merging = GlobalLibraryVersionRegistrar.newDefaultInstance$ar$class_merging$ar$class_merging(WireFormat$FieldType.INT32, 0, WireFormat$FieldType.MESSAGE, AndroidCollectionBasis$CollectionBasisHolder.DEFAULT_INSTANCE);
}
