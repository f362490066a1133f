// Stand-in for barhopper's Barcode.Sms: the message and number of an SMS barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode$Sms implements Parcelable {
  public final String message;
  public final String phoneNumber;

  public Barcode$Sms(Parcel parcel) {
    this.message = parcel.readString();
    this.phoneNumber = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(message);
    parcel.writeString(phoneNumber);
  }
}
