/*
 * Bundles how a call ended, whether it was active and six timer status codes, and round-trips them
 * through a Parcel. Every int starts at -1 and the flag at false. The Parcel constructor then lets
 * readFromParcel overwrite all eight fields. The boolean sits second in the stream, right after
 * callEndReason, and reads and writes must keep it there.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$CallMetricsInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$CallMetricsInfo> CREATOR = new AdditionalConsentConfigCreator(3);
  public int callEndReason;
  /**
   * Set to false explicitly in both constructors, which matches the Java default for a boolean.
   */
  public boolean wasCallActive;
  public int tcallTimerStatus;
  public int timerbTimerStatus;
  public int qosTimerStatus;
  public int ringbackTimerStatus;
  public int emcTimerStatus;
  public int emcAnswerTimerStatus;

  public CallKpi$CallMetricsInfo() {
    this.callEndReason = -1;
    this.wasCallActive = false;
    this.tcallTimerStatus = -1;
    this.timerbTimerStatus = -1;
    this.qosTimerStatus = -1;
    this.ringbackTimerStatus = -1;
    this.emcTimerStatus = -1;
    this.emcAnswerTimerStatus = -1;
  }

  public CallKpi$CallMetricsInfo(Parcel parcel) {
    this.callEndReason = -1;
    this.wasCallActive = false;
    this.tcallTimerStatus = -1;
    this.timerbTimerStatus = -1;
    this.qosTimerStatus = -1;
    this.ringbackTimerStatus = -1;
    this.emcTimerStatus = -1;
    this.emcAnswerTimerStatus = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel parcel) {
    this.callEndReason = parcel.readInt();
    // Parcel stores the boolean as one int slot. Reading it one step earlier or later would mix it
    // up with callEndReason or a timer status.
    this.wasCallActive = parcel.readBoolean();
    this.tcallTimerStatus = parcel.readInt();
    this.timerbTimerStatus = parcel.readInt();
    this.qosTimerStatus = parcel.readInt();
    this.ringbackTimerStatus = parcel.readInt();
    this.emcTimerStatus = parcel.readInt();
    this.emcAnswerTimerStatus = parcel.readInt();
  }

  public String toString() {
    // A freshly built instance prints callEndReason=-1, wasCallActive=false and -1 for each of the
    // six timer statuses.
    return "CallMetricsInfo { callEndReason=" + this.callEndReason + " wasCallActive=" + this.wasCallActive + " tcallTimerStatus=" + this.tcallTimerStatus + " timerbTimerStatus=" + this.timerbTimerStatus + " qosTimerStatus=" + this.qosTimerStatus + " ringbackTimerStatus=" + this.ringbackTimerStatus + " emcTimerStatus=" + this.emcTimerStatus + " emcAnswerTimerStatus=" + this.emcAnswerTimerStatus + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.callEndReason);
    parcel.writeBoolean(this.wasCallActive);
    parcel.writeInt(this.tcallTimerStatus);
    parcel.writeInt(this.timerbTimerStatus);
    parcel.writeInt(this.qosTimerStatus);
    parcel.writeInt(this.ringbackTimerStatus);
    parcel.writeInt(this.emcTimerStatus);
    parcel.writeInt(this.emcAnswerTimerStatus);
  }
}
