// Stand-in for the generated lite message com.google.android.libraries.phenotype.client.stable.SnapshotProto$Snapshot, which the tree lacks: the fields its callers use, each numbered after its presence bit (repeated and map fields after those; oneof members by the value case their callers test).
package com.google.android.libraries.phenotype.client.stable;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class SnapshotProto$Snapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SnapshotProto$Snapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String snapshotToken_ = "";
    public String serverToken_ = "";
    public long configurationVersion_;
    public Internal$ProtobufList flag_ = ProtobufArrayList.EMPTY_LIST;

    static {
        SnapshotProto$Snapshot defaultInstance = new SnapshotProto$Snapshot();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SnapshotProto$Snapshot.class, defaultInstance);
    }

    private SnapshotProto$Snapshot() {
    }

    public final String getSnapshotToken() {
        return snapshotToken_;
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u001b", new Object[] {"bitField0_", "snapshotToken_", "serverToken_", "configurationVersion_", "flag_", SnapshotProto$SnapshotFlag.class});
            case 3:
                return new SnapshotProto$Snapshot();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SnapshotProto$Snapshot.class) {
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
