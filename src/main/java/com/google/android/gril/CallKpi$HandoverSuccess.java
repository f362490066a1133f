/*
 * Records one successful handover as an int type and a latency in milliseconds, both -1 by
 * default, written and read as two ints in that order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$HandoverSuccess implements Parcelable {
  public static final Parcelable.Creator<CallKpi$HandoverSuccess> CREATOR = new AdditionalConsentConfigCreator(6);
  public int type;
  public int latencyMs;

  public CallKpi$HandoverSuccess() {
    this.type = -1;
    this.latencyMs = -1;
  }

  public CallKpi$HandoverSuccess(Parcel parcel) {
    this.type = -1;
    this.latencyMs = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Type is read first, so a pair written as 2 then 35 yields type=2 and latencyMs=35.
   */
  public void readFromParcel(Parcel parcel) {
    this.type = parcel.readInt();
    this.latencyMs = parcel.readInt();
  }

  public String toString() {
    return "HandoverSuccess { type=" + this.type + " latencyMs=" + this.latencyMs + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.type);
    parcel.writeInt(this.latencyMs);
  }
}
