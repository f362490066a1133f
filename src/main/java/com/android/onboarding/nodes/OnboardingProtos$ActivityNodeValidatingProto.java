package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$ActivityNodeValidatingProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$ActivityNodeValidatingProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long nodeId_;
    public long timestamp_;
    public String nodeName_ = "";
    public String nodeComponent_ = "";

    static {
        OnboardingProtos$ActivityNodeValidatingProto defaultInstance = new OnboardingProtos$ActivityNodeValidatingProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeValidatingProto.class, defaultInstance);
    }

    private OnboardingProtos$ActivityNodeValidatingProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "nodeId_", "nodeName_", "timestamp_", "nodeComponent_"});
            case 3:
                return new OnboardingProtos$ActivityNodeValidatingProto();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeValidatingProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a ActivityNodeValidatingProto: each setter writes its field and marks it present. */
    public static final class Builder extends GeneratedMessageLite$Builder<OnboardingProtos$ActivityNodeValidatingProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getNodeId() {
            return instance.nodeId_;
        }

        public Builder setNodeId(long value) {
            copyOnWrite();
            instance.nodeId_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public String getNodeName() {
            return instance.nodeName_;
        }

        public Builder setNodeName(String value) {
            copyOnWrite();
            instance.nodeName_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public long getTimestamp() {
            return instance.timestamp_;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.timestamp_ = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public String getNodeComponent() {
            return instance.nodeComponent_;
        }

        public Builder setNodeComponent(String value) {
            copyOnWrite();
            instance.nodeComponent_ = value;
            instance.bitField0_ |= 8;
            return this;
        }
    }
}
