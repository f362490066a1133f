/*
 * Converts ConsentInformation to and from the SafeParcel format. The account list is written as
 * field 1 and two flags as fields 2 and 3, all inside one object header. Reading loops over fields
 * until the header's end in any order, hands each list element to the account record's CREATOR,
 * and skips unknown IDs. Writer and reader must keep the same field numbers.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class ConsentInformationCreator implements Parcelable.Creator {
    public ConsentInformationCreator() {
    }

    static void writeToParcel(ConsentInformation information, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Each element is written as its own nested parcelable, which the reader decodes element
        // by element through the matching CREATOR.
        SafeParcelWriter.writeTypedList(parcel, 1, information.getAccountInformation(), false);
        SafeParcelWriter.writeBoolean(parcel, 2, information.getZwiebackKeyed());
        SafeParcelWriter.writeBoolean(parcel, 3, information.getIsAnonymous());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public ConsentInformation createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList accountInformation = null;
        // Absent flags default to false, while an absent list stays null.
        boolean zwiebackKeyed = false;
        boolean isAnonymous = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    accountInformation = SafeParcelReader.createTypedList(parcel, header, ConsentInformation$AccountConsentInformation.CREATOR);
                    break;
                case 2:
                    zwiebackKeyed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    isAnonymous = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Moves past a field with an unknown ID so the loop keeps advancing and a
                    // parcel carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConsentInformation(accountInformation, zwiebackKeyed, isAnonymous);
    }

    public ConsentInformation[] newArray(int size) {
        return new ConsentInformation[size];
    }
}
