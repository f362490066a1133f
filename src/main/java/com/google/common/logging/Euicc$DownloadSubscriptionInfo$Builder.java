/*
 * Records the details of a subscription download in a DownloadSubscriptionInfo message: a nested
 * ProfileInfo, a confirmation-code flag, an int type and three long durations. Every method calls
 * copyOnWrite first, then forwards to the method of the same name on this.instance and returns
 * this for chaining.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Euicc$DownloadSubscriptionInfo$Builder extends com.google.protobuf.GeneratedMessageLite$Builder<Euicc$DownloadSubscriptionInfo, Euicc$DownloadSubscriptionInfo$Builder> implements MessageLiteOrBuilder {
    Euicc$DownloadSubscriptionInfo$Builder() {
        // Starts from DEFAULT_INSTANCE, so any field never set keeps its default value.
        super(Euicc$DownloadSubscriptionInfo.DEFAULT_INSTANCE);
    }

    /**
     * ProfileInfo is the only field this builder can clear; the scalar fields have setters only.
     */
    public Euicc$DownloadSubscriptionInfo$Builder clearProfileInfo() {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).clearProfileInfo();
        return this;
    }

    public Euicc$DownloadSubscriptionInfo$Builder setConfirmationCodeRequired(boolean value) {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).setConfirmationCodeRequired(value);
        return this;
    }

    /**
     * The download, install and enable durations are set separately, and no total is derived here.
     */
    public Euicc$DownloadSubscriptionInfo$Builder setDownloadDurationMillis(long value) {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).setDownloadDurationMillis(value);
        return this;
    }

    /**
     * The int is passed on as given, and this builder does not check it against any set of allowed
     * values.
     */
    public Euicc$DownloadSubscriptionInfo$Builder setDownloadType(int value) {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).setDownloadType(value);
        return this;
    }

    public Euicc$DownloadSubscriptionInfo$Builder setEnableDurationMillis(long value) {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).setEnableDurationMillis(value);
        return this;
    }

    public Euicc$DownloadSubscriptionInfo$Builder setInstallDurationMillis(long value) {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).setInstallDurationMillis(value);
        return this;
    }

    /**
     * The ProfileInfo goes to the message's setter as given; how it is stored is up to that
     * setter.
     */
    public Euicc$DownloadSubscriptionInfo$Builder setProfileInfo(Euicc$ProfileInfo value) {
        copyOnWrite();
        ((Euicc$DownloadSubscriptionInfo) this.instance).setProfileInfo(value);
        return this;
    }
}
