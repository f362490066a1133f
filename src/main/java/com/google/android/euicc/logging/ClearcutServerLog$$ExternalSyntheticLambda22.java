/*
 * Rebuilds a Euicc$EuiccEvent with eSIM transfer details taken from the EsimTransferEventInfo
 * captured at construction. update copies the incoming event into a new builder and stamps the UI
 * action session id. It then fills a separate Euicc$EsimTransferInfo builder field by field from
 * the captured info and a stored string, attaches the built transfer info, and adds duration and
 * network connection type before building. Two enum mappings guard the path: an unmapped event
 * type or event result throws a NullPointerException instead of returning.
 */
package com.google.android.euicc.logging;

import androidx.core.view.ViewCompat$Api28Impl;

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

public final class ClearcutServerLog$$ExternalSyntheticLambda22 implements ClearcutServerLog$EventUpdater {
    /**
     * Transfer data read by update; it is final and set only in the constructor.
     */
    public final EsimTransferEventInfo f$1;

    public ClearcutServerLog$$ExternalSyntheticLambda22(EsimTransferEventInfo esimTransferEventInfo) {
        this.f$1 = esimTransferEventInfo;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent euiccEvent) {
        ImmutableList webPageInfoList;
        ImmutableList uuidList;
        // Creates a builder for the event's message type and merges the given event into it, so
        // fields already set on the input carry over to the result.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) euiccEvent.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
        builder.mergeFrom$ar$ds$57438c5_0(euiccEvent);
        // The session id comes from a static helper, not from the captured info, so it reflects
        // the session current when update runs.
        long sessionId = ViewCompat$Api28Impl.getUiActionSessionId();
        // Protobuf-lite builders write straight into instance; if that instance is not mutable it
        // is copied first. The same check comes before every write below.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Euicc$EuiccEvent sessionEvent = (Euicc$EuiccEvent) builder.instance;
        // Sets the has-bit for the session id so the field counts as present.
        sessionEvent.bitField0_ |= 4194304;
        sessionEvent.euiccSessionId_ = sessionId;
        EsimTransferEventInfo esimTransferEventInfo = this.f$1;
        // Transfer details go into their own builder, starting from the default instance, and are
        // attached to the event only once complete.
        GeneratedMessageLite$Builder createBuilder = Euicc$EsimTransferInfo.DEFAULT_INSTANCE.createBuilder();
        // Maps the raw event type; a result of 0 means no mapping and aborts through throw null,
        // which raises NullPointerException.
        int eventTypeNumber = ContextDataProvider.forNumber$ar$edu$126b829b_0(esimTransferEventInfo.eventType);
        if (eventTypeNumber == 0) {
            throw null;
        }
        // The stored value is one less than the mapped number, e.g. a mapped 3 is written as type_
        // 2.
        int type = eventTypeNumber - 1;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo esimTransferInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
        esimTransferInfo.type_ = type;
        esimTransferInfo.bitField0_ |= 1;
        // Carrier id and transfer type are copied as raw ints, with no mapping or range check.
        int carrierId = esimTransferEventInfo.carrierId;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo carrierInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
        carrierInfo.bitField0_ = 2 | carrierInfo.bitField0_;
        carrierInfo.carrierId_ = carrierId;
        int transferType = esimTransferEventInfo.transferType;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        Euicc$EsimTransferInfo transferTypeInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
        transferTypeInfo.bitField0_ |= 4;
        transferTypeInfo.transferType_ = transferType;
        int eventResult = esimTransferEventInfo.eventResult;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        // The event result has its own mapping; unlike the event type, a 0 here skips everything
        // below and reaches the throw null at the end, so no partly filled event is returned.
        int eventResultNumber = ContextDataProvider.forNumber$ar$edu$b30901c3_0(eventResult);
        Euicc$EsimTransferInfo resultInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
        if (eventResultNumber != 0) {
            // Same minus-one shift as the type: a mapped 1 is stored as 0.
            resultInfo.eventResult_ = eventResultNumber - 1;
            resultInfo.bitField0_ |= 8;
            int sessionType = esimTransferEventInfo.esimTransferSessionType;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo sessionTypeInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            sessionTypeInfo.bitField0_ |= 16;
            sessionTypeInfo.sessionType_ = sessionType;
            int requestType = esimTransferEventInfo.requestType;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo requestTypeInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            requestTypeInfo.bitField0_ |= 32;
            requestTypeInfo.transferRequestType_ = requestType;
            String sourceDeviceType = esimTransferEventInfo.sourceDeviceType;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo sourceDeviceInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            // getClass() acts as a null check, so a null source device type throws
            // NullPointerException before the field is set; the map key and extra information
            // strings below are guarded the same way.
            sourceDeviceType.getClass();
            sourceDeviceInfo.bitField0_ |= 256;
            sourceDeviceInfo.sourceDeviceType_ = sourceDeviceType;
            // The device map key is read from shared storage when update runs, not from the
            // captured info, with a default used if the entry is absent.
            String encodedKey = ViewCompat$Api28Impl.open().getString("transfer_encoded_key_for_map", "");
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo deviceMapKeyInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            encodedKey.getClass();
            deviceMapKeyInfo.bitField0_ |= 512;
            deviceMapKeyInfo.deviceMapKey_ = encodedKey;
            String extraInformation = esimTransferEventInfo.extraInformation;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo extraInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            extraInformation.getClass();
            extraInfo.bitField0_ |= 1024;
            extraInfo.extraInformation_ = extraInformation;
            int profileType = esimTransferEventInfo.profileType;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo profileTypeInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            profileTypeInfo.bitField0_ |= 2048;
            profileTypeInfo.profileType_ = profileType;
            int transferResponseType = esimTransferEventInfo.transferResponseType;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo responseTypeInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            responseTypeInfo.bitField0_ |= 8192;
            responseTypeInfo.transferResponseType_ = transferResponseType;
            boolean isEventRetry = esimTransferEventInfo.isEventRetry;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo retryInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            retryInfo.bitField0_ |= 16384;
            retryInfo.isEventRetry_ = isEventRetry;
            int transferEventResultCode = esimTransferEventInfo.transferEventResultCode;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo resultCodeInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            resultCodeInfo.bitField0_ |= 64;
            resultCodeInfo.transferEventResultCode_ = transferEventResultCode;
            boolean isWebviewDelayedDownload = esimTransferEventInfo.isWebviewDelayedDownload;
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo delayedDownloadInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            delayedDownloadInfo.bitField0_ |= 4096;
            delayedDownloadInfo.isWebviewDelayedDownload_ = isWebviewDelayedDownload;
            List list = esimTransferEventInfo.profileTransferDataUuidsList;
            // Null and empty lists both become an empty immutable list, so the addAll below adds
            // nothing instead of failing on null.
            if (list == null || list.isEmpty()) {
                uuidList = RegularImmutableList.EMPTY;
            } else {
                uuidList = ImmutableList.copyOf(list);
            }
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo uuidsInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            Internal$ProtobufList protobufList = uuidsInfo.profileTransferDataUuids_;
            // A repeated field may hold an unmodifiable list, so it is replaced with a mutable
            // copy before appending.
            if (!protobufList.isModifiable()) {
                uuidsInfo.profileTransferDataUuids_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
            // The list starts empty because the builder came from the default instance, so
            // afterwards it holds exactly the captured uuids, in order.
            AbstractMessageLite$Builder.addAll(uuidList, uuidsInfo.profileTransferDataUuids_);
            List webPageInfos = esimTransferEventInfo.webPageInfos;
            if (webPageInfos == null || webPageInfos.isEmpty()) {
                webPageInfoList = RegularImmutableList.EMPTY;
            } else {
                // Each web page info is converted by the mapping lambda, then collected into an
                // immutable list.
                webPageInfoList = (ImmutableList) Collection$_EL.stream(webPageInfos).map(new CarrierInfoStore$$ExternalSyntheticLambda0(13)).collect(CollectCollectors.TO_IMMUTABLE_LIST);
            }
            if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
            }
            Euicc$EsimTransferInfo webPagesInfo = (Euicc$EsimTransferInfo) createBuilder.instance;
            Internal$ProtobufList webPageInfosList = webPagesInfo.webPageInfos_;
            if (!webPageInfosList.isModifiable()) {
                webPagesInfo.webPageInfos_ = GeneratedMessageLite.mutableCopy(webPageInfosList);
            }
            AbstractMessageLite$Builder.addAll(webPageInfoList, webPagesInfo.webPageInfos_);
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent transferEvent = (Euicc$EuiccEvent) builder.instance;
            // The built transfer info replaces any transfer info the incoming event already
            // carried.
            Euicc$EsimTransferInfo transferInfo = (Euicc$EsimTransferInfo) createBuilder.build();
            transferInfo.getClass();
            transferEvent.esimTransferInfo_ = transferInfo;
            transferEvent.bitField0_ |= 65536;
            // The duration comes from the captured info and overwrites any duration on the
            // incoming event.
            long timeElapsedInMillis = esimTransferEventInfo.timeElapsedInMillis;
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
            durationEvent.bitField0_ |= 8;
            durationEvent.eventDurationMillis_ = timeElapsedInMillis;
            // The network type is taken from the captured info here, whereas the duration-only
            // updater queries it from the context when update runs.
            int networkConnectionType = esimTransferEventInfo.networkConnectionType;
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
            networkEvent.bitField0_ |= 2097152;
            networkEvent.networkConnectionType_ = networkConnectionType;
            return (Euicc$EuiccEvent) builder.build();
        }
        // Reached only when the event result maps to 0; throw null raises NullPointerException.
        throw null;
    }
}
