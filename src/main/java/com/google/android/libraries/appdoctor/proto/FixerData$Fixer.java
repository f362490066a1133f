package com.google.android.libraries.appdoctor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class FixerData$Fixer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FixerData$Fixer DEFAULT_INSTANCE;
    public int bitField0_;
    public int fix_;
    public FixerData$FixerApplicationStatus status_;
    public String uuid_;

    static {
        FixerData$Fixer fixer = new FixerData$Fixer();
        DEFAULT_INSTANCE = fixer;
        GeneratedMessageLite.registerDefaultInstance(FixerData$Fixer.class, fixer);
    }

    private FixerData$Fixer() {
        this.uuid_ = "";
    }

    // Generated message operations: message info, new instance, builder, default instance and parser.
    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i == 3) {
                return new FixerData$Fixer();
            }
            if (i != 4) {
                if (i == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i != 6) {
                    return null;
                }
                return GeneratedMessageLite.getParserForClass(FixerData$Fixer.class);
            }
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        Object[] objects = {"bitField0_", "fix_", "uuid_", "status_"};
        FixerData$Fixer fixer = DEFAULT_INSTANCE;
        return new RawMessageInfo(fixer, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0002\u0208\u0003\u1009\u0000", objects);
    }
}
