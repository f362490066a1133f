/*
 * Builds an eSIM transfer record from the EsimTransferEventInfo captured at construction and
 * returns a copy of the incoming event carrying that record, its elapsed time and its network
 * type. The record starts from a fresh builder on the default instance, so the event's earlier
 * transfer record is not reused. It is built and then set on an event builder seeded from the
 * incoming event. Most fields are copied straight from the captured info. The device map key,
 * setup session id and source device model are read from EuiccPrefs when update runs. Two codes
 * are translated through ContextDataProvider lookups, and an unmapped code stops the update.
 */
package com.google.android.euicc.logging;

import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.pixel.cbrs.CbrsPrefs$$ExternalSyntheticLambda0;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.logging.Euicc$EsimTransferInfo;
import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.Collection$_EL;

import java.util.List;

public final /* synthetic */ class ClearcutServerLog$$ExternalSyntheticLambda25 implements ClearcutServerLog$EventUpdater {
    public final /* synthetic */ EsimTransferEventInfo f$1;

    public /* synthetic */ ClearcutServerLog$$ExternalSyntheticLambda25(EsimTransferEventInfo esimTransferEventInfo) {
        this.f$1 = esimTransferEventInfo;
    }

    @Override // com.google.android.euicc.logging.ClearcutServerLog$EventUpdater
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        EsimTransferEventInfo esimTransferEventInfo = this.f$1;
        // The event builder is filled by merging the incoming event, so its fields survive except
        // the ones overwritten at the end.
        GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
        GeneratedMessageLite$Builder transferInfoBuilder = Euicc$EsimTransferInfo.DEFAULT_INSTANCE.createBuilder();
        // Each write checks mutability first and copies on write, so the shared default instance
        // behind the fresh builder is never changed.
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        // A lookup result of 0 means no mapping; the method then throws a NullPointerException and
        // no event is returned. Otherwise the stored type is one less: a lookup of 4 stores type_
        // 3.
        int eventType = ContextDataProvider.forNumber$ar$edu$126b829b_0(esimTransferEventInfo.eventType);
        if (eventType == 0) {
            throw null;
        }
        transferInfo.type_ = eventType - 1;
        // Each has-bit marks the field set next to it as present in the record.
        transferInfo.bitField0_ |= 1;
        int carrierId = esimTransferEventInfo.carrierId;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo2 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo2.bitField0_ |= 2;
        transferInfo2.carrierId_ = carrierId;
        int transferType = esimTransferEventInfo.transferType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo3 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo3.bitField0_ |= 4;
        transferInfo3.transferType_ = transferType;
        int eventResult = esimTransferEventInfo.eventResult;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        // The result code follows the same rule: 0 throws a NullPointerException, and a lookup of
        // 2 stores eventResult_ 1. The subtraction happens before the check, but its value is used
        // only after the check passes.
        int eventResultNumber = ContextDataProvider.forNumber$ar$edu$b30901c3_0(eventResult);
        Euicc$EsimTransferInfo transferInfo4 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        int eventResultValue = eventResultNumber - 1;
        if (eventResultNumber == 0) {
            throw null;
        }
        transferInfo4.eventResult_ = eventResultValue;
        transferInfo4.bitField0_ |= 8;
        int sessionType = esimTransferEventInfo.esimTransferSessionType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo5 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo5.bitField0_ |= 16;
        transferInfo5.sessionType_ = sessionType;
        int requestType = esimTransferEventInfo.requestType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo6 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo6.bitField0_ |= 32;
        transferInfo6.transferRequestType_ = requestType;
        String sourceDeviceType = esimTransferEventInfo.sourceDeviceType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo7 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        // getClass() acts as a null check: a null sourceDeviceType throws a NullPointerException
        // before its bit or field is set. The other strings below and the built record are checked
        // the same way.
        sourceDeviceType.getClass();
        transferInfo7.bitField0_ |= 256;
        transferInfo7.sourceDeviceType_ = sourceDeviceType;
        // The key comes from stored preferences, not the captured info, so it reflects whatever is
        // saved when update runs; a missing entry yields the given default.
        String encodedKey = EuiccPrefs.open().getString("transfer_encoded_key_for_map", "");
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo8 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        encodedKey.getClass();
        transferInfo8.bitField0_ |= 512;
        transferInfo8.deviceMapKey_ = encodedKey;
        String extraInformation = esimTransferEventInfo.extraInformation;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo9 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        extraInformation.getClass();
        transferInfo9.bitField0_ |= 1024;
        transferInfo9.extraInformation_ = extraInformation;
        int profileType = esimTransferEventInfo.profileType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo10 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo10.bitField0_ |= 2048;
        transferInfo10.profileType_ = profileType;
        int transferResponseType = esimTransferEventInfo.transferResponseType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo11 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        // Has-bits are not assigned in field order here: for example 8192 goes with
        // transferResponseType and 64 with transferEventResultCode further down. Each bit must
        // stay paired with its own field if lines are moved.
        transferInfo11.bitField0_ |= 8192;
        transferInfo11.transferResponseType_ = transferResponseType;
        boolean isEventRetry = esimTransferEventInfo.isEventRetry;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo12 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo12.bitField0_ |= 16384;
        transferInfo12.isEventRetry_ = isEventRetry;
        int transferEventResultCode = esimTransferEventInfo.transferEventResultCode;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo13 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo13.bitField0_ |= 64;
        transferInfo13.transferEventResultCode_ = transferEventResultCode;
        boolean isWebviewDelayedDownload = esimTransferEventInfo.isWebviewDelayedDownload;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo14 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo14.bitField0_ |= 4096;
        transferInfo14.isWebviewDelayedDownload_ = isWebviewDelayedDownload;
        List profileTransferDataUuidsList = esimTransferEventInfo.profileTransferDataUuidsList;
        ImmutableList uuidList;
        // A null list and an empty list both become the shared empty immutable list, so the addAll
        // below appends nothing. Otherwise the entries are first copied into an immutable list.
        if (profileTransferDataUuidsList != null && !profileTransferDataUuidsList.isEmpty()) {
            uuidList = ImmutableList.copyOf(profileTransferDataUuidsList);
        } else {
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            uuidList = RegularImmutableList.EMPTY;
        }
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo15 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        Internal$ProtobufList protobufList = transferInfo15.profileTransferDataUuids_;
        // The fresh record's repeated field may be unmodifiable, so it is replaced with a mutable
        // copy before entries are appended.
        if (!protobufList.isModifiable()) {
            transferInfo15.profileTransferDataUuids_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite$Builder.addAll(uuidList, transferInfo15.profileTransferDataUuids_);
        List webPageInfos = esimTransferEventInfo.webPageInfos;
        // Each web page info is converted by the CbrsPrefs mapper, and the results are gathered
        // into an immutable list. Null or empty input means no entries, as above.
        ImmutableList webPageInfoList = webPageInfos != null && !webPageInfos.isEmpty()
                ? (ImmutableList) Collection$_EL.stream(webPageInfos).map(new CbrsPrefs$$ExternalSyntheticLambda0(1)).collect(CollectCollectors.TO_IMMUTABLE_LIST)
                : RegularImmutableList.EMPTY;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo16 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        Internal$ProtobufList protobufList2 = transferInfo16.webPageInfos_;
        if (!protobufList2.isModifiable()) {
            transferInfo16.webPageInfos_ = GeneratedMessageLite.mutableCopy(protobufList2);
        }
        AbstractMessageLite$Builder.addAll(webPageInfoList, transferInfo16.webPageInfos_);
        // A missing session id reads as -1. Its has-bit is still set, so -1 is written out rather
        // than left absent.
        long sessionId = EuiccPrefs.open().getLong("suw_session_id", -1L);
        Long boxedSessionId = Long.valueOf(sessionId);
        boxedSessionId.getClass();
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo17 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo17.bitField0_ |= 32768;
        transferInfo17.suwSessionId_ = sessionId;
        // The model is read from EuiccPrefs; a null value would throw at the getClass() check
        // below.
        String sourceDeviceModel = EuiccPrefs.getSourceDeviceModel();
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo18 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        sourceDeviceModel.getClass();
        transferInfo18.bitField0_ |= 65536;
        transferInfo18.sourceDeviceModel_ = sourceDeviceModel;
        int profileSelectionCount = esimTransferEventInfo.profileSelectionCount;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferInfo19 = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        transferInfo19.bitField0_ |= 131072;
        transferInfo19.selectionCount_ = profileSelectionCount;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
        // The record is built only after all of its fields are set. Assigning it replaces any
        // transfer record merged from the incoming event.
        Euicc$EsimTransferInfo builtTransferInfo = (Euicc$EsimTransferInfo) transferInfoBuilder.build();
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        builtTransferInfo.getClass();
        eventInstance.esimTransferInfo_ = builtTransferInfo;
        eventInstance.bitField0_ |= 65536;
        long timeElapsedInMillis = esimTransferEventInfo.timeElapsedInMillis;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance2 = (Euicc$EuiccEvent) eventBuilder.instance;
        // Unlike the record fields, elapsed time and network type are set on the event itself.
        // Both come from the captured info and overwrite any values merged from the incoming
        // event.
        eventInstance2.bitField0_ |= 8;
        eventInstance2.eventDurationMillis_ = timeElapsedInMillis;
        int networkConnectionType = esimTransferEventInfo.networkConnectionType;
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent eventInstance3 = (Euicc$EuiccEvent) eventBuilder.instance;
        eventInstance3.bitField0_ |= 2097152;
        eventInstance3.networkConnectionType_ = networkConnectionType;
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
