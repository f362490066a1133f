// Stand-in for the generated lite message com.google.protos.logs.proto.wireless.performance.mobile.NativeCrashInfo$StackFrame, which the tree lacks: the fields its callers set, numbered in the order of their presence bits.
package com.google.protos.logs.proto.wireless.performance.mobile;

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

public final class NativeCrashInfo$StackFrame extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NativeCrashInfo$StackFrame DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long normalizedInstructionPointer_;
    public String symbolName_ = "";
    public int soIndex_;

    static {
        NativeCrashInfo$StackFrame defaultInstance = new NativeCrashInfo$StackFrame();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NativeCrashInfo$StackFrame.class, defaultInstance);
    }

    private NativeCrashInfo$StackFrame() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1004\u0002", new Object[] {"bitField0_", "normalizedInstructionPointer_", "symbolName_", "soIndex_"});
            case 3:
                return new NativeCrashInfo$StackFrame();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NativeCrashInfo$StackFrame.class) {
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
