/*
 * Turns an eSIM transfer record into logging data. Given an existing EuiccEvent, update copies it
 * into a builder, stamps the current UI action session id, and fills a fresh EsimTransferInfo
 * message field by field from the EsimTransferEventInfo captured at construction. Each write first
 * makes sure the builder's instance is mutable, then ORs a presence bit into bitField0_ and sets
 * the matching field. The finished transfer info is built and attached to the event, followed by
 * the elapsed time and the network connection type, and the rebuilt event is returned. Two enum
 * lookups and several null checks can make update throw instead of returning.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;

import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda0;
import com.android.euicc.logging.EsimTransferEventInfo;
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

/**
 * Event updater that carries one EsimTransferEventInfo and applies it to whatever event it is
 * handed; it keeps no other state.
 */
public final class ClearcutServerLog$$ExternalSyntheticLambda20 implements ClearcutServerLog$EventUpdater {
    public final EsimTransferEventInfo f$1;

    /**
     * The event info is kept by reference, so changes made to it before update runs show up in the
     * logged event.
     */
    public ClearcutServerLog$$ExternalSyntheticLambda20(EsimTransferEventInfo esimTransferEventInfo) {
        this.f$1 = esimTransferEventInfo;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // Copy the event into a builder so it can be modified
        GeneratedMessageLite$Builder eventBuilder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);
        // mergeFrom loads every field of the input event into the builder, so the result starts as
        // a copy of it.
        eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
        // The session id comes from a static helper, so it reflects the session current when
        // update runs, not when this object was created.
        long uiActionSessionId = NotificationCompat$BigPictureStyle$Api31Impl.getUiActionSessionId();
        // Builder writes go straight to instance fields, so each group of writes is preceded by
        // this check: if the instance is not mutable, copyOnWriteInternal first replaces it with a
        // writable copy.
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite eventInstance = eventBuilder.instance;
        Euicc$EuiccEvent sessionEvent = (Euicc$EuiccEvent) eventInstance;
        Euicc$EuiccEvent defaultEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        // Each field write below pairs a bit ORed into bitField0_, which records that field as
        // set, with the field value itself.
        sessionEvent.bitField0_ |= 4194304;
        sessionEvent.euiccSessionId_ = uiActionSessionId;
        EsimTransferEventInfo eventInfo = this.f$1;
        // The transfer info starts from the default message and is filled through its own builder,
        // separate from the event builder.
        GeneratedMessageLite$Builder transferInfoBuilder = Euicc$EsimTransferInfo.DEFAULT_INSTANCE.createBuilder();
        int eventType = eventInfo.eventType;
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite typeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo typeInfo = (Euicc$EsimTransferInfo) typeInstance;
        boolean hasWebPageInfos = true;
        // The raw event type is mapped to an enum number; a result of 0 means no match, and throw
        // null then raises a NullPointerException.
        int eventTypeNumber = ContextDataProvider.forNumber$ar$edu$126b829b_0(eventType);
        if (eventTypeNumber == 0) {
            throw null;
        }
        // The stored value is one less than the mapped number: for example, a mapped 3 is stored
        // as type_ 2.
        int type = eventTypeNumber - 1;
        typeInfo.type_ = type;
        typeInfo.bitField0_ |= 1;
        int carrierId = eventInfo.carrierId;
        if (!typeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite carrierIdInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo carrierIdInfo = (Euicc$EsimTransferInfo) carrierIdInstance;
        carrierIdInfo.bitField0_ |= 2;
        carrierIdInfo.carrierId_ = carrierId;
        int transferType = eventInfo.transferType;
        if (!carrierIdInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite transferTypeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo transferTypeInfo = (Euicc$EsimTransferInfo) transferTypeInstance;
        transferTypeInfo.bitField0_ |= 4;
        transferTypeInfo.transferType_ = transferType;
        int eventResult = eventInfo.eventResult;
        if (!transferTypeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite eventResultInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo eventResultInfo = (Euicc$EsimTransferInfo) eventResultInstance;
        // The event result goes through the same kind of lookup: 0 aborts with a
        // NullPointerException, otherwise the number minus one is stored, so a mapped 1 becomes 0.
        int eventResultNumber = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_13(eventResult);
        if (eventResultNumber == 0) {
            throw null;
        }
        eventResultInfo.eventResult_ = eventResultNumber - 1;
        eventResultInfo.bitField0_ |= 8;
        int sessionType = eventInfo.esimTransferSessionType;
        if (!eventResultInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite sessionTypeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo sessionTypeInfo = (Euicc$EsimTransferInfo) sessionTypeInstance;
        sessionTypeInfo.bitField0_ |= 16;
        sessionTypeInfo.sessionType_ = sessionType;
        int requestType = eventInfo.requestType;
        if (!sessionTypeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite requestTypeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo requestTypeInfo = (Euicc$EsimTransferInfo) requestTypeInstance;
        requestTypeInfo.bitField0_ |= 32;
        requestTypeInfo.transferRequestType_ = requestType;
        String sourceDeviceType = eventInfo.sourceDeviceType;
        if (!requestTypeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite sourceDeviceInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo sourceDeviceInfo = (Euicc$EsimTransferInfo) sourceDeviceInstance;
        // Calling getClass() on the string is a null check: a null sourceDeviceType throws
        // NullPointerException before anything is stored.
        sourceDeviceType.getClass();
        sourceDeviceInfo.bitField0_ |= 256;
        sourceDeviceInfo.sourceDeviceType_ = sourceDeviceType;
        // The device map key is not part of the event info; it is read from a stored setting under
        // transfer_encoded_key_for_map, with an empty string when the setting is absent.
        String encodedKey = NotificationCompat$BigPictureStyle$Api31Impl.open().getString("transfer_encoded_key_for_map", "");
        if (!sourceDeviceInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite deviceMapKeyInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo deviceMapKeyInfo = (Euicc$EsimTransferInfo) deviceMapKeyInstance;
        encodedKey.getClass();
        deviceMapKeyInfo.bitField0_ |= 512;
        deviceMapKeyInfo.deviceMapKey_ = encodedKey;
        String extraInformation = eventInfo.extraInformation;
        if (!deviceMapKeyInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite extraInformationInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo extraInformationInfo = (Euicc$EsimTransferInfo) extraInformationInstance;
        // A null extraInformation likewise throws here.
        extraInformation.getClass();
        extraInformationInfo.bitField0_ |= 1024;
        extraInformationInfo.extraInformation_ = extraInformation;
        int profileType = eventInfo.profileType;
        if (!extraInformationInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite profileTypeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo profileTypeInfo = (Euicc$EsimTransferInfo) profileTypeInstance;
        profileTypeInfo.bitField0_ |= 2048;
        profileTypeInfo.profileType_ = profileType;
        int transferResponseType = eventInfo.transferResponseType;
        if (!profileTypeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite responseTypeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo responseTypeInfo = (Euicc$EsimTransferInfo) responseTypeInstance;
        responseTypeInfo.bitField0_ |= 8192;
        responseTypeInfo.transferResponseType_ = transferResponseType;
        boolean isEventRetry = eventInfo.isEventRetry;
        if (!responseTypeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite eventRetryInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo eventRetryInfo = (Euicc$EsimTransferInfo) eventRetryInstance;
        eventRetryInfo.bitField0_ |= 16384;
        eventRetryInfo.isEventRetry_ = isEventRetry;
        int transferEventResultCode = eventInfo.transferEventResultCode;
        if (!eventRetryInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite resultCodeInstance = transferInfoBuilder.instance;
        Euicc$EsimTransferInfo resultCodeInfo = (Euicc$EsimTransferInfo) resultCodeInstance;
        resultCodeInfo.bitField0_ |= 64;
        resultCodeInfo.transferEventResultCode_ = transferEventResultCode;
        boolean isWebviewDelayedDownload = eventInfo.isWebviewDelayedDownload;
        if (!resultCodeInstance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo delayedDownloadInfo = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        delayedDownloadInfo.bitField0_ |= 4096;
        delayedDownloadInfo.isWebviewDelayedDownload_ = isWebviewDelayedDownload;
        // webPageInfos may be null or empty; both cases leave webPageInfoList as the empty
        // immutable list, so the addAll below appends nothing.
        List webPageInfos = eventInfo.webPageInfos;
        ImmutableList webPageInfoList = RegularImmutableList.EMPTY;
        if (webPageInfos == null || webPageInfos.isEmpty()) {
            hasWebPageInfos = false;
        }
        if (hasWebPageInfos) {
            int noOp = ImmutableList.ImmutableList$ar$NoOp;
            // Otherwise each element is converted by the mapper and collected into an immutable
            // list for the repeated field.
            webPageInfoList = (ImmutableList) Collection$_EL.stream(webPageInfos).map(new CarrierInfoStore$$ExternalSyntheticLambda0(9)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
        }
        if (!transferInfoBuilder.instance.isMutable()) {
            transferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo webPageInfo = (Euicc$EsimTransferInfo) transferInfoBuilder.instance;
        Internal$ProtobufList protobufList = webPageInfo.webPageInfos_;
        // The repeated field may hold an unmodifiable list, so it is replaced with a mutable copy
        // before elements are appended.
        if (!protobufList.isModifiable()) {
            webPageInfo.webPageInfos_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        // The converted entries are appended to the repeated field rather than replacing it.
        AbstractMessageLite$Builder.addAll(webPageInfoList, webPageInfo.webPageInfos_);
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite transferEventInstance = eventBuilder.instance;
        Euicc$EuiccEvent transferEvent = (Euicc$EuiccEvent) transferEventInstance;
        // The transfer info is built only now, after every field is set, and then attached to the
        // event; a null build result would throw at getClass().
        Euicc$EsimTransferInfo esimTransferInfo = (Euicc$EsimTransferInfo) transferInfoBuilder.build();
        esimTransferInfo.getClass();
        transferEvent.esimTransferInfo_ = esimTransferInfo;
        transferEvent.bitField0_ |= 65536;
        // The remaining event fields come from the same event info: the elapsed time becomes the
        // event duration, and the network connection type is copied as is.
        long timeElapsedInMillis = eventInfo.timeElapsedInMillis;
        if (!transferEventInstance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        GeneratedMessageLite durationInstance = eventBuilder.instance;
        Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) durationInstance;
        durationEvent.bitField0_ |= 8;
        durationEvent.eventDurationMillis_ = timeElapsedInMillis;
        int networkConnectionType = eventInfo.networkConnectionType;
        if (!durationInstance.isMutable()) {
            eventBuilder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) eventBuilder.instance;
        networkEvent.bitField0_ |= 2097152;
        networkEvent.networkConnectionType_ = networkConnectionType;
        // The result is a new event built from the copy; fields not touched above keep the values
        // merged in from the input.
        return (Euicc$EuiccEvent) eventBuilder.build();
    }
}
