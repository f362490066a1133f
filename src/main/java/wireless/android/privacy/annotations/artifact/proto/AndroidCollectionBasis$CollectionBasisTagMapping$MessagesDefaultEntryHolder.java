/*
 * Provides the default entry for an int32-keyed map whose values are CollectionBasisMessageInfo
 * messages, initialized once on first use.
 */
package wireless.android.privacy.annotations.artifact.proto;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.protobuf.WireFormat$FieldType;

final class AndroidCollectionBasis$CollectionBasisTagMapping$MessagesDefaultEntryHolder {
    /**
     * Key default 0 with INT32, value default the CollectionBasisMessageInfo default instance with
     * MESSAGE.
     */
    static final GlobalLibraryVersionRegistrar defaultEntry$ar$class_merging$ar$class_merging = GlobalLibraryVersionRegistrar.newDefaultInstance$ar$class_merging$ar$class_merging(WireFormat$FieldType.INT32, 0, WireFormat$FieldType.MESSAGE, AndroidCollectionBasis$CollectionBasisMessageInfo.DEFAULT_INSTANCE);
}
