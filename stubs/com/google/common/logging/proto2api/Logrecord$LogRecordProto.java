// Stand-in for the generated lite message com.google.common.logging.proto2api.Logrecord$LogRecordProto, which the tree lacks: a logging proto the tree lacks: the fields its callers set, each numbered after its presence bit (repeated fields after those).
package com.google.common.logging.proto2api;

import com.google.protobuf.BooleanArrayList;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$BooleanList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.WireFormat$FieldType;

public final class Logrecord$LogRecordProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Logrecord$LogRecordProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Eventid$EventIdMessage eventId_;
    public String threadName_ = "";
    public int level_;
    public String sourceClassName_ = "";
    public Logrecord$ThrowableProto thrown_;

    static {
        Logrecord$LogRecordProto defaultInstance = new Logrecord$LogRecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Logrecord$LogRecordProto.class, defaultInstance);
    }

    private Logrecord$LogRecordProto() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u000b\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u000b\u1009\n", new Object[] {"bitField0_", "eventId_", "threadName_", "level_", "sourceClassName_", "thrown_"});
            case 3:
                return new Logrecord$LogRecordProto();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Logrecord$LogRecordProto.class) {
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
