/*
 * Converts OfflineSuggestion objects to and from a Parcel in the SafeParcel format, using field
 * ids 2 to 5 for four strings. writeToParcel wraps the fields in an object header.
 * createFromParcel reads field headers until the end position recorded in that header, so both
 * methods must keep the same id-to-field mapping.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class OfflineSuggestionCreator implements Parcelable.Creator {

    public OfflineSuggestion createFromParcel(Parcel in) {
        // Returns the position where this object's data ends, and the loop below stops there.
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        // Any field absent from the parcel stays null.
        String id = null;
        String body = null;
        String title = null;
        String browseQuery = null;
        int i;
        while (in.dataPosition() < validateObjectHeader) {
            i = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(i)) {
                case 2:
                    id = SafeParcelReader.createString(in, i);
                    break;
                case 3:
                    title = SafeParcelReader.createString(in, i);
                    break;
                case 4:
                    body = SafeParcelReader.createString(in, i);
                    break;
                case 5:
                    browseQuery = SafeParcelReader.createString(in, i);
                    break;
                default:
                    // Skips by the size in the header, so a parcel with field ids not handled here
                    // can still be read.
                    SafeParcelReader.skipUnknownField(in, i);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        // The constructor takes id, title, browse query, body, which is not the field-id order, so
        // argument positions matter here.
        return new OfflineSuggestion(id, title, browseQuery, body);
    }

    static void writeToParcel(OfflineSuggestion bean, Parcel out, int flags) {
        // Keeps the header position so finishObjectHeader can fill in the total size once all
        // fields are written.
        int i = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null string is left out rather than written, and the reader then keeps
        // null for it.
        SafeParcelWriter.writeString(out, 2, bean.id, false);
        SafeParcelWriter.writeString(out, 3, bean.title, false);
        SafeParcelWriter.writeString(out, 4, bean.body, false);
        SafeParcelWriter.writeString(out, 5, bean.browseUrl, false);
        SafeParcelWriter.finishObjectHeader(out, i);
    }

    public OfflineSuggestion[] newArray(int size) {
        return new OfflineSuggestion[size];
    }

}
