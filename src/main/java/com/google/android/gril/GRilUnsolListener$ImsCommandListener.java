/*
 * Callback interface for IMS command events: call info, call modification, last call failure cause
 * and RTP quality reports.
 */
package com.google.android.gril;

public interface GRilUnsolListener$ImsCommandListener
{

    void onImsCallInfo(ImsCallInfo imscallinfo);

    void onImsCallModification(ImsCallModification imscallmodification);

    void onLastCallFailCause(LastCallFailCause lastcallfailcause);

    void onRtpQualityEvent(RtpQualityEvent rtpqualityevent);
}
