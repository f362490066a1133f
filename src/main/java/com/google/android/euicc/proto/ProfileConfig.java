package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ProfileConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean autoNickname_;
    private int bitField0_;
    public String carrierServiceComponent_;
    public boolean carrierBlocked_;
    public MatchingRule matchingRules_;
    public boolean hideAllNumbers_;
    public boolean toggleOnRuleAbsent_;
    public Internal$ProtobufList toggledDevices_;
    public Internal$ProtobufList prefixesToHide_;

    static {
        ProfileConfig instance = new ProfileConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProfileConfig.class, instance);
    }

    private ProfileConfig() {
        toggledDevices_ = ProtobufArrayList.EMPTY_LIST;
        carrierServiceComponent_ = "";
        prefixesToHide_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
            int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objInfo = new Object[9];
                objInfo[0] = "bitField0_";
                objInfo[1] = "matchingRules_";
                objInfo[2] = "autoNickname_";
                objInfo[3] = "hideAllNumbers_";
                objInfo[4] = "toggleOnRuleAbsent_";
                objInfo[5] = "toggledDevices_";
                objInfo[6] = "carrierServiceComponent_";
                objInfo[7] = "carrierBlocked_";
                objInfo[8] = "prefixesToHide_";
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\b\0\u0001\u0001\b\b\0\u0002\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1007"
                                + "\u0002\u0004\u1007\u0003\u0005\u001a\u0006\u1008\u0004\u0007\u1007\u0005\b\u001a",
                        objInfo);
            case 3:
                return new ProfileConfig();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ProfileConfig.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
