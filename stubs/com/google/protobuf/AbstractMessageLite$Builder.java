// Stand-in for protobuf-lite's AbstractMessageLite.Builder: the builders' shared helpers.
package com.google.protobuf;

import java.util.Collection;
import java.util.List;

public abstract class AbstractMessageLite$Builder implements MessageLite.Builder {
    /** Adds every value to the repeated field list; a null value is refused and the list is left as it was. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values == null) {
            throw new NullPointerException();
        }
        int sizeBefore = list.size();
        try {
            if (values instanceof Collection && list instanceof java.util.ArrayList) {
                ((java.util.ArrayList<?>) list).ensureCapacity(sizeBefore + ((Collection<?>) values).size());
            }
            AbstractMessageLite.addAllChecked(values, list);
        } catch (NullPointerException e) {
            while (list.size() > sizeBefore) {
                list.remove(list.size() - 1);
            }
            throw e;
        }
    }

    @Override
    public MessageLite.Builder mergeFrom(byte[] data) throws InvalidProtocolBufferException {
        return mergeFrom(data, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
    }

    @Override
    public abstract MessageLite.Builder mergeFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;
}
