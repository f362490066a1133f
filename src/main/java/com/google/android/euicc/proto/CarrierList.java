package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LongArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class CarrierList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CarrierList DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal$ProtobufList carriersConfigNames_;
    public long carrierId_;
    public Internal$LongList conversionSupportedIds_;
    public CarrierList$Options options_;
    public Internal$LongList xosSupportedCarrierIds_;

    static {
        CarrierList carrierList = new CarrierList();
        DEFAULT_INSTANCE = carrierList;
        GeneratedMessageLite.registerDefaultInstance(CarrierList.class, carrierList);
    }

    private CarrierList() {
        this.carriersConfigNames_ = ProtobufArrayList.EMPTY_LIST;
        this.conversionSupportedIds_ = LongArrayList.EMPTY_LIST;
        this.xosSupportedCarrierIds_ = LongArrayList.EMPTY_LIST;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new CarrierList();
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    if (methodIndex != 6) {
                        return null;
                    }
                    return GeneratedMessageLite.getParserForClass(CarrierList.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite$Builder<>(DEFAULT_INSTANCE);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u1009\u0000\u0002\u001a\u0003\u1002\u0001\u0004%\u0005%", new Object[]{"bitField0_", "options_", "carriersConfigNames_", "carrierId_", "conversionSupportedIds_", "xosSupportedCarrierIds_"});
    }

    public void addCarriersConfigNames(String value) {
        value.getClass();
        if (!this.carriersConfigNames_.isModifiable()) {
            this.carriersConfigNames_ = GeneratedMessageLite.mutableCopy(this.carriersConfigNames_);
        }
        this.carriersConfigNames_.add(value);
    }

    public void setOptions(CarrierList$Options value) {
        value.getClass();
        this.options_ = value;
        this.bitField0_ |= 1;
    }

    public java.util.List<String> getCarriersConfigNamesList() {
        return carriersConfigNames_;
    }
}
