package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Euicc$DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Euicc$DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int androidVersion_;
    public int bitField0_;
    public long esimFreeNonVolatileMemory_;
    public long esimFreeVolatileMemory_;
    public boolean isAndroidBuildProduction_;
    public boolean isBootstrapSupported_;
    public boolean isEsimOnlyDevice_;
    public boolean isMetricsOptedIn_;
    public boolean isProvisioningProfileAvailable_;
    public long lpaVersionCode_;
    public String deviceManufacturer_ = "";
    public String deviceBrand_ = "";
    public String deviceProduct_ = "";
    public String deviceModel_ = "";
    public String lpaVersionName_ = "";
    public String eidPrefix_ = "";
    public String countryCode_ = "";
    public String hardwareRevision_ = "";
    public String hardwareSku_ = "";

    static {
        Euicc$DeviceInfo euicc$DeviceInfo = new Euicc$DeviceInfo();
        DEFAULT_INSTANCE = euicc$DeviceInfo;
        GeneratedMessageLite.registerDefaultInstance(Euicc$DeviceInfo.class, euicc$DeviceInfo);
    }

    private Euicc$DeviceInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0004\u0012\u0000\u0001\u0001\u0012\u0012\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1007\u0005\u0007\u1008\u0006\b\u1002\u0007\t\u1002\b\n\u1002\t\u000b\u1008\n\f\u1007\u000b\r\u1008\f\u000e\u1007\r\u000f\u1008\u000e\u0010\u1008\u000f\u0011\u1007\u0010\u0012\u1007\u0011", new Object[]{"bitField0_", "deviceManufacturer_", "deviceBrand_", "deviceProduct_", "deviceModel_", "androidVersion_", "isAndroidBuildProduction_", "lpaVersionName_", "lpaVersionCode_", "esimFreeNonVolatileMemory_", "esimFreeVolatileMemory_", "eidPrefix_", "isMetricsOptedIn_", "countryCode_", "isEsimOnlyDevice_", "hardwareRevision_", "hardwareSku_", "isBootstrapSupported_", "isProvisioningProfileAvailable_"});
            case 3:
                return new Euicc$DeviceInfo();
            case 4:
                return new GeneratedMessageLite$Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Euicc$DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public void setAndroidVersion(int value) {
        this.androidVersion_ = value;
        this.bitField0_ |= 16;
    }

    public void setDeviceBrand(String value) {
        value.getClass();
        this.deviceBrand_ = value;
        this.bitField0_ |= 2;
    }

    public void setDeviceManufacturer(String value) {
        value.getClass();
        this.deviceManufacturer_ = value;
        this.bitField0_ |= 1;
    }

    public void setDeviceModel(String value) {
        value.getClass();
        this.deviceModel_ = value;
        this.bitField0_ |= 8;
    }

    public void setDeviceProduct(String value) {
        value.getClass();
        this.deviceProduct_ = value;
        this.bitField0_ |= 4;
    }

    public void setEsimFreeNonVolatileMemory(long value) {
        this.esimFreeNonVolatileMemory_ = value;
        this.bitField0_ |= 256;
    }

    public void setEsimFreeVolatileMemory(long value) {
        this.esimFreeVolatileMemory_ = value;
        this.bitField0_ |= 512;
    }

    public void setIsAndroidBuildProduction(boolean value) {
        this.isAndroidBuildProduction_ = value;
        this.bitField0_ |= 32;
    }

    public void setLpaVersionCode(long value) {
        this.lpaVersionCode_ = value;
        this.bitField0_ |= 128;
    }

    public void setLpaVersionName(String value) {
        value.getClass();
        this.lpaVersionName_ = value;
        this.bitField0_ |= 64;
    }
}
