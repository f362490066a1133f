package com.google.android.libraries.phenotype.client.shareddir;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class AdditionalExperimentStateData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AdditionalExperimentStateData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public long configurationVersion_;
    public MapFieldLite forcedFlags_ = MapFieldLite.EMPTY_MAP_FIELD;
    public String snapshotToken_ = "";
    public ByteString experimentToken_ = ByteString.EMPTY;
    public String serverToken_ = "";

    static {
        AdditionalExperimentStateData defaultInstance = new AdditionalExperimentStateData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdditionalExperimentStateData.class, defaultInstance);
    }

    private AdditionalExperimentStateData() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        Parser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "snapshotToken_", "experimentToken_", "serverToken_", "configurationVersion_", "forcedFlags_", AdditionalExperimentStateData$ForcedFlagsDefaultEntryHolder.defaultEntry};
                AdditionalExperimentStateData additionalExperimentStateData = DEFAULT_INSTANCE;
                return new RawMessageInfo(additionalExperimentStateData, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u00052", objArr);
            case 3:
                return new AdditionalExperimentStateData();
            case 4:
                return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AdditionalExperimentStateData.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
