package com.google.protos.experiments.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TypedFeatures$Int32ListParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedFeatures$Int32ListParam DEFAULT_INSTANCE;
    public Internal$IntList element_;

    static {
        TypedFeatures$Int32ListParam typedFeatures$Int32ListParam = new TypedFeatures$Int32ListParam();
        DEFAULT_INSTANCE = typedFeatures$Int32ListParam;
        GeneratedMessageLite.registerDefaultInstance(TypedFeatures$Int32ListParam.class, typedFeatures$Int32ListParam);
    }

    private TypedFeatures$Int32ListParam() {
        Internal$IntList intList = IntArrayList.EMPTY_LIST;
        this.element_ = intList;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
            case 2:
                Object[] args = {"element_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001'", args);

            case 3:
                return new TypedFeatures$Int32ListParam();

            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TypedFeatures$Int32ListParam.class);

            default:
                return null;
        }
    }
}
