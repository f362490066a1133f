// Stand-in for barhopper's Barcode.WiFi: the network name, password and security type of a Wi-Fi
// barcode.
package com.google.android.libraries.barhopper;

import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode$WiFi implements Parcelable {
  public final String ssid;
  public final String password;
  public final int encryptionType;

  public Barcode$WiFi(Parcel parcel) {
    this.ssid = parcel.readString();
    this.password = parcel.readString();
    this.encryptionType = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(ssid);
    parcel.writeString(password);
    parcel.writeInt(encryptionType);
  }
}
