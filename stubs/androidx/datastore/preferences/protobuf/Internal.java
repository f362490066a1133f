// Stand-in for DataStore's bundled protobuf Internal: only its list of repeated field values.
package androidx.datastore.preferences.protobuf;

import java.util.List;
import java.util.RandomAccess;

public final class Internal {
    private Internal() {}

    /** A repeated field's values; a message made immutable makes its lists unmodifiable. */
    public interface ProtobufList<E> extends List<E>, RandomAccess {
        void makeImmutable();

        boolean isModifiable();

        /** A modifiable copy with room for capacity elements. */
        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
