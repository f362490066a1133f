/*
 * Rebuilds one of twenty-one parcelable radio and call-quality types from a Parcel through a
 * single Parcelable.Creator implementation. The integer given at construction picks the target
 * type, and createFromParcel and newArray switch on it with the same case numbers. Each case
 * passes the Parcel to that type's Parcel constructor, so one creator instance serves exactly one
 * type.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shared creator; {@code kind} selects which class is read from a parcel.
 */
final class ParcelCreatorFactory implements Parcelable.Creator {

    /**
     * Fixed for the life of the creator. Values 0 to 19 select specific types, and every other
     * value, including negatives, selects RtpQualityEvent.
     */
    private final int kind;

    ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The parcel goes unread to the chosen constructor, so kind must name the same type that
        // was written into it, or the bytes would be read with another type's layout.
        switch (kind) {
            case 0:
                return new CallKpi$CallDropInfo(source);
            case 1:
                return new CallKpi$BandDurationInfo(source);
            case 2:
                return new CallKpi$CallMetricsInfo(source);
            case 3:
                return new CallKpi$EmergencyCallInfo(source);
            case 4:
                return new CallKpi$HandoverInfo(source);
            case 5:
                return new CallKpi$HandoverSuccess(source);
            case 6:
                return new CallKpi$RatDurationInfo(source);
            case 7:
                return new CallKpi$RlfRecoveryInfo(source);
            case 8:
                return new CallKpi$SignalDurationInfo(source);
            case 9:
                return new CongestionStatus(source);
            case 10:
                return new ImsCallInfo(source);
            case 11:
                return new ImsCallModification(source);
            case 12:
                return new ImsCallRing(source);
            case 13:
                return new LastCallFailCause(source);
            case 14:
                return new MarginalCoverageInfo(source);
            case 15:
                return new RadioConfig(source);
            case 16:
                return new RadioIssue(source);
            case 17:
                return new RadioLinkConditionInfo(source);
            case 18:
                return new RadioLinkConditionInfo.BlerInd(source);
            case 19:
                return new RadioLinkConditionInfo.RadioLinkDegradation(source);
            // Any kind outside 0 to 19 lands here, so 20 and -1 both produce an RtpQualityEvent
            // rather than an error.
            default:
                return new RtpQualityEvent(source);
        }
    }

    /**
     * A negative size throws NegativeArraySizeException from the array creation, and a size of
     * zero yields an empty typed array.
     */
    @Override
    public Object[] newArray(int size) {
        // These case numbers must stay paired with those in createFromParcel. For example, kind 18
        // yields BlerInd objects there and a BlerInd array here, so the array's element type
        // matches the objects stored in it.
        switch (kind) {
            case 0:
                return new CallKpi$CallDropInfo[size];
            case 1:
                return new CallKpi$BandDurationInfo[size];
            case 2:
                return new CallKpi$CallMetricsInfo[size];
            case 3:
                return new CallKpi$EmergencyCallInfo[size];
            case 4:
                return new CallKpi$HandoverInfo[size];
            case 5:
                return new CallKpi$HandoverSuccess[size];
            case 6:
                return new CallKpi$RatDurationInfo[size];
            case 7:
                return new CallKpi$RlfRecoveryInfo[size];
            case 8:
                return new CallKpi$SignalDurationInfo[size];
            case 9:
                return new CongestionStatus[size];
            case 10:
                return new ImsCallInfo[size];
            case 11:
                return new ImsCallModification[size];
            case 12:
                return new ImsCallRing[size];
            case 13:
                return new LastCallFailCause[size];
            case 14:
                return new MarginalCoverageInfo[size];
            case 15:
                return new RadioConfig[size];
            case 16:
                return new RadioIssue[size];
            case 17:
                return new RadioLinkConditionInfo[size];
            case 18:
                return new RadioLinkConditionInfo.BlerInd[size];
            case 19:
                return new RadioLinkConditionInfo.RadioLinkDegradation[size];
            default:
                return new RtpQualityEvent[size];
        }
    }
}
