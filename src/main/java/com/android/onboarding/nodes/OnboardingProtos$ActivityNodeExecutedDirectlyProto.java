package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$ActivityNodeExecutedDirectlyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$ActivityNodeExecutedDirectlyProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long nodeId_;
    public long sourceNodeId_;
    public long timestamp_;
    public String nodeName_ = "";
    public String nodeComponent_ = "";

    static {
        OnboardingProtos$ActivityNodeExecutedDirectlyProto defaultInstance = new OnboardingProtos$ActivityNodeExecutedDirectlyProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeExecutedDirectlyProto.class, defaultInstance);
    }

    private OnboardingProtos$ActivityNodeExecutedDirectlyProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "sourceNodeId_", "nodeId_", "nodeName_", "timestamp_", "nodeComponent_"});
            case 3:
                return new OnboardingProtos$ActivityNodeExecutedDirectlyProto();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeExecutedDirectlyProto.class) {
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

    /** Builds a ActivityNodeExecutedDirectlyProto: each setter writes its field and marks it present. */
    public static final class Builder extends GeneratedMessageLite$Builder<OnboardingProtos$ActivityNodeExecutedDirectlyProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getSourceNodeId() {
            return instance.sourceNodeId_;
        }

        public Builder setSourceNodeId(long value) {
            copyOnWrite();
            instance.sourceNodeId_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public long getNodeId() {
            return instance.nodeId_;
        }

        public Builder setNodeId(long value) {
            copyOnWrite();
            instance.nodeId_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public String getNodeName() {
            return instance.nodeName_;
        }

        public Builder setNodeName(String value) {
            copyOnWrite();
            instance.nodeName_ = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public long getTimestamp() {
            return instance.timestamp_;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.timestamp_ = value;
            instance.bitField0_ |= 8;
            return this;
        }

        public String getNodeComponent() {
            return instance.nodeComponent_;
        }

        public Builder setNodeComponent(String value) {
            copyOnWrite();
            instance.nodeComponent_ = value;
            instance.bitField0_ |= 16;
            return this;
        }
    }
}
