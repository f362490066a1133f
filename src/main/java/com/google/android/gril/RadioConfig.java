/*
 * Holds a radio config entry (model, key, offset, size, slot and an optional byte payload) and
 * moves it through a Parcel. writeToParcel writes the fields in a fixed order, ending with the
 * first mSize bytes of mData, and the Parcel constructor reads them in the same order, using mSize
 * to decide whether payload bytes follow.
 */
package com.google.android.gril;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.AdditionalConsentConfigCreator;

/** To store config data for Radio */
public final class RadioConfig implements Parcelable {
  public String mModel = null;
  public String mKey = null;
  public byte[] mData = null;
  /**
   * Final, so only a constructor sets it: 0 for a new object, or the parceled value.
   */
  public final int mOffset;
  public int mSize = 0;
  public int mSlot = -1;

  public RadioConfig() {
    mOffset = 0;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "RadioConfig: " + "model=" + mModel + ",key=" + mKey + ", offset=" + mOffset + ","
            + " size=" + mSize + ", slot=" + mSlot;
  }

  public RadioConfig(Parcel in) {
    mModel = in.readString();
    mKey = in.readString();
    mOffset = in.readInt();
    mSize = in.readInt();
    mSlot = in.readInt();

    // A size of zero means no data bytes follow.
    if (mSize == 0) {
      mData = null;
    } else if (mSize < 0 || mSize > in.dataAvail()) {
      throw new BadParcelableException("Invalid RadioConfig data size: " + mSize);
    } else {
      mData = new byte[mSize];
      in.readByteArray(mData);
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mModel);
    dest.writeString(mKey);
    dest.writeInt(mOffset);
    dest.writeInt(mSize);
    dest.writeInt(mSlot);
    dest.writeByteArray(mData, 0, mSize);
  }

  public static final Parcelable.Creator<RadioConfig> CREATOR =
      new AdditionalConsentConfigCreator(16);
}
