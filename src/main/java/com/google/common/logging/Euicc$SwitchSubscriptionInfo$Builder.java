/*
 * Builds a switch-subscription message by sending each setter or clear call on to the message held
 * in the inherited instance field, and returns the builder so that calls can be chained.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the protocol buffer for enable/disable eSIM profiles cases
 */
public final class Euicc$SwitchSubscriptionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    Euicc$SwitchSubscriptionInfo$Builder() {
        // Starts from the default instance, so any field that is never set keeps its default
        // value.
        super(Euicc$SwitchSubscriptionInfo.DEFAULT_INSTANCE);
    }

    public Euicc$SwitchSubscriptionInfo$Builder clearProfileInfo() {
        // Runs before each change so that a message already returned by build() is not altered by
        // later calls.
        copyOnWrite();
        ((Euicc$SwitchSubscriptionInfo) this.instance).clearProfileInfo();
        return this;
    }

    public Euicc$SwitchSubscriptionInfo$Builder setIsDisable(boolean isDisable) {
        copyOnWrite();
        ((Euicc$SwitchSubscriptionInfo) this.instance).setIsDisable(isDisable);
        return this;
    }

    public Euicc$SwitchSubscriptionInfo$Builder setProfileInfo(Euicc$ProfileInfo profileInfo) {
        copyOnWrite();
        ((Euicc$SwitchSubscriptionInfo) this.instance).setProfileInfo(profileInfo);
        return this;
    }
}
