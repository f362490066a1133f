/*
 * Carries a slot, a call id and an isVtCall flag, serialized as two ints then a boolean.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

public final class ImsCallModification implements Parcelable {
  public static final Parcelable.Creator<ImsCallModification> CREATOR = new AdditionalConsentConfigCreator(12);
  public int slotId;
  public int callId;
  public boolean isVtCall;

  /**
   * All fields stay at the Java defaults, 0 and false, until assigned.
   */
  public ImsCallModification() {
  }

  /**
   * Reads in write order, slotId, callId, then isVtCall. Reversing the two ints would go
   * undetected.
   */
  public ImsCallModification(Parcel parcel) {
    this.slotId = parcel.readInt();
    this.callId = parcel.readInt();
    this.isVtCall = parcel.readBoolean();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.slotId);
    parcel.writeInt(this.callId);
    parcel.writeBoolean(this.isVtCall);
  }
}
