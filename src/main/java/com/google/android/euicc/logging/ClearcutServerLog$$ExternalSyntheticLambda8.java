/*
 * Builds a UiActionInfo record from a UI action code, a download type, an MCC/MNC string, a
 * session id and the default locale's country. It then copies a given EuiccEvent, attaches that
 * record, and stamps the session id, the duration and the current network type onto the copy. The
 * five values are captured when the object is created and read only when update runs. Every
 * protobuf write first makes sure the builder's instance is mutable.
 */
package com.google.android.euicc.logging;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.core.view.ViewCompat$Api30Impl;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$UiActionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Locale;

public final class ClearcutServerLog$$ExternalSyntheticLambda8 implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog f$0;
    public final int f$1;
    public final int f$2;
    public final String f$3;
    public final long f$4;

    public ClearcutServerLog$$ExternalSyntheticLambda8(ClearcutServerLog log, int uiAction, int downloadType, String mccMnc, long durationMillis) {
        this.f$0 = log;
        this.f$1 = uiAction;
        this.f$2 = downloadType;
        this.f$3 = mccMnc;
        this.f$4 = durationMillis;
    }

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Starts from the default UiActionInfo, so only fields whose inputs pass the checks below
        // get their presence bits set.
        GeneratedMessageLite$Builder infoBuilder = Euicc$UiActionInfo.DEFAULT_INSTANCE.createBuilder();
        long uiActionSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
        // This check comes before every write because the builder's instance may be immutable.
        // copyOnWriteInternal swaps in a private copy so the write does not touch a shared
        // message.
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$UiActionInfo sessionInfo = (Euicc$UiActionInfo) infoBuilder.instance;
        sessionInfo.bitField0_ |= 1;
        sessionInfo.uiActionSessionId_ = uiActionSessionId;
        int uiAction = this.f$1;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.copyOnWriteInternal();
        }
        Euicc$UiActionInfo actionInfo = (Euicc$UiActionInfo) infoBuilder.instance;
        actionInfo.bitField0_ |= 2;
        actionInfo.uiAction_ = uiAction;
        int downloadType = this.f$2;
        // A download type of 0 counts as absent, so a plain UI action with no download leaves bit
        // 8 clear.
        if (downloadType != 0) {
            if (!infoBuilder.instance.isMutable()) {
                infoBuilder.copyOnWriteInternal();
            }
            Euicc$UiActionInfo typeInfo = (Euicc$UiActionInfo) infoBuilder.instance;
            typeInfo.bitField0_ |= 8;
            typeInfo.downloadType_ = downloadType;
        }
        String mccMnc = this.f$3;
        // A null MCC/MNC leaves the field unset rather than storing null.
        if (mccMnc != null) {
            if (!infoBuilder.instance.isMutable()) {
                infoBuilder.copyOnWriteInternal();
            }
            Euicc$UiActionInfo mccMncInfo = (Euicc$UiActionInfo) infoBuilder.instance;
            mccMncInfo.bitField0_ |= 32;
            mccMncInfo.downloadedSimMccMnc_ = mccMnc;
        }
        // An empty country, as with a locale that has only a language, is skipped.
        String country = Locale.getDefault().getCountry();
        if (ViewCompat$Api30Impl.notEmpty(country)) {
            if (!infoBuilder.instance.isMutable()) {
                infoBuilder.copyOnWriteInternal();
            }
            Euicc$UiActionInfo localeInfo = (Euicc$UiActionInfo) infoBuilder.instance;
            country.getClass();
            localeInfo.bitField0_ |= 16;
            localeInfo.locale_ = country;
        }
        // Gets a fresh builder and merges the incoming event into it, so the event's existing
        // fields are kept and only the ones written below are overwritten.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(event);
        // Fetched again here rather than reusing the value stored in the UiActionInfo.
        long eventSessionId = ViewCompat$Api28Impl.getUiActionSessionId();
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent sessionEvent = (Euicc$EuiccEvent) builder.instance;
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        sessionEvent.bitField0_ |= 4194304;
        sessionEvent.euiccSessionId_ = eventSessionId;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent actionEvent = (Euicc$EuiccEvent) builder.instance;
        // The info message is built only after all of its optional fields have been decided.
        Euicc$UiActionInfo builtInfo = (Euicc$UiActionInfo) infoBuilder.build();
        builtInfo.getClass();
        actionEvent.uiActionInfo_ = builtInfo;
        actionEvent.bitField0_ |= 512;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        ClearcutServerLog log = this.f$0;
        Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
        durationEvent.bitField0_ |= 8;
        durationEvent.eventDurationMillis_ = this.f$4;
        // The network type is read through the captured log's context when update runs, not when
        // the updater was created.
        int networkType = ViewCompat$Api30Impl.getNetworkType(log.context);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
        networkEvent.bitField0_ |= 2097152;
        networkEvent.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) builder.build();
    }
}
