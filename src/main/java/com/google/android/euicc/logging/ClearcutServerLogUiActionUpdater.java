/*
 * Enriches a logged eUICC event with details of a UI action before it is sent. It first builds a
 * UiActionInfo from the stored UI action session id, the action, the optional download type, the
 * optional SIM MCC-MNC and the device's locale country. It then copies the incoming event,
 * attaches that info and sets the duration and the current network connection type. The updater
 * holds only the values given to its constructor, so one instance produces the same fields each
 * time apart from the session id, country and network type, which are read when update runs.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.storage.EuiccPrefs;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$UiActionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Locale;

public final class ClearcutServerLogUiActionUpdater implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog log;
    public final String simMccMnc;
    public final long durationMillis;
    public final int uiAction;
    public final int downloadType;

    public ClearcutServerLogUiActionUpdater(ClearcutServerLog log, int uiAction, int downloadType,
            String simMccMnc, long durationMillis) {
        this.log = log;
        this.uiAction = uiAction;
        this.downloadType = downloadType;
        this.simMccMnc = simMccMnc;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Update Ui action session id
        GeneratedMessageLite$Builder uiActionInfoBuilder = Euicc$UiActionInfo.DEFAULT_INSTANCE.createBuilder();
        // The session id is read from EuiccPrefs on every update, so it is whatever is stored when
        // the event is logged, not when this updater was created.
        long uiActionSessionId = EuiccPrefs.getUiActionSessionId();
        // The lite builder needs copyOnWrite before each write, and instance is read again
        // afterwards because copyOnWrite may swap in a fresh copy; a write through the old
        // reference would be lost.
        uiActionInfoBuilder.copyOnWrite();
        Euicc$UiActionInfo uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
        // Each field write is paired with setting its presence bit in bitField0_, without which
        // the field would read as unset.
        uiActionInfo.bitField0_ |= 1;
        uiActionInfo.uiActionSessionId_ = uiActionSessionId;
        uiActionInfoBuilder.copyOnWrite();
        uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
        uiActionInfo.bitField0_ |= 2;
        uiActionInfo.uiAction_ = uiAction;
        // Zero leaves the download type unset
        if (downloadType != 0) {
            uiActionInfoBuilder.copyOnWrite();
            uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
            uiActionInfo.bitField0_ |= 8;
            uiActionInfo.downloadType_ = downloadType;
        }
        // A null MCC-MNC leaves both the field and its presence bit unset.
        if (simMccMnc != null) {
            uiActionInfoBuilder.copyOnWrite();
            uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
            uiActionInfo.bitField0_ |= 0x20;
            uiActionInfo.downloadedSimMccMnc_ = simMccMnc;
        }

        // getCountry gives a region code such as "US", or an empty string when the default locale
        // has no region, in which case no locale is set.
        String country = Locale.getDefault().getCountry();
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(country)) {
            uiActionInfoBuilder.copyOnWrite();
            uiActionInfo = (Euicc$UiActionInfo) uiActionInfoBuilder.instance;
            uiActionInfo.bitField0_ |= 0x10;
            uiActionInfo.locale_ = country;
        }

        GeneratedMessageLite$Builder eventBuilder = event.toBuilder();
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        // The finished UiActionInfo is built here and attached to the event together with its
        // presence bit.
        eventInstance.uiActionInfo_ = (Euicc$UiActionInfo) uiActionInfoBuilder.build();
        eventInstance.bitField0_ |= 0x200;
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 8;
        eventInstance.eventDurationMillis_ = durationMillis;
        // The network type is looked up at update time through the log's context.
        int networkType = GlobalSearchSessionImpl$ApiHelperForT.getNetworkType(log.context);
        eventBuilder.copyOnWrite();
        eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance.bitField0_ |= 0x200000;
        eventInstance.networkConnectionType_ = networkType;
        // A new event is returned, so callers must use this value rather than the one they passed
        // in.
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
