/*
 * Converts LogErrorParcelable to and from SafeParcel's tagged-field format. writeToParcel writes
 * field ids 1 to 3 inside an object header, and createFromParcel reads fields by id until the
 * header's end. Both methods must therefore use the same id for each field. Fields missing from
 * the parcel keep their defaults: a null name and zero for both counts.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class LogErrorParcelableCreator implements Parcelable.Creator<LogErrorParcelable> {
    static void writeToParcel(LogErrorParcelable logErrorParcelable, Parcel parcel, int flags) {
        // The returned start position is needed by finishObjectHeader, which records the object's
        // length so that readers can find where it ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, logErrorParcelable.logSourceName, false);
        SafeParcelWriter.writeInt(parcel, 2, logErrorParcelable.clearcutStatusCode);
        SafeParcelWriter.writeInt(parcel, 3, logErrorParcelable.errorCount);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public LogErrorParcelable createFromParcel(Parcel parcel) {
        String logSourceName = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int errorCount = 0;
        int clearcutStatusCode = 0;
        // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    logSourceName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    clearcutStatusCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    errorCount = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LogErrorParcelable(logSourceName, clearcutStatusCode, errorCount);
    }

    @Override // android.os.Parcelable.Creator
    public LogErrorParcelable[] newArray(int size) {
        return new LogErrorParcelable[size];
    }
}
