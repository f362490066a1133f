/*
 * Fluent builder for an eUICC logging event that assembles scalar fields and nested sub-messages
 * into one Euicc$EuiccEvent. Every setter follows the same sequence: copyOnWrite, then forward the
 * value to the wrapped message's setter, then return this. Some nested fields accept a builder,
 * which is built at call time. Others accept a finished message. The device info and device state
 * fields have both forms, and both forms write to the same field.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.wireless.android.telephony.euicc.LoggingProto;

public final class Euicc$EuiccEvent$Builder extends com.google.protobuf.GeneratedMessageLite$Builder<Euicc$EuiccEvent, Euicc$EuiccEvent$Builder> implements MessageLiteOrBuilder {
    /**
     * Wraps the shared default instance. The first setter call replaces it with a private copy, so
     * the default is never mutated.
     */
    Euicc$EuiccEvent$Builder() {
        super(Euicc$EuiccEvent.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite must come before the write. Otherwise a message already returned by build()
     * could share this instance and see the change.
     */
    public Euicc$EuiccEvent$Builder setBootSessionId(long bootSessionId) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setBootSessionId(bootSessionId);
        return this;
    }

    /**
     * The builder is built here. Edits made to the passed builder after this call are not applied
     * through this setter, so call it again to pick them up.
     */
    public Euicc$EuiccEvent$Builder setDeleteSubscriptionInfo(Euicc$DeleteSubscriptionInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setDeleteSubscriptionInfo(builder.build());
        return this;
    }

    public Euicc$EuiccEvent$Builder setDeviceInfo(Euicc$DeviceInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setDeviceInfo(builder.build());
        return this;
    }

    public Euicc$EuiccEvent$Builder setDeviceState(Euicc$DeviceState$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setDeviceState(builder.build());
        return this;
    }

    public Euicc$EuiccEvent$Builder setDownloadSubscriptionInfo(Euicc$DownloadSubscriptionInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setDownloadSubscriptionInfo(builder.build());
        return this;
    }

    public Euicc$EuiccEvent$Builder setEraseSubscriptionInfo(Euicc$EraseSubscriptionInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setEraseSubscriptionInfo(builder.build());
        return this;
    }

    /**
     * The value is stored as given. This builder does no range or sign check on the duration.
     */
    public Euicc$EuiccEvent$Builder setEventDurationMillis(long eventDurationMillis) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setEventDurationMillis(eventDurationMillis);
        return this;
    }

    /**
     * The cast narrows the built result to the type the message setter expects.
     */
    public Euicc$EuiccEvent$Builder setEventResult(Euicc$EventResult$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setEventResult((Euicc$EventResult) builder.build());
        return this;
    }

    /**
     * Takes the enum type from the telephony logging proto rather than a type in the Euicc$
     * family.
     */
    public Euicc$EuiccEvent$Builder setEventType(LoggingProto.EuiccEventType eventType) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setEventType(eventType);
        return this;
    }

    public Euicc$EuiccEvent$Builder setInSetupWizard(boolean inSetupWizard) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setInSetupWizard(inSetupWizard);
        return this;
    }

    public Euicc$EuiccEvent$Builder setOrderNumber(int orderNumber) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setOrderNumber(orderNumber);
        return this;
    }

    /**
     * Unlike the builder-taking setters, this takes a finished message and passes it straight
     * through.
     */
    public Euicc$EuiccEvent$Builder setOtaInfo(Euicc$OtaInfo otaInfo) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setOtaInfo(otaInfo);
        return this;
    }

    public Euicc$EuiccEvent$Builder setSmdsRequestInfo(Euicc$SmdsRequestInfo smdsRequestInfo) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setSmdsRequestInfo(smdsRequestInfo);
        return this;
    }

    /**
     * Same build-then-cast sequence as setEventResult, applied to the switch-subscription field.
     */
    public Euicc$EuiccEvent$Builder setSwitchSubscriptionInfo(Euicc$SwitchSubscriptionInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setSwitchSubscriptionInfo((Euicc$SwitchSubscriptionInfo) builder.build());
        return this;
    }

    public Euicc$EuiccEvent$Builder setToggleSubscriptionInfo(Euicc$ToggleSubscriptionInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setToggleSubscriptionInfo((Euicc$ToggleSubscriptionInfo) builder.build());
        return this;
    }

    public Euicc$EuiccEvent$Builder setUiActionInfo(Euicc$UiActionInfo$Builder builder) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setUiActionInfo((Euicc$UiActionInfo) builder.build());
        return this;
    }

    /**
     * Writes the same field as the builder overload above. Whichever of the two is called last
     * wins.
     */
    public Euicc$EuiccEvent$Builder setDeviceInfo(Euicc$DeviceInfo deviceInfo) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setDeviceInfo(deviceInfo);
        return this;
    }

    /**
     * Overload of setDeviceState that takes a finished message. The last call of either form
     * determines the stored value.
     */
    public Euicc$EuiccEvent$Builder setDeviceState(Euicc$DeviceState deviceState) {
        copyOnWrite();
        ((Euicc$EuiccEvent) this.instance).setDeviceState(deviceState);
        return this;
    }
}
