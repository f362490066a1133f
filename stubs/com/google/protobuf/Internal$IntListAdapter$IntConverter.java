// Stand-in for protobuf-lite's Internal.IntListAdapter.IntConverter: turns a stored number into its enum value.
package com.google.protobuf;

public interface Internal$IntListAdapter$IntConverter<T> {
    T convert(int from);
}
