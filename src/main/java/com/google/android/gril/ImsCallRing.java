package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

/**
 * RIL IMS call ring object class.
 */
public final class ImsCallRing implements Parcelable {
  public int slotId;
  public int callId;
  public int callType;
  public int mtCallReleaseCause;

  /**
   * Create RIL ImsCallRing object with data from Parcel.
   *
   * @param in the Parcel from which the ImsCallRing object should be read.
   */
  public ImsCallRing(Parcel in) {
    slotId = in.readInt();
    callId = in.readInt();
    callType = in.readInt();
    mtCallReleaseCause = in.readInt();
  }

  public ImsCallRing() {
  }

  /**
   * Describes the kinds of special objects contained in this Parcelable's marshaled
   * representation.
   *
   * @return a bitmask indicating the set of special object types marshaled
   *     in this Parcelable.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Write ImsCallRing object to Parcel
   *
   * @param p the parcel to write to
   * @param flags of how to write the parcel
   */
  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeInt(slotId);
    p.writeInt(callId);
    p.writeInt(callType);
    p.writeInt(mtCallReleaseCause);
  }

  /**
   * Used to make this class parcelable.
   */
  public static final Parcelable.Creator<ImsCallRing> CREATOR =
          new AdditionalConsentConfigCreator(13);
}
