/*
 * Tracks how long, in seconds, a signal level was held. The int level and duration default to -1
 * and travel through a Parcel as two ints.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$SignalDurationInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$SignalDurationInfo> CREATOR = new AdditionalConsentConfigCreator(9);
  public int level;
  public int durationSec;

  public CallKpi$SignalDurationInfo() {
    this.level = -1;
    this.durationSec = -1;
  }

  public CallKpi$SignalDurationInfo(Parcel parcel) {
    this.level = -1;
    this.durationSec = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * The order, level then durationSec, must mirror writeToParcel: level=2 with durationSec=40
   * writes 2 then 40 and reads back unchanged.
   */
  public void readFromParcel(Parcel parcel) {
    this.level = parcel.readInt();
    this.durationSec = parcel.readInt();
  }

  public String toString() {
    return "SignalDurationInfo { level=" + this.level + " durationSec=" + this.durationSec + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.level);
    parcel.writeInt(this.durationSec);
  }
}
