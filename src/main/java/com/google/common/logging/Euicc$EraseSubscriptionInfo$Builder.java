/*
 * Fluent builder for an erase-subscription logging message that holds a list of profile infos and
 * an integer reset-options value. Each mutator calls copyOnWrite first, so the wrapped instance is
 * private to this builder, then forwards to the message's own setter and returns this for
 * chaining.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$EraseSubscriptionInfo$Builder extends com.google.protobuf.GeneratedMessageLite$Builder<Euicc$EraseSubscriptionInfo, Euicc$EraseSubscriptionInfo$Builder> implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance, which is copied only when the first mutator runs.
     */
    Euicc$EraseSubscriptionInfo$Builder() {
        super(Euicc$EraseSubscriptionInfo.DEFAULT_INSTANCE);
    }

    /**
     * Appends to the profile list rather than replacing it, so calling this twice with two items
     * each gives four entries.
     */
    public Euicc$EraseSubscriptionInfo$Builder addAllProfileInfos(Iterable<? extends Euicc$ProfileInfo> iterable) {
        copyOnWrite();
        ((Euicc$EraseSubscriptionInfo) this.instance).addAllProfileInfos(iterable);
        return this;
    }

    public Euicc$EraseSubscriptionInfo$Builder clearProfileInfos() {
        copyOnWrite();
        ((Euicc$EraseSubscriptionInfo) this.instance).clearProfileInfos();
        return this;
    }

    public Euicc$EraseSubscriptionInfo$Builder setResetOptions(int resetOptions) {
        copyOnWrite();
        ((Euicc$EraseSubscriptionInfo) this.instance).setResetOptions(resetOptions);
        return this;
    }
}
