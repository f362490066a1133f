package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExtensionMetric$MetricExtension extends GeneratedMessageLite$ExtendableMessage implements MessageLiteOrBuilder {
    private static volatile Parser<ExtensionMetric$MetricExtension> PARSER;
    public static final ExtensionMetric$MetricExtension DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ExtensionMetric$MetricExtension instance = new ExtensionMetric$MetricExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionMetric$MetricExtension.class, instance);
    }

    private ExtensionMetric$MetricExtension() {
    }

    public static ExtensionMetric$MetricExtension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object argument2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtensionMetric$MetricExtension();
            case NEW_BUILDER:
                return new ExtensionMetric$MetricExtension$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser
                Parser<ExtensionMetric$MetricExtension> parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionMetric$MetricExtension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
