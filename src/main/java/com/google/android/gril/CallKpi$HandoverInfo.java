/*
 * Counts handovers attempted and succeeded and carries a list of per-success details, serialized
 * as two ints followed by the list.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

import java.util.ArrayList;
import java.util.List;

public class CallKpi$HandoverInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$HandoverInfo> CREATOR = new AdditionalConsentConfigCreator(5);
  /**
   * Neither count is checked against the list, and nothing keeps numOfHandoverSuccess equal to
   * handoverSuccess.size().
   */
  public int numOfHandover;
  public int numOfHandoverSuccess;
  /**
   * Null after the no-argument constructor. readFromParcel always replaces it with a new
   * ArrayList, so a received instance never has null here.
   */
  public List<CallKpi$HandoverSuccess> handoverSuccess;

  public CallKpi$HandoverInfo() {
    this.numOfHandover = -1;
    this.numOfHandoverSuccess = -1;
  }

  public CallKpi$HandoverInfo(Parcel parcel) {
    this.numOfHandover = -1;
    this.numOfHandoverSuccess = -1;
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel parcel) {
    this.numOfHandover = parcel.readInt();
    this.numOfHandoverSuccess = parcel.readInt();
    this.handoverSuccess = new ArrayList();
    // Each element is rebuilt using the HandoverSuccess class loader.
    parcel.readList(this.handoverSuccess, CallKpi$HandoverSuccess.class.getClassLoader());
  }

  public String toString() {
    return "HandoverInfo { numOfHandover=" + this.numOfHandover + " numOfHandoverSuccess=" + this.numOfHandoverSuccess + " handoverSuccess=" + this.handoverSuccess + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.numOfHandover);
    parcel.writeInt(this.numOfHandoverSuccess);
    parcel.writeList(this.handoverSuccess);
  }
}
