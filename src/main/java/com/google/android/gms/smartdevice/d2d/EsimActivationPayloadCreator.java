/*
 * Turns an eSIM activation payload into a safe-parcel object and back. The payload has a result
 * code, three strings and an embedded flag. Reading records each field id it finds in a set of
 * indicators that travels with the payload. Writing sends only the ids in that set, so fields that
 * were never set stay absent across a round trip. For example, a parcel holding only fields 3 and
 * 6 gives the set {3, 6} and leaves the result code at 0. Writing it again emits just those two
 * fields.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public class EsimActivationPayloadCreator
    implements Parcelable.Creator<EsimActivationPayload> {

  @Override
  public EsimActivationPayload createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);

    // Holds the ids actually read, which tells a missing field apart from one whose value equals
    // the default.
    Set<Integer> indicatorSet = new HashSet<>();
    int resultCode = 0;
    String activationCode = null;
    String phoneNumber = null;
    String carrierName = null;
    boolean isEmbedded = false;

    // Fields may come in any order. The loop stops once the cursor reaches the object's end offset
    // from the header.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          resultCode = SafeParcelReader.readInt(in, header);
          indicatorSet.add(2);
          break;
        case 3:
          activationCode = SafeParcelReader.createString(in, header);
          indicatorSet.add(3);
          break;
        case 4:
          phoneNumber = SafeParcelReader.createString(in, header);
          indicatorSet.add(4);
          break;
        case 5:
          carrierName = SafeParcelReader.createString(in, header);
          indicatorSet.add(5);
          break;
        case 6:
          isEmbedded = SafeParcelReader.readBoolean(in, header);
          indicatorSet.add(6);
          break;
        // Unknown ids are skipped by their size, so a parcel with extra fields still parses.
        default:
          SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Catches a last field whose stated size ran past the object's end.
    if (in.dataPosition() != end) {
      throw new SafeParcelReader$ParseException("Overread allowed size end=" + end, in);
    }
    return new EsimActivationPayload(
        indicatorSet,
        resultCode,
        activationCode,
        phoneNumber,
        carrierName,
        isEmbedded);
  }

  @Override
  public EsimActivationPayload[] newArray(int size) {
    return new EsimActivationPayload[size];
  }

  static void writeToParcel(
      EsimActivationPayload instance, Parcel out, int flags) {
    int objectStart = SafeParcelWriter.beginObjectHeader(out);
    Set<Integer> indicatorSet = instance.indicatorSet;

    // Each field is written only if its id is in the set, the mirror of how reading fills it.
    if (indicatorSet.contains(2)) {
      SafeParcelWriter.writeInt(out, 2, instance.getResultCode());
    }
    if (indicatorSet.contains(3)) {
      SafeParcelWriter.writeString(out, 3, instance.getActivationCode(), true);
    }
    if (indicatorSet.contains(4)) {
      SafeParcelWriter.writeString(out, 4, instance.getPhoneNumber(), true);
    }
    if (indicatorSet.contains(5)) {
      SafeParcelWriter.writeString(out, 5, instance.getCarrierName(), true);
    }
    if (indicatorSet.contains(6)) {
      SafeParcelWriter.writeBoolean(out, 6, instance.isEmbedded());
    }
    SafeParcelWriter.finishObjectHeader(out, objectStart);
  }
}
