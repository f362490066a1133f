package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class LockCarriers extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LockCarriers DEFAULT_INSTANCE;
    public Internal$ProtobufList lockCarriers_ = ProtobufArrayList.EMPTY_LIST;

    static {
        LockCarriers lockCarriers = new LockCarriers();
        DEFAULT_INSTANCE = lockCarriers;
        GeneratedMessageLite.registerDefaultInstance(LockCarriers.class, lockCarriers);
    }

    private LockCarriers() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int value, Object logRequest) {
        int ordinal = value - 1;
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"lockCarriers_", LockCarriers$LockCarrier.class});
        }
        if (ordinal == 3) {
            return new LockCarriers();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return GeneratedMessageLite.getParserForClass(LockCarriers.class);
    }

    public static LockCarriers parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LockCarriers parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
