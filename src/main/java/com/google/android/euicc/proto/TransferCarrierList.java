package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class TransferCarrierList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TransferCarrierList DEFAULT_INSTANCE;
    public int bitField0_;
    public CarrierList carrierList_;

    static {
        TransferCarrierList transferCarrierList = new TransferCarrierList(0);
        DEFAULT_INSTANCE = transferCarrierList;
        GeneratedMessageLite.registerDefaultInstance(TransferCarrierList.class, transferCarrierList);
    }

    private TransferCarrierList() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "carrierList_"});
            case 3:
                return new TransferCarrierList(0);
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TransferCarrierList.class);
            default:
                return null;
        }
    }

    public TransferCarrierList(int unused) {
    }

    public static TransferCarrierList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransferCarrierList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** The carrier list, or the default (empty) list when none is set. */
    public CarrierList getCarrierList() {
        return carrierList_ == null ? CarrierList.DEFAULT_INSTANCE : carrierList_;
    }
}
