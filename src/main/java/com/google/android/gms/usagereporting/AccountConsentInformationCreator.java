/*
 * Converts account consent records to and from the SafeParcel format. writeToParcel writes the
 * account name, consent bytes and integer whitelist as fields 1 to 3 inside one length-prefixed
 * object header. createFromParcel reads fields in any order until the header's end, skips unknown
 * IDs, then builds the record. Both methods must keep the same field numbers.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class AccountConsentInformationCreator implements Parcelable.Creator {
    public AccountConsentInformationCreator() {
    }

    static void writeToParcel(ConsentInformation$AccountConsentInformation information, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, information.getAccountName(), false);
        SafeParcelWriter.writeByteArray(parcel, 2, information.getAccountConsents(), false);
        SafeParcelWriter.writeIntegerList(parcel, 3, information.getWhitelists(), false);
        // Back-fills the object length at headerStart, so the header must be begun before any
        // field is written and finished after the last one.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public ConsentInformation$AccountConsentInformation createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        byte[] accountConsents = null;
        ArrayList whitelists = null;

        // Any field absent from the parcel leaves its variable null, and the record is built with
        // that null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    accountConsents = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    whitelists = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                default:
                    // Skipping unknown IDs lets a parcel carrying extra fields still decode
                    // without misreading the known ones.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if reading did not stop exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConsentInformation$AccountConsentInformation(accountName, accountConsents, whitelists);
    }

    public ConsentInformation$AccountConsentInformation[] newArray(int size) {
        return new ConsentInformation$AccountConsentInformation[size];
    }
}
