/*
 * Receiving side of the radio listener callbacks. Incoming Binder transactions are decoded here
 * and routed to the abstract on* methods that a subclass implements. Each code from 1 to 16 maps
 * to exactly one callback and reads at most one argument. Every code except the ping runs
 * enforceNoDataAvail before calling its handler. The reply parcel is never written, so senders get
 * nothing back from these callbacks.
 */
package com.google.android.grilservice;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gril.CallKpi;
import com.google.android.gril.CongestionStatus;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.MarginalCoverageInfo;
import com.google.android.gril.RadioIssue;
import com.google.android.gril.RadioLinkConditionInfo;
import com.google.android.gril.RtpQualityEvent;
import com.google.android.gril.TrafficStatsIndication;

public abstract class IGRilListener$Stub extends BaseStub implements IGRilListener {
    /**
     * Public so that listener implementations can subclass it and be passed to registerListener,
     * which sends the object across as a strong binder.
     */
    public IGRilListener$Stub() {
        super("com.google.android.grilservice.IGRilListener");
    }

    /**
     * Returns true once a known code has been handled. The flags argument i2 and the reply parcel
     * are never used.
     */
    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                // Every case that has an argument follows the same order: read the argument, run
                // enforceNoDataAvail on what remains, then call the handler. Moving the check
                // ahead of the read would make it see the argument as leftover data.
                int readInt = parcel.readInt();
                enforceNoDataAvail(parcel);
                onRadioStateChanged(readInt);
                return true;
            case 2:
                // The ping carries no argument and skips enforceNoDataAvail, so anything extra in
                // its parcel is ignored.
                onPingIndication();
                return true;
            case 3:
                // Parcelable arguments are rebuilt with the type's own CREATOR through
                // Codecs.createParcelable. This is the same form the interface proxy uses to read
                // RadioConfig replies.
                RadioIssue radioIssue = (RadioIssue) Codecs.createParcelable(parcel, RadioIssue.CREATOR);
                enforceNoDataAvail(parcel);
                onRadioIssueDetected(radioIssue);
                return true;
            case 4:
                int readInt2 = parcel.readInt();
                enforceNoDataAvail(parcel);
                onWifiSarScenarioChanged(readInt2);
                return true;
            case 5:
                TrafficStatsIndication trafficStatsIndication = (TrafficStatsIndication) Codecs.createParcelable(parcel, TrafficStatsIndication.CREATOR);
                enforceNoDataAvail(parcel);
                onTrafficStatsInd(trafficStatsIndication);
                return true;
            case 6:
                int readInt3 = parcel.readInt();
                enforceNoDataAvail(parcel);
                onQueryValidationResultRequest(readInt3);
                return true;
            case 7:
                int readInt4 = parcel.readInt();
                enforceNoDataAvail(parcel);
                onDataFlowStateInd(readInt4);
                return true;
            case 8:
                CongestionStatus congestionStatus = (CongestionStatus) Codecs.createParcelable(parcel, CongestionStatus.CREATOR);
                enforceNoDataAvail(parcel);
                onCongestionStatusChanged(congestionStatus);
                return true;
            case 9:
                MarginalCoverageInfo marginalCoverageInfo = (MarginalCoverageInfo) Codecs.createParcelable(parcel, MarginalCoverageInfo.CREATOR);
                enforceNoDataAvail(parcel);
                onMarginalCoverageInfoChanged(marginalCoverageInfo);
                return true;
            case 10:
                RadioLinkConditionInfo radioLinkConditionInfo = (RadioLinkConditionInfo) Codecs.createParcelable(parcel, RadioLinkConditionInfo.CREATOR);
                enforceNoDataAvail(parcel);
                onRadioLinkConditionChanged(radioLinkConditionInfo);
                return true;
            case 11:
                CallKpi callKpi = (CallKpi) Codecs.createParcelable(parcel, CallKpi.CREATOR);
                enforceNoDataAvail(parcel);
                onLastCallKpiStatus(callKpi);
                return true;
            case 12:
                // The flag is read in the Codecs boolean form, matching how the interface proxy
                // reads its boolean results.
                boolean createBoolean = Codecs.createBoolean(parcel);
                enforceNoDataAvail(parcel);
                onTwtStatusChanged(createBoolean);
                return true;
            case 13:
                LastCallFailCause lastCallFailCause = (LastCallFailCause) Codecs.createParcelable(parcel, LastCallFailCause.CREATOR);
                enforceNoDataAvail(parcel);
                onLastCallFailCause(lastCallFailCause);
                return true;
            case 14:
                ImsCallInfo imsCallInfo = (ImsCallInfo) Codecs.createParcelable(parcel, ImsCallInfo.CREATOR);
                enforceNoDataAvail(parcel);
                onImsCallInfo(imsCallInfo);
                return true;
            case 15:
                RtpQualityEvent rtpQualityEvent = (RtpQualityEvent) Codecs.createParcelable(parcel, RtpQualityEvent.CREATOR);
                enforceNoDataAvail(parcel);
                onRtpQualityEvent(rtpQualityEvent);
                return true;
            case 16:
                ImsCallModification imsCallModification = (ImsCallModification) Codecs.createParcelable(parcel, ImsCallModification.CREATOR);
                enforceNoDataAvail(parcel);
                onImsCallModification(imsCallModification);
                return true;
            // Any code outside 1 to 16, for example 0 or 17, returns false without reading the
            // parcel or calling a handler.
            default:
                return false;
        }
    }
}
