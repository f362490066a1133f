/*
 * Keeps scan times in milliseconds for three access technologies and an int location status for an
 * emergency call. Each defaults to -1, and they are copied to and from a Parcel as four ints.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$EmergencyCallInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$EmergencyCallInfo> CREATOR = new AdditionalConsentConfigCreator(4);
  public int csScanTimeMs;
  public int lteScanTimeMs;
  public int nrScanTimeMs;
  public int emergencyLocationStatus;

  public CallKpi$EmergencyCallInfo() {
    this.csScanTimeMs = -1;
    this.lteScanTimeMs = -1;
    this.nrScanTimeMs = -1;
    this.emergencyLocationStatus = -1;
  }

  public CallKpi$EmergencyCallInfo(Parcel parcel) {
    this.csScanTimeMs = -1;
    this.lteScanTimeMs = -1;
    this.nrScanTimeMs = -1;
    this.emergencyLocationStatus = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * The order cs, lte, nr, location must match writeToParcel. All four are ints, so a mismatch
   * raises no error and silently moves values between fields: for example, an LTE scan of 800
   * would land in csScanTimeMs.
   */
  public void readFromParcel(Parcel parcel) {
    this.csScanTimeMs = parcel.readInt();
    this.lteScanTimeMs = parcel.readInt();
    this.nrScanTimeMs = parcel.readInt();
    this.emergencyLocationStatus = parcel.readInt();
  }

  public String toString() {
    return "EmergencyCallInfo { csScanTimeMs=" + this.csScanTimeMs + " lteScanTimeMs=" + this.lteScanTimeMs + " nrScanTimeMs=" + this.nrScanTimeMs + " emergencyLocationStatus=" + this.emergencyLocationStatus + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.csScanTimeMs);
    parcel.writeInt(this.lteScanTimeMs);
    parcel.writeInt(this.nrScanTimeMs);
    parcel.writeInt(this.emergencyLocationStatus);
  }
}
