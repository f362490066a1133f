/*
 * Reads and writes VerificationInfo in the SafeParcel format. writeToParcel emits a header-framed
 * object with the pin as field 2 and the style as field 3, and createFromParcel reads fields up to
 * the recorded end before building the object.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class VerificationInfoCreator
    implements Parcelable.Creator<VerificationInfo> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  @SuppressWarnings({"TryFinallyCanBeTryWithResources", "unused"})
  public VerificationInfo createFromParcel(final Parcel parcel) {
    // Returns the end position of this object, and the loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String pin = null;
    // Fields absent from the parcel keep these defaults, so a parcel with no field 3 yields style
    // 0.
    int verificationStyle = 0;
    while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    pin = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    verificationStyle = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
    // Checks that reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    VerificationInfo result =
        new VerificationInfo(
            pin,
            verificationStyle);
    return result;
  }

  @Override
  @SuppressWarnings("unused")
  public VerificationInfo[] newArray(int size) {
    return new VerificationInfo[size];
  }

  static void writeToParcel(VerificationInfo src, Parcel dest, int flags) {
        int myStart = SafeParcelWriter.beginObjectHeader(dest);
        // With the final argument false, a null pin is left out of the parcel, and the reader then
        // leaves pin as null.
        SafeParcelWriter.writeString(dest, 2, src.getPin(), false);
        SafeParcelWriter.writeInt(dest, 3, src.getVerificationStyle());
        SafeParcelWriter.finishObjectHeader(dest, myStart);
    }
}
