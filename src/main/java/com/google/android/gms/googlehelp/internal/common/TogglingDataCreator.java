/*
 * Converts TogglingData to and from a Parcel in the SafeParcel format, tagging each string with a
 * field id: 2 for the calling package name, 3 for the PiP file name, 4 for the PiP title. The
 * writer and the reader must use the same ids, but the reader takes fields in any order.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TogglingDataCreator implements Parcelable.Creator<TogglingData> {
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(TogglingData obj, Parcel parcel, int flags) {
    // The value returned here must be passed to finishObjectHeader after the last field is
    // written.
    int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Passing false means a null string is left out, so the reader keeps that field null.
    SafeParcelWriter.writeString(parcel, 2, obj.callingPackageName, false);
    SafeParcelWriter.writeString(parcel, 3, obj.pipFileName, false);
    SafeParcelWriter.writeString(parcel, 4, obj.pipTitle, false);
    SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
  }

  @Override
  public TogglingData createFromParcel(Parcel parcel) {
    String pipFileName = null;
    String callingPackageName = null;
    String pipTitle = null;
    int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // validateObjectHeader returns the position where this object ends, so the loop stops there.
    while (parcel.dataPosition() < objectHeader) {
      int fieldHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldHeader)) {
        case 2:
          callingPackageName = SafeParcelReader.createString(parcel, fieldHeader);
          break;
        case 3:
          pipFileName = SafeParcelReader.createString(parcel, fieldHeader);
          break;
        case 4:
          pipTitle = SafeParcelReader.createString(parcel, fieldHeader);
          break;
        default:
          // Unknown ids are skipped, so a parcel carrying extra fields still reads.
          SafeParcelReader.skipUnknownField(parcel, fieldHeader);
          break;
      }
    }
    // Fails if the reads did not land exactly on the object's end.
    SafeParcelReader.ensureAtEnd(parcel, objectHeader);
    return new TogglingData(callingPackageName, pipFileName, pipTitle);
  }

  @Override
  public TogglingData[] newArray(int size) {
    return (new TogglingData[size]);
  }
}
