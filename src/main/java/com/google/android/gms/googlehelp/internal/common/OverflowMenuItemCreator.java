/*
 * Converts OverflowMenuItem objects to and from a Parcel in the SafeParcel format, with an int id,
 * a title and an Intent under field ids 2 to 4. createFromParcel reads field headers until the end
 * recorded by validateObjectHeader and rejects data that overruns it. The ids must match those
 * written in writeToParcel.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class OverflowMenuItemCreator implements Parcelable.Creator {

    public OverflowMenuItem createFromParcel(Parcel in) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        // If field 2 is missing, the id stays 0, and the title and intent stay null.
        int id = 0;
        String title = null;
        Intent intent = null;
        int i;
        while (in.dataPosition() < validateObjectHeader) {
            i = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(i)) {
                case 2:
                    id = SafeParcelReader.readInt(in, i);
                    break;
                case 3:
                    title = SafeParcelReader.createString(in, i);
                    break;
                case 4:
                    // The nested Intent is built with Intent.CREATOR from the bytes that the field
                    // header marks out.
                    intent = SafeParcelReader.createParcelable(
                            in, i, Intent.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still load.
                    SafeParcelReader.skipUnknownField(in, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new OverflowMenuItem(id, title, intent);
    }

    static void writeToParcel(OverflowMenuItem bean, Parcel out, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, bean.id);
        SafeParcelWriter.writeString(out, 3, bean.title, false);
        // Passes the caller's flags on to the Intent's own writeToParcel, and false leaves out a
        // null intent.
        SafeParcelWriter.writeParcelable(out, 4, bean.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, i);
    }

    public OverflowMenuItem[] newArray(int size) {
        return new OverflowMenuItem[size];
    }

}
