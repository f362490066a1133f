/*
 * Records an int band with a duration in seconds, both defaulting to -1, and serializes them to a
 * Parcel as two ints in declaration order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$BandDurationInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$BandDurationInfo> CREATOR = new AdditionalConsentConfigCreator(1);
  public int band;
  public int durationSec;

  public CallKpi$BandDurationInfo() {
    this.band = -1;
    this.durationSec = -1;
  }

  public CallKpi$BandDurationInfo(Parcel parcel) {
    this.band = -1;
    this.durationSec = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * The order must match writeToParcel, band then durationSec, or a stored 3/120 pair reads back
   * as band 120 and duration 3.
   */
  public void readFromParcel(Parcel parcel) {
    this.band = parcel.readInt();
    this.durationSec = parcel.readInt();
  }

  public String toString() {
    return "BandDurationInfo { band=" + this.band + " durationSec=" + this.durationSec + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.band);
    parcel.writeInt(this.durationSec);
  }
}
