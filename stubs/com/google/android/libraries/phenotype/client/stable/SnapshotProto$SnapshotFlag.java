// Stand-in for the generated lite message com.google.android.libraries.phenotype.client.stable.SnapshotProto$SnapshotFlag, which the tree lacks: the fields its callers use, each numbered after its presence bit (repeated and map fields after those; oneof members by the value case their callers test).
package com.google.android.libraries.phenotype.client.stable;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SnapshotProto$SnapshotFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SnapshotProto$SnapshotFlag DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object value_;
    public int valueCase_;
    public String name_ = "";

    static {
        SnapshotProto$SnapshotFlag defaultInstance = new SnapshotProto$SnapshotFlag();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SnapshotProto$SnapshotFlag.class, defaultInstance);
    }

    private SnapshotProto$SnapshotFlag() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u0035\u0000\u0003\u003a\u0000\u0004\u0033\u0000\u0005\u003b\u0000\u0006\u003d\u0000", new Object[] {"value_", "valueCase_", "bitField0_", "name_"});
            case 3:
                return new SnapshotProto$SnapshotFlag();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SnapshotProto$SnapshotFlag.class) {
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
