// Stand-in for the generated lite message com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent, which the tree lacks: the event code, source extension and compliance data its callers set (presence bits 32, 2048 and 1<<28), numbered after those bits.
package com.google.wireless.android.play.playlog.proto;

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

public final class ClientAnalytics$LogEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientAnalytics$LogEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int eventCode_;
    public ByteString sourceExtension_ = ByteString.EMPTY;
    public Compliance$ComplianceData complianceData_;

    static {
        ClientAnalytics$LogEvent defaultInstance = new ClientAnalytics$LogEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientAnalytics$LogEvent.class, defaultInstance);
    }

    private ClientAnalytics$LogEvent() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0006\u001d\u0003\u0000\u0000\u0000\u0006\u1004\u0005\u000c\u100a\u000b\u001d\u1009\u001c", new Object[] {"bitField0_", "eventCode_", "sourceExtension_", "complianceData_"});
            case 3:
                return new ClientAnalytics$LogEvent();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientAnalytics$LogEvent.class) {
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
