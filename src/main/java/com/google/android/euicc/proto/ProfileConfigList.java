package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ProfileConfigList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileConfigList DEFAULT_INSTANCE;
    public Internal$ProtobufList profileConfigs_ = ProtobufArrayList.EMPTY_LIST;

    static {
        ProfileConfigList profileConfigList = new ProfileConfigList();
        DEFAULT_INSTANCE = profileConfigList;
        GeneratedMessageLite.registerDefaultInstance(ProfileConfigList.class, profileConfigList);
    }

    private ProfileConfigList() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"profileConfigs_", ProfileConfig.class});
            case 3:
                return new ProfileConfigList();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(ProfileConfigList.class);
            default:
                return null;
        }
    }
}
