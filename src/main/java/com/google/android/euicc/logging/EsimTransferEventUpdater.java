/*
 * Turns an incoming eUICC log event into a copy enriched with eSIM transfer details, for use as a
 * ClearcutServerLog$EventUpdater. The update method copies the event into a builder and stamps a
 * session id from CoordinatorLayout$Behavior. It then fills a separate EsimTransferInfo builder
 * from the stored EsimTransferEventInfo plus a string read under the transfer_encoded_key_for_map
 * key. Finally it attaches the built transfer info and sets the duration and network type on the
 * event. The only shared state is the eventInfo passed to the constructor, which each call reads
 * but never writes.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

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
 * Updates the event message with the framework UI session ID and eSIM transfer info.
 */
public final class EsimTransferEventUpdater implements ClearcutServerLog$EventUpdater {
    /**
     * Source of almost every value written by update; the constructor does no null check, so a
     * null here only fails when update first reads a field.
     */
    public final EsimTransferEventInfo eventInfo;

    public EsimTransferEventUpdater(EsimTransferEventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    @Override
    public Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        // The builder comes from the event's own dynamicMethod hook and starts without the event's
        // data; the merge below copies every field in, so the update adds to the caller's fields
        // instead of discarding them.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$ar$ds(5, null);

        builder.mergeFrom$ar$ds$57438c5_0(event);
        // The session id is fetched on every call, not captured at construction, so each event
        // carries whatever id is current when it is logged.
        long frameworkUiSessionId = CoordinatorLayout$Behavior.getUiActionSessionId();

        // Fields are written straight onto builder.instance, which may still be shared with an
        // immutable message; copyOnWriteInternal gives the builder its own copy first, so the
        // write cannot alter another message. The same guard precedes every direct write below.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent event1 = (Euicc$EuiccEvent) builder.instance;
        Euicc$EuiccEvent euiccEvent = Euicc$EuiccEvent.DEFAULT_INSTANCE;
        // Each scalar write pairs a presence bit in bitField0_ with the value; without the bit the
        // field would count as unset in the built message. Each field has its own bit, so the
        // writes can come in any order.
        event1.bitField0_ |= 4194304;
        event1.euiccSessionId_ = frameworkUiSessionId;

        // Transfer fields go into a fresh builder from the default instance, so the message starts
        // empty and the list fields below end up holding only this call's entries.
        GeneratedMessageLite$Builder esimTransferInfoBuilder = Euicc$EsimTransferInfo.DEFAULT_INSTANCE.createBuilder();

        int eventType = this.eventInfo.eventType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        // The raw event type is mapped through this lookup; a result of 0 throws a
        // NullPointerException and aborts the whole update, otherwise one less is stored, so a
        // lookup result of 3 stores type_ = 2.
        int type = ContextDataProvider.forNumber$ar$edu$126b829b_0(eventType);
        if (type == 0) {
            throw null;
        }
        esimTransferInfo.type_ = type - 1;
        esimTransferInfo.bitField0_ |= 1;

        int carrierId = this.eventInfo.carrierId;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo2 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo2.bitField0_ |= 2;
        esimTransferInfo2.carrierId_ = carrierId;

        int transferType = this.eventInfo.transferType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo3 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo3.bitField0_ |= 4;
        esimTransferInfo3.transferType_ = transferType;

        int eventResult = this.eventInfo.eventResult;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        // Same scheme as the event type: a result of 0 throws, otherwise result minus one is
        // stored, so 1 stores 0.
        int result = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_15(eventResult);
        Euicc$EsimTransferInfo esimTransferInfo4 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        if (result == 0) {
            throw null;
        }
        esimTransferInfo4.eventResult_ = result - 1;
        esimTransferInfo4.bitField0_ |= 8;

        int sessionType = this.eventInfo.esimTransferSessionType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo5 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo5.bitField0_ |= 16;
        esimTransferInfo5.sessionType_ = sessionType;

        int eventRequestInfoDirection = this.eventInfo.requestType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo6 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo6.bitField0_ |= 32;
        esimTransferInfo6.transferRequestType_ = eventRequestInfoDirection;

        String sourceDeviceType = this.eventInfo.sourceDeviceType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo7 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        // getClass throws a NullPointerException on a null source device type before its presence
        // bit is set; extraInformation and the stored key get the same check.
        sourceDeviceType.getClass();
        esimTransferInfo7.bitField0_ |= 256;
        esimTransferInfo7.sourceDeviceType_ = sourceDeviceType;

        // The key is read from storage on every update rather than from eventInfo, so each event
        // carries the value saved at logging time. The default argument passed is the empty
        // string.
        String encodedKey = CoordinatorLayout$Behavior.open().getString("transfer_encoded_key_for_map", "");
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo8 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        encodedKey.getClass();
        esimTransferInfo8.bitField0_ |= 512;
        esimTransferInfo8.deviceMapKey_ = encodedKey;

        String extraInformation = this.eventInfo.extraInformation;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo9 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        extraInformation.getClass();
        esimTransferInfo9.bitField0_ |= 1024;
        esimTransferInfo9.extraInformation_ = extraInformation;

        int profileType = this.eventInfo.profileType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo10 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo10.bitField0_ |= 2048;
        esimTransferInfo10.profileType_ = profileType;

        int transferResponseType = this.eventInfo.transferResponseType;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo11 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo11.bitField0_ |= 8192;
        esimTransferInfo11.transferResponseType_ = transferResponseType;

        boolean isEventRetry = this.eventInfo.isEventRetry;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo12 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo12.bitField0_ |= 16384;
        esimTransferInfo12.isEventRetry_ = isEventRetry;

        int transferEventResultCode = this.eventInfo.transferEventResultCode;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo13 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        // The result code uses bit 64 although it is written after fields that use higher bits.
        esimTransferInfo13.bitField0_ |= 64;
        esimTransferInfo13.transferEventResultCode_ = transferEventResultCode;

        boolean isWebviewDelayedDownload = this.eventInfo.isWebviewDelayedDownload;
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo14 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        esimTransferInfo14.bitField0_ |= 4096;
        esimTransferInfo14.isWebviewDelayedDownload_ = isWebviewDelayedDownload;

        List list = this.eventInfo.profileTransferDataUuidsList;
        // A null or empty UUID list becomes the shared empty list, so addAll below adds nothing;
        // otherwise the list is copied, so a two-entry list yields two entries in the message.
        ImmutableList profileTransferDataUuids = (list == null || list.isEmpty()) ? RegularImmutableList.EMPTY : ImmutableList.copyOf(list);
        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo15 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        Internal$ProtobufList protobufList = esimTransferInfo15.profileTransferDataUuids_;
        // A protobuf list that is not modifiable is replaced by a mutable copy first, because
        // addAll appends into it in place.
        if (!protobufList.isModifiable()) {
            esimTransferInfo15.profileTransferDataUuids_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite$Builder.addAll(profileTransferDataUuids, esimTransferInfo15.profileTransferDataUuids_);

        List webPageInfos = this.eventInfo.webPageInfos;
        // Web page infos get the same null-or-empty handling, but each element is first converted
        // by the lambda built with argument 10 and then collected into an immutable list.
        ImmutableList webPageInfoList = (webPageInfos == null || webPageInfos.isEmpty()) ? RegularImmutableList.EMPTY : (ImmutableList) Collection$_EL.stream(webPageInfos).map(new CarrierInfoStore$$ExternalSyntheticLambda0(10)).collect(CollectCollectors.TO_IMMUTABLE_LIST);

        if (!esimTransferInfoBuilder.instance.isMutable()) {
            esimTransferInfoBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo16 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.instance;
        Internal$ProtobufList protobufList2 = esimTransferInfo16.webPageInfos_;
        if (!protobufList2.isModifiable()) {
            esimTransferInfo16.webPageInfos_ = GeneratedMessageLite.mutableCopy(protobufList2);
        }
        AbstractMessageLite$Builder.addAll(webPageInfoList, esimTransferInfo16.webPageInfos_);

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent2 = (Euicc$EuiccEvent) builder.instance;
        // The nested message is built only after all of its fields and lists are set; later
        // changes to esimTransferInfoBuilder would not reach the copy attached here.
        Euicc$EsimTransferInfo esimTransferInfo17 = (Euicc$EsimTransferInfo) esimTransferInfoBuilder.build();
        esimTransferInfo17.getClass();
        euiccEvent2.esimTransferInfo_ = esimTransferInfo17;
        euiccEvent2.bitField0_ |= 65536;

        // Duration and network type go onto the outer event, not into EsimTransferInfo, and are
        // set after the transfer info is attached.
        long timeElapsedInMillis = this.eventInfo.timeElapsedInMillis;

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent3 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent3.bitField0_ |= 8;
        euiccEvent3.eventDurationMillis_ = timeElapsedInMillis;

        int networkConnectionType = this.eventInfo.networkConnectionType;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent euiccEvent4 = (Euicc$EuiccEvent) builder.instance;
        euiccEvent4.bitField0_ |= 2097152;
        euiccEvent4.networkConnectionType_ = networkConnectionType;

        // The caller gets a newly built message; the event passed in is only read, through the
        // merge above.
        return (Euicc$EuiccEvent) builder.build();
    }
}
