package com.google.android.euicc.proto;

import com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$CredentialEncryptedStorageInfo$1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class SmdsEventConfig$MatchingRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SmdsEventConfig$MatchingRule DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final Internal$IntListAdapter$IntConverter ruleTypes_converter_ = new StorageInfoProto$CredentialEncryptedStorageInfo$1(1);
    public Internal$IntList ruleTypes_;
    public Internal$ProtobufList rspServerAddress_;
    public Internal$ProtobufList spn_;

    static {
        SmdsEventConfig$MatchingRule instance = new SmdsEventConfig$MatchingRule();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SmdsEventConfig$MatchingRule.class, instance);
    }

    private SmdsEventConfig$MatchingRule() {
        ruleTypes_ = IntArrayList.EMPTY_LIST;
        rspServerAddress_ = ProtobufArrayList.EMPTY_LIST;
        spn_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
            int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001,\u0002\u021a\u0003\u021a",
                        new Object[]{"ruleTypes_", "rspServerAddress_", "spn_"});
            case 3:
                return new SmdsEventConfig$MatchingRule();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (SmdsEventConfig$MatchingRule.class) {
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
