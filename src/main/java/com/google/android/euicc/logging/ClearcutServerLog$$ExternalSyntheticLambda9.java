/*
 * Holds a log owner, a UI action code, a download type, a downloaded-SIM MccMnc string and a
 * duration, and applies them to an EuiccEvent passed to update. update builds a new UiActionInfo
 * from these values, the stored UI action session id and the default locale's country. It then
 * copies the incoming event into a builder, attaches that info, the duration and the network type
 * read through the owner's context, and returns the newly built event.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.storage.EuiccPrefs;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$UiActionInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Locale;

public final class ClearcutServerLog$$ExternalSyntheticLambda9 implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog f$0;
    public final int f$1;
    public final int f$2;
    public final String f$3;
    public final long f$4;

    public ClearcutServerLog$$ExternalSyntheticLambda9(ClearcutServerLog clearcutServerLog, int uiAction, int downloadType, String downloadedSimMccMnc, long durationMillis) {
        this.f$0 = clearcutServerLog;
        this.f$1 = uiAction;
        this.f$2 = downloadType;
        this.f$3 = downloadedSimMccMnc;
        this.f$4 = durationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder createBuilder = Euicc$UiActionInfo.DEFAULT_INSTANCE.createBuilder();
        long uiActionSessionId = EuiccPrefs.getUiActionSessionId();
        // Every write to the builder's instance comes after copyOnWrite, so the message being
        // changed is owned by the builder. Each field assignment is paired with an OR into
        // bitField0_: bit 1 marks the session id and bit 2 marks the action.
        createBuilder.copyOnWrite();
        Euicc$UiActionInfo actionInfo = (Euicc$UiActionInfo) createBuilder.instance;
        actionInfo.bitField0_ |= 1;
        actionInfo.uiActionSessionId_ = uiActionSessionId;
        createBuilder.copyOnWrite();
        Euicc$UiActionInfo actionInfo2 = (Euicc$UiActionInfo) createBuilder.instance;
        actionInfo2.bitField0_ |= 2;
        actionInfo2.uiAction_ = this.f$1;
        int downloadType = this.f$2;
        // A download type of 0 leaves bit 8 unset and the field absent, so only nonzero types are
        // recorded.
        if (downloadType != 0) {
            createBuilder.copyOnWrite();
            Euicc$UiActionInfo actionInfo3 = (Euicc$UiActionInfo) createBuilder.instance;
            actionInfo3.bitField0_ |= 8;
            actionInfo3.downloadType_ = downloadType;
        }
        String mccMnc = this.f$3;
        // A null MccMnc string leaves both the field and bit 32 unset.
        if (mccMnc != null) {
            createBuilder.copyOnWrite();
            Euicc$UiActionInfo actionInfo4 = (Euicc$UiActionInfo) createBuilder.instance;
            actionInfo4.bitField0_ |= 32;
            actionInfo4.downloadedSimMccMnc_ = mccMnc;
        }
        // The country is read from the default Locale when update runs, not when this object is
        // built. It is stored, with bit 16, only when the notEmpty helper accepts it.
        String country = Locale.getDefault().getCountry();
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(country)) {
            createBuilder.copyOnWrite();
            Euicc$UiActionInfo actionInfo5 = (Euicc$UiActionInfo) createBuilder.instance;
            actionInfo5.bitField0_ |= 16;
            actionInfo5.locale_ = country;
        }
        long durationMillis = this.f$4;
        ClearcutServerLog clearcutServerLog = this.f$0;
        // Starting from the incoming event's builder carries over any fields that event already
        // holds.
        GeneratedMessageLite$Builder builder = event.toBuilder();
        builder.copyOnWrite();
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
        Euicc$UiActionInfo builtInfo = (Euicc$UiActionInfo) createBuilder.build();
        // getClass throws NullPointerException on a null build result, so it serves as a null
        // check before the assignment.
        builtInfo.getClass();
        eventInstance.uiActionInfo_ = builtInfo;
        eventInstance.bitField0_ |= 512;
        builder.copyOnWrite();
        Euicc$EuiccEvent eventInstance2 = (Euicc$EuiccEvent) builder.instance;
        eventInstance2.bitField0_ |= 8;
        eventInstance2.eventDurationMillis_ = durationMillis;
        // The network type is looked up at update time through the owner's context and is flagged
        // with bit 2097152.
        int networkType = AppSearchEnvironmentFactory.getNetworkType(clearcutServerLog.context);
        builder.copyOnWrite();
        Euicc$EuiccEvent eventInstance3 = (Euicc$EuiccEvent) builder.instance;
        eventInstance3.bitField0_ |= 2097152;
        eventInstance3.networkConnectionType_ = networkType;
        return (Euicc$EuiccEvent) builder.build();
    }
}
