/*
 * Keeps a shared default entry for an int32-to-message map, created lazily on first access through
 * the holder class's static initialization.
 */
package wireless.android.privacy.annotations.artifact.proto;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.protobuf.WireFormat$FieldType;

final class AndroidCollectionBasis$CollectionBasisMessageInfo$FeatureCollectionBasesDefaultEntryHolder {
    /**
     * The value side defaults to CollectionBasisHolder's default instance, so this entry and the
     * CollectionBasisFieldInfo one share key and value shape.
     */
    static final GlobalLibraryVersionRegistrar defaultEntry$ar$class_merging$ar$class_merging = GlobalLibraryVersionRegistrar.newDefaultInstance$ar$class_merging$ar$class_merging(WireFormat$FieldType.INT32, 0, WireFormat$FieldType.MESSAGE, AndroidCollectionBasis$CollectionBasisHolder.DEFAULT_INSTANCE);
}
