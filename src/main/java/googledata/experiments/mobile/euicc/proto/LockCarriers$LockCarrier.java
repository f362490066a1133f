package googledata.experiments.mobile.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class LockCarriers$LockCarrier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LockCarriers$LockCarrier DEFAULT_INSTANCE;
    private int bitField0_;
    public long carrierId_;
    public Internal$ProtobufList mccmnc_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList gid1_ = ProtobufArrayList.EMPTY_LIST;
    public String name_ = "";
    public Internal$LongList carrierIds_ = LongArrayList.EMPTY_LIST;
    public Internal$ProtobufList carrierNames_ = ProtobufArrayList.EMPTY_LIST;

    static {
        LockCarriers$LockCarrier lockCarriers$LockCarrier = new LockCarriers$LockCarrier();
        DEFAULT_INSTANCE = lockCarriers$LockCarrier;
        GeneratedMessageLite.registerDefaultInstance(LockCarriers$LockCarrier.class, lockCarriers$LockCarrier);
    }

    private LockCarriers$LockCarrier() {
    }

    @Override
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object logRequest) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\u0004\0\u0001\u1002\0\u0002\u001a\u0003\u001a\u0004\u1008\u0001\u0005%\u0006\u001a", new Object[]{"bitField0_", "carrierId_", "mccmnc_", "gid1_", "name_", "carrierIds_", "carrierNames_"});
            case 3:
                return new LockCarriers$LockCarrier();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(LockCarriers$LockCarrier.class);
            default:
                return null;
        }
    }
}
