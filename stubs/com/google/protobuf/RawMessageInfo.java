// Stand-in for protobuf-lite's RawMessageInfo: a generated class's field table (info string and objects).
package com.google.protobuf;

public final class RawMessageInfo {
    final MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects == null ? new Object[0] : objects;
    }

    public MessageLite getDefaultInstance() {
        return defaultInstance;
    }
}
