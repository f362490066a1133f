package com.android.onboarding.nodes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class OnboardingProtos$OnboardingTaskStatusUpdateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OnboardingProtos$OnboardingTaskStatusUpdateProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private MapFieldLite metadata_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        OnboardingProtos$OnboardingTaskStatusUpdateProto defaultInstance = new OnboardingProtos$OnboardingTaskStatusUpdateProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$OnboardingTaskStatusUpdateProto.class, defaultInstance);
    }

    private OnboardingProtos$OnboardingTaskStatusUpdateProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        // Generated-code dispatch used by the protobuf runtime.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0006\u0006\u0001\u0001\u0000\u0000\u00062", new Object[]{"metadata_", OnboardingProtos$OnboardingTaskStatusUpdateProto$MetadataDefaultEntryHolder.defaultEntry});
            case 3:
                return new OnboardingProtos$OnboardingTaskStatusUpdateProto();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$OnboardingTaskStatusUpdateProto.class) {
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
}
