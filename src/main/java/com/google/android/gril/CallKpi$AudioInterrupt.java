/*
 * Pairs an interruption length in milliseconds with an int cause, and copies both to and from a
 * Parcel with durationMs first. Only durationMs gets a -1 default, so cause starts at 0.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FieldCreator;

public class CallKpi$AudioInterrupt implements Parcelable {
  public static final Parcelable.Creator<CallKpi$AudioInterrupt> CREATOR = new FieldCreator(20);
  public int durationMs;
  public int cause;

  public CallKpi$AudioInterrupt() {
    this.durationMs = -1;
  }

  public CallKpi$AudioInterrupt(Parcel parcel) {
    this.durationMs = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Reading cause before durationMs would silently swap the two values.
   */
  public void readFromParcel(Parcel parcel) {
    this.durationMs = parcel.readInt();
    this.cause = parcel.readInt();
  }

  public String toString() {
    return "AudioInterrupt { durationMs=" + this.durationMs + " cause=" + this.cause + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.durationMs);
    parcel.writeInt(this.cause);
  }
}
