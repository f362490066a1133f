/*
 * Implements a Function whose mapping is picked by the constructor integer. apply switches to one
 * conversion: it pulls display names, ICCIDs, ids and nested data out of transfer requests and
 * profile info, parses strings to Integer, builds a WebPageInfo proto from page timings, rebuilds
 * log events as retries, makes glob matchers, or wraps trace contexts for comparison. Inputs must
 * match the cast in the chosen case. andThen and compose ignore the selector and chain through
 * Function$_CC, so the chosen mapping stays in effect.
 */
package com.android.euicc.ui.transfer;

import android.os.PatternMatcher;
import android.telephony.SubscriptionInfo;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.gms.clearcut.internal.batching.BatchingLogEvent;
import com.google.android.gms.clearcut.internal.batching.BatchingLogEvent$Builder;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceContext;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceRecord;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.Euicc$WebPageInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.function.Function$_CC;

import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

public final class MultiTransferProfileActivityLogic$$ExternalSyntheticLambda8 implements java.util.function.Function {
    /**
     * Fixed at construction; picks the branch of apply, so an instance always performs the same
     * mapping.
     */
    private final int switching_field;

    public MultiTransferProfileActivityLogic$$ExternalSyntheticLambda8(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override // java.util.function.Function
    public final java.util.function.Function andThen(java.util.function.Function after) {
        // All branches are identical; the chained function calls this object's apply, so the
        // selector still decides the mapping.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, after);
            case 1:
                return Function$_CC.$default$andThen(this, after);
            case 2:
                return Function$_CC.$default$andThen(this, after);
            case 3:
                return Function$_CC.$default$andThen(this, after);
            case 4:
                return Function$_CC.$default$andThen(this, after);
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                ProfileTransferRequest profileTransferRequest = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                ProfileTransferData profileTransferData = profileTransferRequest.mProfileTransferData;
                // Case 0 returns the nickname, or the carrier name when the nickname is empty. For
                // example, nickname "" and carrier "X" give "X". Missing transfer data or profile
                // info gives "", while a null nickname throws NullPointerException.
                if (profileTransferData != null && profileTransferData.profileInfo != null) {
                    String nickName = profileTransferData.profileInfo.profileNickName;
                    return nickName.isEmpty() ? profileTransferRequest.mProfileTransferData.profileInfo.carrierName : nickName;
                }
                return "";
            case 1:
                ProfileTransferRequest profileTransferRequest2 = (ProfileTransferRequest) obj;
                ImmutableSet immutableSet2 = MultiTransferProfileActivityLogic.TRANSFER_SUCCESS_STATES;
                // Case 1 is the identity: the request is returned unchanged.
                return profileTransferRequest2;
            case 2:
                ProfileTransferRequest profileTransferRequest3 = (ProfileTransferRequest) obj;
                Object obj2 = MultiTransferProfileSidecar.LOCK;
                return profileTransferRequest3.mProfileTransferData.profileInfo.profileIccId;
            case 3:
                return ((ProfileTransferRequest) obj).mProfileTransferData;
            case 4:
                // Cases 4 and 15 are the same, boxing the subscription id.
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 5:
                return new ProfileTransferRequest(((TransferProfileInfo) obj).mProfileTransferData);
            case 6:
                return ((TransferProfileInfo) obj).mProfileTransferData.profileInfo;
            case 7:
                return TransferConfirmActivity.getSingleTransferNumber$ar$ds((ProfileInfo) obj);
            case 8:
                return ((TransferProfileInfo) obj).mProfileTransferData.profileInfo.profileNickName;
            case 9:
                return Integer.valueOf(((CarrierInfo) obj).mCarrierId);
            case 10:
                // Cases 10, 11 and 14 parse a decimal string, so "42" becomes 42; a non-numeric or
                // null string throws NumberFormatException.
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 11:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 12:
                return Integer.valueOf(((CarrierInfo) obj).mCarrierId);
            case 13:
                WebUtils$WebviewPageInfo webUtils$WebviewPageInfo = (WebUtils$WebviewPageInfo) obj;
                GeneratedMessageLite$Builder createBuilder = Euicc$WebPageInfo.DEFAULT_INSTANCE.createBuilder();
                // A null page info yields a default WebPageInfo with neither the title nor the
                // duration set.
                if (webUtils$WebviewPageInfo != null) {
                    String title = webUtils$WebviewPageInfo.title;
                    // The protobuf lite builder is given its own mutable instance before each
                    // edit, so the write cannot reach a message that another holder may share.
                    createBuilder.copyOnWrite();
                    Euicc$WebPageInfo euicc$WebPageInfo = (Euicc$WebPageInfo) createBuilder.instance;
                    // Throws NullPointerException for a null title before any field is written, so
                    // a null title is never stored.
                    title.getClass();
                    // Bit 1 of bitField0_ marks pageTitle as present; bit 2, set below, marks
                    // pageDurationMillis.
                    euicc$WebPageInfo.bitField0_ |= 1;
                    euicc$WebPageInfo.pageTitle_ = title;
                    // The duration is end minus start: start 1000 and end 3500 give 2500 ms. It is
                    // not clamped, so an end before the start stores a negative value.
                    long durationMillis = webUtils$WebviewPageInfo.endTime - webUtils$WebviewPageInfo.startTime;
                    createBuilder.copyOnWrite();
                    Euicc$WebPageInfo euicc$WebPageInfo2 = (Euicc$WebPageInfo) createBuilder.instance;
                    euicc$WebPageInfo2.bitField0_ |= 2;
                    euicc$WebPageInfo2.pageDurationMillis_ = durationMillis;
                }
                return (Euicc$WebPageInfo) createBuilder.build();
            case 14:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 15:
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 16:
                BatchingLogEvent batchingLogEvent = (BatchingLogEvent) obj;
                BatchingLogEvent$Builder batchingLogEvent$Builder = new BatchingLogEvent$Builder(batchingLogEvent);
                // Case 16 builds a new event from the given one with the retry flag set to true.
                batchingLogEvent$Builder.setIsRetryEvent$ar$ds(true);
                return batchingLogEvent$Builder.build();
            case 17:
                return ((BatchingLogEvent) obj).logEventParcelable;
            case 18:
                return ((BatchingLogEvent) obj).resultHolder;
            case 19:
                // Mode 2 is PatternMatcher.PATTERN_SIMPLE_GLOB, so the string is matched as a
                // simple glob pattern.
                return new PatternMatcher((String) obj, 2);
            default:
                TraceContext traceContext = (TraceContext) obj;
                // When the oneof case is 3 the payload is taken as the TraceRecord; otherwise the
                // default instance is used, so ofTraceRecord always gets a non-null record.
                TraceRecord defaultInstance = traceContext.traceTypeCase_ == 3 ? (TraceRecord) traceContext.traceType_ : TraceRecord.DEFAULT_INSTANCE;
                return new TraceFilter$ComparableTraceContext(traceContext, TraceFilter$ComparableTraceRecord.ofTraceRecord(defaultInstance));
        }
    }

    @Override // java.util.function.Function
    public final java.util.function.Function compose(java.util.function.Function before) {
        // Same as andThen: every branch delegates to the same default composition.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, before);
            case 1:
                return Function$_CC.$default$compose(this, before);
            case 2:
                return Function$_CC.$default$compose(this, before);
            case 3:
                return Function$_CC.$default$compose(this, before);
            case 4:
                return Function$_CC.$default$compose(this, before);
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }
}
