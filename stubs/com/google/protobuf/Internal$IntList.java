// Stand-in for protobuf-lite's Internal.IntList: a repeated int field without boxing.
package com.google.protobuf;

public interface Internal$IntList extends Internal$ProtobufList<Integer> {
    int getInt(int index);

    void addInt(int value);

    int setInt(int index, int value);

    @Override
    Internal$IntList mutableCopyWithCapacity(int capacity);
}
