// Stand-in for the generated lite message com.google.third_party.android.tombstone_proto.Signal, which the tree lacks: the fields its callers read, numbered in the order they are read (the tree's BacktraceFrame and Thread beside it keep their own numbers).
package com.google.third_party.android.tombstone_proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Signal extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Signal DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int number_;
    public int code_;
    public boolean hasFaultAddress_;
    public long faultAddress_;

    static {
        Signal defaultInstance = new Signal();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Signal.class, defaultInstance);
    }

    private Signal() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0007\u0004\u0003", new Object[] {"number_", "code_", "hasFaultAddress_", "faultAddress_"});
            case 3:
                return new Signal();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Signal.class) {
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
