/*
 * Builds a UI-action message: each method calls copyOnWrite, passes one field change on to the
 * held message, and returns the builder for chaining.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the protocol buffer for UI action cases
 */
public final class Euicc$UiActionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    Euicc$UiActionInfo$Builder() {
        // Begins from the default instance, so fields such as locale stay at their defaults until
        // they are set.
        super(Euicc$UiActionInfo.DEFAULT_INSTANCE);
    }

    public Euicc$UiActionInfo$Builder clearDownloadedSimMccMnc() {
        // Resets the MCC-MNC field to its default, undoing an earlier setDownloadedSimMccMnc.
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).clearDownloadedSimMccMnc();
        return this;
    }

    public Euicc$UiActionInfo$Builder clearLocale() {
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).clearLocale();
        return this;
    }

    public Euicc$UiActionInfo$Builder setDownloadType(int downloadType) {
        // The type is passed as a raw int and no range is checked here; any check would be in the
        // message's own setter.
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).setDownloadType(downloadType);
        return this;
    }

    public Euicc$UiActionInfo$Builder setDownloadedSimMccMnc(String mccMnc) {
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).setDownloadedSimMccMnc(mccMnc);
        return this;
    }

    public Euicc$UiActionInfo$Builder setLocale(String locale) {
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).setLocale(locale);
        return this;
    }

    public Euicc$UiActionInfo$Builder setUiAction(int uiAction) {
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).setUiAction(uiAction);
        return this;
    }

    public Euicc$UiActionInfo$Builder setUiActionSessionId(long sessionId) {
        // The session id passes through unchanged as a long, after copyOnWrite as in every other
        // method here.
        copyOnWrite();
        ((Euicc$UiActionInfo) this.instance).setUiActionSessionId(sessionId);
        return this;
    }
}
