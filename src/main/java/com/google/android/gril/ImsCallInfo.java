/*
 * Describes one IMS call on a slot by call id, type, state and an ecbm flag, copied to and from a
 * Parcel as four ints and a boolean.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public final class ImsCallInfo implements Parcelable {
  public static final Parcelable.Creator<ImsCallInfo> CREATOR = new AdditionalConsentConfigCreator(11);
  public int slotId;
  public int callId;
  public int callType;
  public int callState;
  public boolean ecbm;

  /**
   * Sets no defaults, so every int starts at 0 and ecbm at false, unlike the -1 defaults in the
   * KPI types.
   */
  public ImsCallInfo() {
  }

  public ImsCallInfo(Parcel parcel) {
    this.slotId = parcel.readInt();
    this.callId = parcel.readInt();
    this.callType = parcel.readInt();
    this.callState = parcel.readInt();
    this.ecbm = parcel.readBoolean();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.slotId);
    parcel.writeInt(this.callId);
    parcel.writeInt(this.callType);
    parcel.writeInt(this.callState);
    parcel.writeBoolean(this.ecbm);
  }
}
