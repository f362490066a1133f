/*
 * Collects device details into a DeviceInfo message through chained setters. The builder holds one
 * working message, this.instance, which starts from DeviceInfo's default instance. Every setter
 * calls copyOnWrite, casts the working message to DeviceInfo, passes the value to the setter of
 * the same name and returns this. No setter depends on another, so they can be called in any
 * order.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$DeviceInfo$Builder extends com.google.protobuf.GeneratedMessageLite$Builder<Euicc$DeviceInfo, Euicc$DeviceInfo$Builder> implements MessageLiteOrBuilder {
    /**
     * Package-private, so only code in com.google.common.logging can create one, and fields never
     * set keep the default instance's values.
     */
    Euicc$DeviceInfo$Builder() {
        super(Euicc$DeviceInfo.DEFAULT_INSTANCE);
    }

    public Euicc$DeviceInfo$Builder setAndroidVersion(int value) {
        // copyOnWrite has to run before the cast and the write, so the change lands on this
        // builder's own mutable copy rather than on a shared or already built instance.
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setAndroidVersion(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setDeviceBrand(String value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setDeviceBrand(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setDeviceManufacturer(String value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setDeviceManufacturer(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setDeviceModel(String value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setDeviceModel(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setDeviceProduct(String value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setDeviceProduct(value);
        return this;
    }

    /**
     * Both memory sizes arrive as longs and are passed on unchanged, with no range check in this
     * builder.
     */
    public Euicc$DeviceInfo$Builder setEsimFreeNonVolatileMemory(long value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setEsimFreeNonVolatileMemory(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setEsimFreeVolatileMemory(long value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setEsimFreeVolatileMemory(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setIsAndroidBuildProduction(boolean value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setIsAndroidBuildProduction(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setLpaVersionCode(long value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setLpaVersionCode(value);
        return this;
    }

    public Euicc$DeviceInfo$Builder setLpaVersionName(String value) {
        copyOnWrite();
        ((Euicc$DeviceInfo) this.instance).setLpaVersionName(value);
        return this;
    }
}
