/*
 * Builds a DeleteSubscriptionInfo message by changing a working copy that starts from the
 * message's default instance. Both methods call copyOnWrite first, then forward to the message's
 * own method and return this so calls can be chained.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$DeleteSubscriptionInfo$Builder extends com.google.protobuf.GeneratedMessageLite$Builder<Euicc$DeleteSubscriptionInfo, Euicc$DeleteSubscriptionInfo$Builder> implements MessageLiteOrBuilder {
    Euicc$DeleteSubscriptionInfo$Builder() {
        super(Euicc$DeleteSubscriptionInfo.DEFAULT_INSTANCE);
    }

    public Euicc$DeleteSubscriptionInfo$Builder clearProfileInfo() {
        copyOnWrite();
        ((Euicc$DeleteSubscriptionInfo) this.instance).clearProfileInfo();
        return this;
    }

    /**
     * The value goes to the message's setter as given; this builder does no null check of its own.
     */
    public Euicc$DeleteSubscriptionInfo$Builder setProfileInfo(Euicc$ProfileInfo value) {
        copyOnWrite();
        ((Euicc$DeleteSubscriptionInfo) this.instance).setProfileInfo(value);
        return this;
    }
}
