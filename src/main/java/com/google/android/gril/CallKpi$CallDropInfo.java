/*
 * Captures the radio conditions around a dropped call: rat, band, channel, current and two
 * averaged signal readings, and two PLMN strings. All nine ints start at -1 and both strings start
 * non-null, then the Parcel constructor lets readFromParcel overwrite every field. The read and
 * write methods walk the same eleven fields in the same order, nine ints then two strings. A new
 * field has to be inserted at the same position in both methods.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public class CallKpi$CallDropInfo implements Parcelable {
  public static final Parcelable.Creator<CallKpi$CallDropInfo> CREATOR = new AdditionalConsentConfigCreator(2);
  public int rat;
  public int band;
  public int channel;
  public int rsrpRscp;
  public int rsrqEcNo;
  public int rsrpMean1;
  public int rsrqMean1;
  public int rsrpMean2;
  public int rsrqMean2;
  /**
   * A Parcel can carry null for a string, so readFromParcel may replace the non-null starting
   * value with null.
   */
  public String hplmn;
  public String splmn;

  public CallKpi$CallDropInfo() {
    this.rat = -1;
    this.band = -1;
    this.channel = -1;
    this.rsrpRscp = -1;
    this.rsrqEcNo = -1;
    this.rsrpMean1 = -1;
    this.rsrqMean1 = -1;
    this.rsrpMean2 = -1;
    this.rsrqMean2 = -1;
    this.hplmn = "";
    this.splmn = "";
  }

  public CallKpi$CallDropInfo(Parcel parcel) {
    this.rat = -1;
    this.band = -1;
    this.channel = -1;
    this.rsrpRscp = -1;
    this.rsrqEcNo = -1;
    this.rsrpMean1 = -1;
    this.rsrqMean1 = -1;
    this.rsrpMean2 = -1;
    this.rsrqMean2 = -1;
    this.hplmn = "";
    this.splmn = "";
    this.readFromParcel(parcel);
  }

  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel parcel) {
    this.rat = parcel.readInt();
    this.band = parcel.readInt();
    this.channel = parcel.readInt();
    this.rsrpRscp = parcel.readInt();
    this.rsrqEcNo = parcel.readInt();
    this.rsrpMean1 = parcel.readInt();
    this.rsrqMean1 = parcel.readInt();
    this.rsrpMean2 = parcel.readInt();
    this.rsrqMean2 = parcel.readInt();
    this.hplmn = parcel.readString();
    this.splmn = parcel.readString();
  }

  public String toString() {
    // Prints each field as name=value separated by spaces. An untouched instance shows -1 for each
    // int, for example rat=-1.
    return "CallDropInfo { rat=" + this.rat + " band=" + this.band + " channel=" + this.channel + " rsrpRscp=" + this.rsrpRscp + " rsrqEcNo=" + this.rsrqEcNo + " rsrpMean1=" + this.rsrpMean1 + " rsrqMean1=" + this.rsrqMean1 + " rsrpMean2=" + this.rsrpMean2 + " rsrqMean2=" + this.rsrqMean2 + " hplmn=" + this.hplmn + " splmn=" + this.splmn + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.rat);
    parcel.writeInt(this.band);
    parcel.writeInt(this.channel);
    parcel.writeInt(this.rsrpRscp);
    parcel.writeInt(this.rsrqEcNo);
    parcel.writeInt(this.rsrpMean1);
    parcel.writeInt(this.rsrqMean1);
    parcel.writeInt(this.rsrpMean2);
    parcel.writeInt(this.rsrqMean2);
    parcel.writeString(this.hplmn);
    parcel.writeString(this.splmn);
  }
}
