/*
 * Reports network congestion on a slot: a flag, an int congestion type, a backoff timeout in
 * seconds, and APN and PLMN strings. The Parcel constructor reads the fields directly, in the same
 * order writeToParcel writes them.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public final class CongestionStatus implements Parcelable {
  public static final Parcelable.Creator<CongestionStatus> CREATOR = new AdditionalConsentConfigCreator(10);
  public int slotId;
  public boolean isCongested;
  public int congestionType;
  public int backoffTimeoutSec;
  /**
   * Both strings start null. writeString and readString carry null across, so a received instance
   * may still hold null here.
   */
  public String apn;
  public String plmn;

  public CongestionStatus() {
    this.slotId = -1;
    this.congestionType = -1;
    this.backoffTimeoutSec = -1;
  }

  public CongestionStatus(Parcel parcel) {
    this.slotId = -1;
    this.congestionType = -1;
    this.backoffTimeoutSec = -1;
    // These reads overwrite the -1 defaults set just above, in the same order writeToParcel uses.
    this.slotId = parcel.readInt();
    this.isCongested = parcel.readBoolean();
    this.congestionType = parcel.readInt();
    this.backoffTimeoutSec = parcel.readInt();
    this.apn = parcel.readString();
    this.plmn = parcel.readString();
  }

  public int describeContents() {
    return 0;
  }

  public String toString() {
    return "MarginalCoverageInfo { slotId=" + this.slotId + " isCongested=" + this.isCongested + " congestionType=" + this.congestionType + " backoffTimeoutSec=" + this.backoffTimeoutSec + " apn=" + this.apn + " plmn=" + this.plmn + "}";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.slotId);
    parcel.writeBoolean(this.isCongested);
    parcel.writeInt(this.congestionType);
    parcel.writeInt(this.backoffTimeoutSec);
    parcel.writeString(this.apn);
    parcel.writeString(this.plmn);
  }
}
