/*
 * Bundles many small mappings into one Function. The int given at construction picks a branch of
 * apply, which casts its argument to that branch's type and returns a field, a parsed number or a
 * newly built object. Inputs include transfer requests, profile and subscription data, carrier
 * records, web page timings, batched log events, glob strings and trace contexts. Each selector
 * must be paired with its input type, or the cast throws ClassCastException.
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
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceContext;
import com.google.android.libraries.performance.primes.flightrecorder.datasources.trace.TraceFilter$ComparableTraceRecord;
import com.google.common.logging.Euicc$WebPageInfo;
import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import logs.proto.wireless.performance.mobile.TraceContext;
import logs.proto.wireless.performance.mobile.android.TraceRecord;

@SuppressWarnings("all")
public final class MultiTransferProfileSidecarFunction implements Function {
    /**
     * Values 0 to 19 each have a case in apply; any other value takes the trace-context default.
     */
    private final int type;

    public MultiTransferProfileSidecarFunction(int type) {
        this.type = type;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // The switch changes nothing; the result runs this apply and passes its output to the
        // given function.
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            default:
                break;
        }
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((ProfileTransferRequest) obj).mProfileTransferData;
            // Follows the request's transfer data down to the profile's ICCID string.
            case 1:
                ProfileTransferRequest request = (ProfileTransferRequest) obj;
                Object lock = MultiTransferProfileSidecar.LOCK;
                return request.mProfileTransferData.profileInfo.profileIccId;
            case 2:
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            // Cases 3, 5 and 6 all wrap the transfer data in a new ProfileTransferRequest, so
            // every call returns a distinct object.
            case 3:
                return new ProfileTransferRequest(((TransferProfileInfo) obj).mProfileTransferData);
            case 4:
                return ((TransferProfileInfo) obj).mProfileTransferData.profileInfo.profileNickName;
            case 5:
                return new ProfileTransferRequest(((TransferProfileInfo) obj).mProfileTransferData);
            case 6:
                return new ProfileTransferRequest(((TransferProfileInfo) obj).mProfileTransferData);
            case 7:
                return ((TransferProfileInfo) obj).mProfileTransferData.profileInfo;
            case 8:
                return TransferConfirmActivity.getSingleTransferNumber$ar$ds((ProfileInfo) obj);
            case 9:
                return Integer.valueOf(((CarrierInfo) obj).mCarrierId);
            // Cases 10, 11 and 14 parse a decimal string, so "42" gives Integer 42. A null, empty,
            // non-numeric or out-of-int-range string throws NumberFormatException.
            case 10:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 11:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 12:
                return ((CarrierInfo) obj).mCarrierId;
            case 13:
                WebUtils$WebviewPageInfo webviewPageInfo = (WebUtils$WebviewPageInfo) obj;
                GeneratedMessageLite$Builder createBuilder = Euicc$WebPageInfo.DEFAULT_INSTANCE.createBuilder();
                // A null page info sets no fields and yields an empty WebPageInfo.
                if (webviewPageInfo != null) {
                    createBuilder.copyOnWrite();
                    Euicc$WebPageInfo webPageInfo = (Euicc$WebPageInfo) createBuilder.instance;
                    String title = webviewPageInfo.title;
                    // getClass throws NullPointerException on a null title, so a page without a
                    // title fails before any field is written.
                    title.getClass();
                    // Bit 1 in bitField0_ marks the title as present; bit 2 below does the same
                    // for the duration.
                    int i = webPageInfo.bitField0_ | 1;
                    webPageInfo.bitField0_ = i;
                    webPageInfo.pageTitle_ = title;
                    // End minus start: a page shown from 1000 to 3500 gives 2500 ms. copyOnWrite
                    // is called again before each write to the builder's instance.
                    long pageDurationMillis = webviewPageInfo.endTime - webviewPageInfo.startTime;
                    createBuilder.copyOnWrite();
                    Euicc$WebPageInfo webPageInfo2 = (Euicc$WebPageInfo) createBuilder.instance;
                    webPageInfo2.bitField0_ = webPageInfo2.bitField0_ | 2;
                    webPageInfo2.pageDurationMillis_ = pageDurationMillis;
                }
                return (Euicc$WebPageInfo) createBuilder.build();
            case 14:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 15:
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case 16:
                BatchingLogEvent logEvent = (BatchingLogEvent) obj;
                // The event is copied into a builder instead of being changed in place, and only
                // the retry flag differs in the result.
                BatchingLogEvent$Builder builder = new BatchingLogEvent$Builder(logEvent);
                builder.setIsRetryEvent$ar$ds(true);
                return builder.build();
            case 17:
                return ((BatchingLogEvent) obj).logEventParcelable;
            case 18:
                return ((BatchingLogEvent) obj).resultHolder;
            case 19:
                // Flag 2 is PatternMatcher.PATTERN_SIMPLE_GLOB, so the string is matched as a
                // simple glob.
                return new PatternMatcher((String) obj, 2);
            default:
                TraceContext traceContext = (TraceContext) obj;
                // The record is taken from the oneof only when its case is 3; otherwise
                // TraceRecord.DEFAULT_INSTANCE is used, so the wrapper never receives null.
                return new TraceFilter$ComparableTraceContext(traceContext, TraceFilter$ComparableTraceRecord.ofTraceRecord(traceContext.traceTypeCase_ == 3 ? (TraceRecord) traceContext.traceType_ : TraceRecord.DEFAULT_INSTANCE));
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        // As in andThen, the switch has no effect; the default compose runs the given function
        // first and feeds its result to this apply.
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            default:
                break;
        }
        return Function$_CC.$default$compose(this, function);
    }
}
