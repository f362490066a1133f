/*
 * Copies one eSIM transfer event into the esimTransferInfo section of a Euicc$EuiccEvent for
 * server logging. The constructor only stores the EsimTransferEventInfo, and update does all the
 * work. It takes most values from that event info and a few from EuiccPrefs: the device map key,
 * the setup session id and the source device model. Event type and result pass through enum
 * lookups that throw on a zero result, and several string fields are null-checked, so an
 * incomplete event info makes update throw instead of returning. Duration and network type go on
 * the outer event rather than the transfer section, and the caller's event is left unchanged.
 */
package com.google.android.euicc.logging;

import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar$$ExternalSyntheticLambda33;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.Euicc$EsimTransferInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.euicc.features.EsimLogging;

import j$.util.Collection$_EL;

import java.util.List;

public final class TransferEventUpdater implements ClearcutServerLog$EventUpdater {
    /**
     * The source of most fields written by update; update only reads it.
     */
    public final EsimTransferEventInfo eventInfo;

    public TransferEventUpdater(EsimTransferEventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    /**
     * Builds the transfer section field by field, calling copyOnWrite before each write. It then
     * attaches the section to a copy of the given event and returns that copy.
     */
    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder eventBuilder = event.toBuilder();
        GeneratedMessageLite$Builder builder = Euicc$EsimTransferInfo.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto = (Euicc$EsimTransferInfo) builder.instance;
        // A zero lookup result reaches throw null and raises NullPointerException; any other
        // result is stored minus one, so a result of 4 stores 3.
        int typeToUse = StrictModeUtils$VmPolicyBuilderCompatS.forNumber$ar$edu$126b829b_0(this.eventInfo.eventType);
        if (typeToUse == 0) {
            throw null;
        }
        eventInfoProto.type_ = typeToUse + (-1);
        eventInfoProto.bitField0_ |= 1;
        int carrierId = this.eventInfo.carrierId;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto2 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto2.bitField0_ |= 2;
        eventInfoProto2.carrierId_ = carrierId;
        int transferType = this.eventInfo.transferType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto3 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto3.bitField0_ |= 4;
        eventInfoProto3.transferType_ = transferType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto4 = (Euicc$EsimTransferInfo) builder.instance;
        // Applies the same zero check and minus-one step to the event result as to the event type.
        int eventResult = StrictModeUtils$VmPolicyBuilderCompatS.forNumber$ar$edu$b30901c3_0(this.eventInfo.eventResult);
        if (eventResult == 0) {
            throw null;
        }
        eventInfoProto4.eventResult_ = eventResult + (-1);
        eventInfoProto4.bitField0_ |= 8;
        // sessionType is kept in a local because it also decides, further down, whether the setup
        // session id is read.
        int sessionType = this.eventInfo.esimTransferSessionType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto5 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto5.bitField0_ |= 16;
        eventInfoProto5.sessionType_ = sessionType;
        int requestType = this.eventInfo.requestType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto6 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto6.bitField0_ |= 32;
        eventInfoProto6.transferRequestType_ = requestType;
        String sourceDeviceType = this.eventInfo.sourceDeviceType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto7 = (Euicc$EsimTransferInfo) builder.instance;
        // getClass rejects a null source device type with NullPointerException; extraInformation
        // and the source device model get the same check.
        sourceDeviceType.getClass();
        eventInfoProto7.bitField0_ |= 256;
        eventInfoProto7.sourceDeviceType_ = sourceDeviceType;
        // A missing preference falls back to the given default, which keeps the null check below
        // from failing in that case.
        String deviceMapKey = EuiccPrefs.open().getString("transfer_encoded_key_for_map", "");
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto8 = (Euicc$EsimTransferInfo) builder.instance;
        deviceMapKey.getClass();
        eventInfoProto8.bitField0_ |= 512;
        eventInfoProto8.deviceMapKey_ = deviceMapKey;
        String extraInformation = this.eventInfo.extraInformation;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto9 = (Euicc$EsimTransferInfo) builder.instance;
        extraInformation.getClass();
        eventInfoProto9.bitField0_ |= 1024;
        eventInfoProto9.extraInformation_ = extraInformation;
        int profileType = this.eventInfo.profileType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto10 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto10.bitField0_ |= 2048;
        eventInfoProto10.profileType_ = profileType;
        int transferResponseType = this.eventInfo.transferResponseType;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto11 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto11.bitField0_ |= 8192;
        eventInfoProto11.transferResponseType_ = transferResponseType;
        boolean isEventRetry = this.eventInfo.isEventRetry;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto12 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto12.bitField0_ |= 16384;
        eventInfoProto12.isEventRetry_ = isEventRetry;
        int transferEventResultCode = this.eventInfo.transferEventResultCode;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto13 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto13.bitField0_ |= 64;
        eventInfoProto13.transferEventResultCode_ = transferEventResultCode;
        boolean isWebviewDelayedDownload = this.eventInfo.isWebviewDelayedDownload;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto14 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto14.bitField0_ |= 4096;
        eventInfoProto14.isWebviewDelayedDownload_ = isWebviewDelayedDownload;
        List<String> uuids = this.eventInfo.profileTransferDataUuidsList;
        // A null or empty list becomes an empty ImmutableList, so addAll below adds nothing; a
        // non-empty list is copied as is.
        ImmutableList uuidList = (uuids == null || uuids.isEmpty()) ? ImmutableList.of() : ImmutableList.copyOf(uuids);
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto15 = (Euicc$EsimTransferInfo) builder.instance;
        Internal$ProtobufList uuidProtoList = eventInfoProto15.profileTransferDataUuids_;
        // The proto's list may be unmodifiable, so it is replaced with a mutable copy before
        // addAll appends to it.
        if (!uuidProtoList.isModifiable()) {
            eventInfoProto15.profileTransferDataUuids_ = GeneratedMessageLite.mutableCopy(uuidProtoList);
        }
        AbstractMessageLite$Builder.addAll(uuidList, eventInfoProto15.profileTransferDataUuids_);
        List webPageInfos = this.eventInfo.webPageInfos;
        // Web page infos follow the same rule: null or empty gives an empty list. Otherwise each
        // entry is mapped through the sidecar lambda and collected into an ImmutableList before
        // being appended.
        ImmutableList webPageInfoList = (webPageInfos == null || webPageInfos.isEmpty()) ? ImmutableList.of() : (ImmutableList) Collection$_EL.stream(webPageInfos).map(new MultiTransferProfileSidecar$$ExternalSyntheticLambda33(13)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto16 = (Euicc$EsimTransferInfo) builder.instance;
        Internal$ProtobufList webPageInfoProtoList = eventInfoProto16.webPageInfos_;
        if (!webPageInfoProtoList.isModifiable()) {
            eventInfoProto16.webPageInfos_ = GeneratedMessageLite.mutableCopy(webPageInfoProtoList);
        }
        AbstractMessageLite$Builder.addAll(webPageInfoList, eventInfoProto16.webPageInfos_);
        // -1 is written when no session id is read, and it is also the preference default when the
        // id is read but absent.
        long suwSessionId = -1;
        // The id is read for session type 3 in every case, and for session type 0 only when the
        // suw session id logging flag is on. For example, type 0 with the flag off, or type 5,
        // logs -1.
        if (sessionType == 3 || (sessionType == 0 && EsimLogging.enableSuwSessionIdLogging())) {
            suwSessionId = EuiccPrefs.open().getLong("suw_session_id", -1L);
        }
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto17 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto17.bitField0_ |= 32768;
        eventInfoProto17.suwSessionId_ = suwSessionId;
        // A null model from EuiccPrefs would make the getClass check below throw
        // NullPointerException.
        String sourceDeviceModel = EuiccPrefs.getSourceDeviceModel();
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto18 = (Euicc$EsimTransferInfo) builder.instance;
        sourceDeviceModel.getClass();
        eventInfoProto18.bitField0_ |= 65536;
        eventInfoProto18.sourceDeviceModel_ = sourceDeviceModel;
        int selectionCount = this.eventInfo.profileSelectionCount;
        builder.copyOnWrite();
        Euicc$EsimTransferInfo eventInfoProto19 = (Euicc$EsimTransferInfo) builder.instance;
        eventInfoProto19.bitField0_ |= 131072;
        eventInfoProto19.selectionCount_ = selectionCount;
        // The built transfer section replaces any esimTransferInfo the incoming event already
        // carried.
        Euicc$EsimTransferInfo transferInfo = (Euicc$EsimTransferInfo) builder.build();
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventProto = (Euicc$EuiccEvent) eventBuilder.instance;
        transferInfo.getClass();
        eventProto.esimTransferInfo_ = transferInfo;
        eventProto.bitField0_ |= 65536;
        // Duration and network type are written on the outer event. The network type comes from
        // the event info here, not from a context as in PushEventUpdater.
        long elapsedMillis = this.eventInfo.timeElapsedInMillis;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventProto2 = (Euicc$EuiccEvent) eventBuilder.instance;
        eventProto2.bitField0_ |= 8;
        eventProto2.eventDurationMillis_ = elapsedMillis;
        int networkConnectionType = this.eventInfo.networkConnectionType;
        eventBuilder.copyOnWrite();
        Euicc$EuiccEvent eventProto3 = (Euicc$EuiccEvent) eventBuilder.instance;
        eventProto3.bitField0_ |= 2097152;
        eventProto3.networkConnectionType_ = networkConnectionType;
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
