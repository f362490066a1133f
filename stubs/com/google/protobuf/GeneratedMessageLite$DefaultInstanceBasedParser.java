// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser: parses new messages of the default instance's type.
package com.google.protobuf;

public class GeneratedMessageLite$DefaultInstanceBasedParser<T extends GeneratedMessageLite> extends AbstractParser<T> {
    private final T defaultInstance;

    public GeneratedMessageLite$DefaultInstanceBasedParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parsePartialFrom(defaultInstance, input, registry);
    }

    @Override
    public T parsePartialFrom$ar$ds(byte[] data, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parsePartialFrom(defaultInstance, data, 0, length, registry);
    }
}
