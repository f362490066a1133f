/*
 * Immutable parcelable pairing a pin string with an integer verification style; parceling is
 * delegated to VerificationInfoCreator, which writes the pin as field 2 and the style as field 3.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class VerificationInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VerificationInfo> CREATOR = new VerificationInfoCreator();

  private final String pin;
  private final int verificationStyle;

  public VerificationInfo(
      String pin,
      int verificationStyle) {
    this.pin = pin;
    this.verificationStyle = verificationStyle;
  }

  public String getPin() {
    return this.pin;
  }

  public int getVerificationStyle() {
    return this.verificationStyle;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    VerificationInfoCreator.writeToParcel(this, out, flags);
  }
}
