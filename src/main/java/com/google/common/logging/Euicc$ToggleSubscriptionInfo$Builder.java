/*
 * Builds a toggle-subscription message in which the only field set here is the missing-access-rule
 * flag, written through the inherited instance after copyOnWrite.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the protocol buffer for toggle subscription case
 */
public final class Euicc$ToggleSubscriptionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    Euicc$ToggleSubscriptionInfo$Builder() {
        super(Euicc$ToggleSubscriptionInfo.DEFAULT_INSTANCE);
    }

    public Euicc$ToggleSubscriptionInfo$Builder setIsAccessRuleMissing(boolean isAccessRuleMissing) {
        // Copies the held message first if it has already been built, then sets the flag.
        copyOnWrite();
        ((Euicc$ToggleSubscriptionInfo) this.instance).setIsAccessRuleMissing(isAccessRuleMissing);
        return this;
    }
}
