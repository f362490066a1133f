/*
 * Adds SM-DS request details to a copy of an eUICC event and also stamps the copy with the event
 * duration and the current network connection type. update copies the captured set of retrieved
 * RSP server addresses into the request's repeated field and maps the request type. It then
 * records the retry flag, the push service name and the push-token flag with their presence bits,
 * and attaches the request message and the event-level fields before building.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import android.text.TextUtils;

import androidx.core.widget.EdgeEffectCompat$Api31Impl;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsRequestInfo;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Set;

public final class ClearcutServerLog$$ExternalSyntheticLambda4 implements ClearcutServerLog$EventUpdater {
    public final ClearcutServerLog f$0;
    public final Set f$1;
    public final int f$2;
    public final boolean f$3;
    public final String f$4;
    public final boolean f$5;
    public final long f$6;

    public ClearcutServerLog$$ExternalSyntheticLambda4(ClearcutServerLog clearcutServerLog, Set set, int requestType,
            boolean tokenRegistrationRetry, String supportedPushService, boolean hasPushToken, long eventDurationMillis) {
        this.f$0 = clearcutServerLog;
        this.f$1 = set;
        this.f$2 = requestType;
        this.f$3 = tokenRegistrationRetry;
        this.f$4 = supportedPushService;
        this.f$5 = hasPushToken;
        this.f$6 = eventDurationMillis;
    }

    @Override
    public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
        GeneratedMessageLite$Builder builder = event.toBuilder();
        GeneratedMessageLite$Builder createBuilder = Euicc$SmdsRequestInfo.DEFAULT_INSTANCE.createBuilder();
        // The set is copied into a list first; addresses are appended in the set's iteration
        // order, and an empty set leaves the repeated field empty.
        ArrayList rspServerAddresses = new ArrayList(this.f$1);
        createBuilder.copyOnWrite();
        Euicc$SmdsRequestInfo addressesInfo = (Euicc$SmdsRequestInfo) createBuilder.instance;
        Internal$ProtobufList protobufList = addressesInfo.retrievedRspServerAddresses_;
        // A repeated field still shared with a built message is replaced by a mutable copy first,
        // since addAll must append to a list that can change.
        if (!protobufList.isModifiable()) {
            addressesInfo.retrievedRspServerAddresses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite$Builder.addAll(rspServerAddresses, addressesInfo.retrievedRspServerAddresses_);
        int requestType = this.f$2;
        createBuilder.copyOnWrite();
        Euicc$SmdsRequestInfo typeInfo = (Euicc$SmdsRequestInfo) createBuilder.instance;
        // A lookup result of 0 ends in throw null, a NullPointerException, and nothing is built;
        // any other result n is stored as n minus 1, so 2 becomes type_ 1.
        int requestTypeNumber = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_11(requestType);
        if (requestTypeNumber != 0) {
            typeInfo.type_ = requestTypeNumber - 1;
            typeInfo.bitField0_ |= 4;
            boolean tokenRegistrationRetry = this.f$3;
            createBuilder.copyOnWrite();
            Euicc$SmdsRequestInfo retryInfo = (Euicc$SmdsRequestInfo) createBuilder.instance;
            retryInfo.bitField0_ = 8 | retryInfo.bitField0_;
            retryInfo.tokenRegistrationRetry_ = tokenRegistrationRetry;
            String supportedPushService = this.f$4;
            // TextUtils.isEmpty treats null and "" alike, so both become an empty string, the null
            // check passes, and bit 16 is set either way.
            String pushService = true == TextUtils.isEmpty(supportedPushService) ? "" : supportedPushService;
            createBuilder.copyOnWrite();
            Euicc$SmdsRequestInfo pushServiceInfo = (Euicc$SmdsRequestInfo) createBuilder.instance;
            pushService.getClass();
            pushServiceInfo.bitField0_ |= 16;
            pushServiceInfo.supportedPushService_ = pushService;
            boolean hasPushToken = this.f$5;
            createBuilder.copyOnWrite();
            Euicc$SmdsRequestInfo pushTokenInfo = (Euicc$SmdsRequestInfo) createBuilder.instance;
            pushTokenInfo.bitField0_ |= 32;
            pushTokenInfo.hasPushToken_ = hasPushToken;
            Euicc$SmdsRequestInfo requestInfo = (Euicc$SmdsRequestInfo) createBuilder.build();
            builder.copyOnWrite();
            Euicc$EuiccEvent requestInfoEvent = (Euicc$EuiccEvent) builder.instance;
            requestInfo.getClass();
            requestInfoEvent.smdsRequestInfo_ = requestInfo;
            // 1024 is 1 << 10, the presence bit for the request submessage; bit 8 below marks the
            // duration and bit 21 the network type.
            requestInfoEvent.bitField0_ |= 1024;
            long eventDurationMillis = this.f$6;
            builder.copyOnWrite();
            Euicc$EuiccEvent durationEvent = (Euicc$EuiccEvent) builder.instance;
            durationEvent.bitField0_ |= 8;
            durationEvent.eventDurationMillis_ = eventDurationMillis;
            // The network type is read at update time from the owning log's context.
            int networkType = EdgeEffectCompat$Api31Impl.getNetworkType(this.f$0.context);
            builder.copyOnWrite();
            Euicc$EuiccEvent networkEvent = (Euicc$EuiccEvent) builder.instance;
            networkEvent.bitField0_ |= 2097152;
            networkEvent.networkConnectionType_ = networkType;
            return (Euicc$EuiccEvent) builder.build();
        }
        throw null;
    }
}
