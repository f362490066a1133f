// Stand-in for the generated lite message com.google.third_party.android.tombstone_proto.Tombstone, which the tree lacks: the fields its callers read, numbered in the order they are read (the tree's BacktraceFrame and Thread beside it keep their own numbers).
package com.google.third_party.android.tombstone_proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class Tombstone extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Tombstone DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int arch_;
    public int tid_;
    public Signal signalInfo_;
    public String abortMessage_ = "";
    public MapFieldLite threads_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        Tombstone defaultInstance = new Tombstone();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Tombstone.class, defaultInstance);
    }

    private Tombstone() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u000c\u0002\u000b\u0003\u0009\u0004\u0008\u0005\u0032", new Object[] {"arch_", "tid_", "signalInfo_", "abortMessage_", "threads_", MapEntryLite.newDefaultInstance(WireFormat$FieldType.UINT32, 0, WireFormat$FieldType.MESSAGE, Thread.DEFAULT_INSTANCE)});
            case 3:
                return new Tombstone();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Tombstone.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
