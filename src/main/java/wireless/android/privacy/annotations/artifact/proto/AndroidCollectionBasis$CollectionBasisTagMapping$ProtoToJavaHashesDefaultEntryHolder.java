/*
 * Builds a default entry for a map from int32 to int32, with both key and value defaulting to
 * zero, in a static block.
 */
package wireless.android.privacy.annotations.artifact.proto;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.protobuf.WireFormat$FieldType;

final class AndroidCollectionBasis$CollectionBasisTagMapping$ProtoToJavaHashesDefaultEntryHolder {
    static final GlobalLibraryVersionRegistrar defaultEntry$ar$class_merging$ar$class_merging;

    static {
        WireFormat$FieldType keyType = WireFormat$FieldType.INT32;
        // One boxed zero serves as both the default key and default value, since both sides are
        // INT32.
        Integer defaultValue = 0;
        // Unlike the other holders here, the value type is INT32, so no message default instance
        // is involved.
        defaultEntry$ar$class_merging$ar$class_merging = GlobalLibraryVersionRegistrar.newDefaultInstance$ar$class_merging$ar$class_merging(keyType, defaultValue, WireFormat$FieldType.INT32, defaultValue);
    }
}
