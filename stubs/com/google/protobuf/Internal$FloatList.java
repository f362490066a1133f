// Stand-in for protobuf-lite's Internal.FloatList: a repeated float field without boxing.
package com.google.protobuf;

public interface Internal$FloatList extends Internal$ProtobufList<Float> {
    float getFloat(int index);

    void addFloat(float value);

    float setFloat(int index, float value);

    @Override
    Internal$FloatList mutableCopyWithCapacity(int capacity);
}
