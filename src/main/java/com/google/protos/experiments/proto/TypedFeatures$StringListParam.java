package com.google.protos.experiments.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import java.util.List;

public final class TypedFeatures$StringListParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedFeatures$StringListParam DEFAULT_INSTANCE;
    public Internal$ProtobufList element_;

    static {
        TypedFeatures$StringListParam typedFeatures$StringListParam = new TypedFeatures$StringListParam();
        DEFAULT_INSTANCE = typedFeatures$StringListParam;
        GeneratedMessageLite.registerDefaultInstance(TypedFeatures$StringListParam.class, typedFeatures$StringListParam);
    }

    private TypedFeatures$StringListParam() {
        Internal$ProtobufList protobufList = ProtobufArrayList.EMPTY_LIST;
        this.element_ = protobufList;
    }

    public static TypedFeatures$StringListParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final List<String> getElementList() {
        return element_;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
            case 2:
                Object[] args = {"element_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", args);

            case 3:
                return new TypedFeatures$StringListParam();

            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TypedFeatures$StringListParam.class);

            default:
                return null;
        }
    }
}
