/*
 * Fills a DeviceState message that holds two long time values and several string fields. Fields
 * are written through setters, and three of the string fields can be reset through clear methods.
 * Every method calls copyOnWrite, then acts on the working message and returns this, so set and
 * clear calls can be chained in one expression.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$DeviceState$Builder extends com.google.protobuf.GeneratedMessageLite$Builder<Euicc$DeviceState, Euicc$DeviceState$Builder> implements MessageLiteOrBuilder {
    Euicc$DeviceState$Builder() {
        // Starts the working message from DEFAULT_INSTANCE, so fields that are never set keep its
        // values.
        super(Euicc$DeviceState.DEFAULT_INSTANCE);
    }

    /**
     * Passes the clear to the message. Only GroupIdLevel1, SimOperatorMccMnc and SimOperatorName
     * have clear methods here; the other fields can only be set.
     */
    public Euicc$DeviceState$Builder clearGroupIdLevel1() {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).clearGroupIdLevel1();
        return this;
    }

    public Euicc$DeviceState$Builder clearSimOperatorMccMnc() {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).clearSimOperatorMccMnc();
        return this;
    }

    public Euicc$DeviceState$Builder clearSimOperatorName() {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).clearSimOperatorName();
        return this;
    }

    /**
     * The two time values are set independently as longs, and this builder neither compares nor
     * checks them.
     */
    public Euicc$DeviceState$Builder setCurrentTimeMillis(long value) {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).setCurrentTimeMillis(value);
        return this;
    }

    public Euicc$DeviceState$Builder setElapsedRealtimeMillis(long value) {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).setElapsedRealtimeMillis(value);
        return this;
    }

    public Euicc$DeviceState$Builder setGroupIdLevel1(String value) {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).setGroupIdLevel1(value);
        return this;
    }

    public Euicc$DeviceState$Builder setSimOperatorMccMnc(String value) {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).setSimOperatorMccMnc(value);
        return this;
    }

    public Euicc$DeviceState$Builder setSimOperatorName(String value) {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).setSimOperatorName(value);
        return this;
    }

    /**
     * SimOsVersion has no matching clear method in this builder.
     */
    public Euicc$DeviceState$Builder setSimOsVersion(String value) {
        copyOnWrite();
        ((Euicc$DeviceState) this.instance).setSimOsVersion(value);
        return this;
    }
}
