// Stand-in for protobuf-lite's Internal.ProtobufList: a repeated field that can be frozen.
package com.google.protobuf;

import java.util.List;
import java.util.RandomAccess;

public interface Internal$ProtobufList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isModifiable();

    Internal$ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
