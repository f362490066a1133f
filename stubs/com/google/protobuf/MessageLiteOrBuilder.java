// Stand-in for protobuf-lite's MessageLiteOrBuilder: what a message and its builder both answer.
package com.google.protobuf;

public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
