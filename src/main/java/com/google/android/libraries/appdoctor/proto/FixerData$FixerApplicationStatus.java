package com.google.android.libraries.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class FixerData$FixerApplicationStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FixerData$FixerApplicationStatus DEFAULT_INSTANCE;
    public int bitField0_;
    public long lastUpdateTimeMillis_;
    public int status_;
    public long validTillMillis_;

    static {
        FixerData$FixerApplicationStatus status = new FixerData$FixerApplicationStatus(0);
        DEFAULT_INSTANCE = status;
        GeneratedMessageLite.registerDefaultInstance(FixerData$FixerApplicationStatus.class, status);
    }

    private FixerData$FixerApplicationStatus() {
    }

    // Generated message operations: message info, new instance, builder, default instance and parser.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i == 3) {
                return new FixerData$FixerApplicationStatus(0);
            }
            if (i != 4) {
                if (i == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i != 6) {
                    return null;
                }
                return GeneratedMessageLite.getParserForClass(FixerData$FixerApplicationStatus.class);
            }
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        Object[] objects = {"bitField0_", "lastUpdateTimeMillis_", "validTillMillis_", "status_"};
        FixerData$FixerApplicationStatus status = DEFAULT_INSTANCE;
        return new RawMessageInfo(status, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u100c\u0002", objects);
    }

    public FixerData$FixerApplicationStatus(int i) {
    }
}
