/*
 * Writes an account name, a management mode and a source id as safe-parcel fields 1 to 3, and
 * reads them back in any order. Ids that aren't known are skipped. Fields that are absent keep
 * their defaults of null or 0.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ManagedAccountSetupInfoCreator
    implements Parcelable.Creator<ManagedAccountSetupInfo> {

  @Override
  public ManagedAccountSetupInfo createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);

    String accountName = null;
    int managementMode = 0;
    String sourceId = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          accountName = SafeParcelReader.createString(in, header);
          break;
        case 2:
          managementMode = SafeParcelReader.readInt(in, header);
          break;
        case 3:
          sourceId = SafeParcelReader.createString(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Throws if reading went past the end offset from the header, which means a field's size was
    // wrong.
    SafeParcelReader.ensureAtEnd(in, end);
    return new ManagedAccountSetupInfo(accountName, managementMode, sourceId);
  }

  @Override
  public ManagedAccountSetupInfo[] newArray(int size) {
    return new ManagedAccountSetupInfo[size];
  }

  static void writeToParcel(
      ManagedAccountSetupInfo instance, Parcel out, int flags) {
    int objectStart = SafeParcelWriter.beginObjectHeader(out);
    // All three fields are always written, unlike the indicator-driven eSIM creator.
    SafeParcelWriter.writeString(out, 1, instance.getAccountName(), false);
    SafeParcelWriter.writeInt(out, 2, instance.getManagementMode());
    SafeParcelWriter.writeString(out, 3, instance.getSourceId(), false);
    SafeParcelWriter.finishObjectHeader(out, objectStart);
  }
}
