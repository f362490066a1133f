package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class MatchingRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MatchingRule DEFAULT_INSTANCE;
    public Internal$ProtobufList certHashes_;
    public Internal$ProtobufList mccMncs_;
    public Internal$ProtobufList ruleNames_;
    public Internal$ProtobufList spns_;

    static {
        MatchingRule matchingRule = new MatchingRule();
        DEFAULT_INSTANCE = matchingRule;
        GeneratedMessageLite.registerDefaultInstance(MatchingRule.class, matchingRule);
    }

    private MatchingRule() {
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
        this.ruleNames_ = protobufArrayList;
        this.certHashes_ = protobufArrayList;
        this.mccMncs_ = protobufArrayList;
        this.spns_ = protobufArrayList;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new MatchingRule();
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    if (methodIndex != 6) {
                        return null;
                    }
                    return GeneratedMessageLite.getParserForClass(MatchingRule.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u001a\u0002\u001a\u0003\u001a\u0004\u001a", new Object[]{"ruleNames_", "certHashes_", "mccMncs_", "spns_"});
    }
}
