/*
 * Carries an activation code, carrier name and phone number across processes as a Parcelable.
 * Values are written in writeToParcel order and read back in the same order by the Parcel
 * constructor.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl$1;

/** Class to store eUICC activation information. */
public final class EuiccActivationPayload implements Parcelable {
  public static final Parcelable.Creator<EuiccActivationPayload> CREATOR =
          new ParcelImpl$1(7);

  public final String activationCode;
  final String carrierName;
  public final String phoneNumber;

  public EuiccActivationPayload(String activationCode, String carrierName, String phoneNumber) {
    this.activationCode = activationCode;
    this.carrierName = carrierName;
    this.phoneNumber = phoneNumber;
  }

  /**
   * Must read the fields in the same order writeToParcel writes them. Reordering one side without
   * the other mixes up the fields.
   */
  public EuiccActivationPayload(Parcel source) {
    this.activationCode = source.readString();
    this.carrierName = source.readString();
    this.phoneNumber = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(activationCode);
    dest.writeString(carrierName);
    dest.writeString(phoneNumber);
  }
}
