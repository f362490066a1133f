/*
 * Pairs an int rat value with a duration in seconds, both starting at -1, and moves them through a
 * Parcel as two ints in that order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$RatDurationInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$RatDurationInfo> CREATOR = new AdditionalConsentConfigCreator(7);
  public int rat;
  public int durationSec;

  public CallKpi$RatDurationInfo() {
    this.rat = -1;
    this.durationSec = -1;
  }

  public CallKpi$RatDurationInfo(Parcel parcel) {
    this.rat = -1;
    this.durationSec = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * The read order has to match writeToParcel exactly. Both fields are ints, so a swap would go
   * unnoticed and report the duration as the rat.
   */
  public void readFromParcel(Parcel parcel) {
    this.rat = parcel.readInt();
    this.durationSec = parcel.readInt();
  }

  public String toString() {
    return "RatDurationInfo { rat=" + this.rat + " durationSec=" + this.durationSec + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.rat);
    parcel.writeInt(this.durationSec);
  }
}
