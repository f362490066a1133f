/*
 * Carries a slot's registration state, cause code, selected pcscf address and a list of pcscf
 * addresses through a Parcel. The fields are written in a fixed order that the Parcel constructor
 * reads back in the same order.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ServiceDumpCreator;

import java.util.ArrayList;
import java.util.List;

/** Registration Status information. */
public final class RegistrationStatus implements Parcelable {
  public int slotId;
  public int regState;
  public int causeCode;
  public String selectedPcscfAddress;
  /**
   * Final and created empty by both constructors, so callers add to it rather than replace it, and
   * the Parcel constructor fills it in place.
   */
  public final List pcscfAddressList;

  @Override
  public final int describeContents() {
    return 0;
  }

  public RegistrationStatus() {
      pcscfAddressList = new ArrayList();
  }

  public RegistrationStatus(Parcel in) {
    pcscfAddressList = new ArrayList();
    slotId = in.readInt();
    regState = in.readInt();
    causeCode = in.readInt();
    selectedPcscfAddress = in.readString();
    // Items are read with a null class loader and String as the expected item class.
    in.readList(pcscfAddressList, null, String.class);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(slotId);
    dest.writeInt(regState);
    dest.writeInt(causeCode);
    dest.writeString(selectedPcscfAddress);
    dest.writeList(pcscfAddressList);
  }

  public static final Parcelable.Creator<RegistrationStatus> CREATOR =
      new ServiceDumpCreator(1);
}
