package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.RawMessageInfo;

public final class DistributionCarrierList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DistributionCarrierList DEFAULT_INSTANCE;
    public int bitField0_;
    public CarrierList carrierList_;

    static {
        DistributionCarrierList distributionCarrierList = new DistributionCarrierList(0);
        DEFAULT_INSTANCE = distributionCarrierList;
        GeneratedMessageLite.registerDefaultInstance(DistributionCarrierList.class, distributionCarrierList);
    }

    private DistributionCarrierList() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new DistributionCarrierList(0);
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    if (methodIndex != 6) {
                        return null;
                    }
                    return GeneratedMessageLite.getParserForClass(DistributionCarrierList.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "carrierList_"});
    }

    public DistributionCarrierList(int unused) {
    }

    public void setCarrierList(CarrierList value) {
        value.getClass();
        this.carrierList_ = value;
        this.bitField0_ |= 1;
    }

    public static DistributionCarrierList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DistributionCarrierList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** The carrier list, or the default (empty) list when none is set. */
    public CarrierList getCarrierList() {
        return carrierList_ == null ? CarrierList.DEFAULT_INSTANCE : carrierList_;
    }
}
