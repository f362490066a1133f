/*
 * Stores recovery attempt and success counts and an int array of success latencies, streamed as
 * two ints then the array.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

import java.util.Arrays;

public class CallKpi$RlfRecoveryInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$RlfRecoveryInfo> CREATOR = new AdditionalConsentConfigCreator(8);
  public int numOfRlfRecovery;
  public int numOfRlfRecoverySuccess;
  /**
   * Null after the no-argument constructor. writeIntArray accepts null, createIntArray then
   * returns null, and Arrays.toString prints it as null.
   */
  public int[] rlfRecoverySuccessLatencyMs;

  public CallKpi$RlfRecoveryInfo() {
    this.numOfRlfRecovery = -1;
    this.numOfRlfRecoverySuccess = -1;
  }

  public CallKpi$RlfRecoveryInfo(Parcel parcel) {
    this.numOfRlfRecovery = -1;
    this.numOfRlfRecoverySuccess = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel parcel) {
    this.numOfRlfRecovery = parcel.readInt();
    this.numOfRlfRecoverySuccess = parcel.readInt();
    this.rlfRecoverySuccessLatencyMs = parcel.createIntArray();
  }

  public String toString() {
    // With counts 3 and 2 and latencies {40, 75}, this ends "numOfRlfRecoverySuccess=2
    // rlfRecoverySuccessLatencyMs=[40, 75]}". Nothing ties the array length to either count.
    return "RlfRecoveryInfo { numOfRlfRecovery=" + this.numOfRlfRecovery + " numOfRlfRecoverySuccess=" + this.numOfRlfRecoverySuccess + " rlfRecoverySuccessLatencyMs=" + Arrays.toString(this.rlfRecoverySuccessLatencyMs) + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.numOfRlfRecovery);
    parcel.writeInt(this.numOfRlfRecoverySuccess);
    parcel.writeIntArray(this.rlfRecoverySuccessLatencyMs);
  }
}
