/*
 * Converts PendingAccountData to and from the SafeParcel format, giving five string fields the ids
 * 2 to 6. writeToParcel opens an object header, writes each field under its id and closes the
 * header. createFromParcel reads field headers up to the recorded end and dispatches on id. The
 * two sides stay compatible only while they agree on the id for each field.
 */
package com.google.android.gms.smartdevice.d2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PendingAccountDataCreator implements Parcelable.Creator<PendingAccountData> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PendingAccountData createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object ends, and the loop
        // below reads fields until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each field stays null if its id never appears, which matches a writer that left out a
        // null value.
        String accountName = null;
        String firstName = null;
        String lastName = null;
        String accountCredential = null;
        String challengeUrl = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    accountCredential = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    challengeUrl = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids it does not recognise are skipped by their recorded size, so a parcel
                    // with extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field was read past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingAccountData(accountName, firstName, lastName, accountCredential, challengeUrl);
    }

    @Override
    public PendingAccountData[] newArray(int size) {
        return new PendingAccountData[size];
    }

    static void writeToParcel(PendingAccountData pendingAccountData, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null value writes no field at all, so the reader leaves that
        // field null.
        SafeParcelWriter.writeString(parcel, 2, pendingAccountData.getAccountName(), false);
        SafeParcelWriter.writeString(parcel, 3, pendingAccountData.getFirstName(), false);
        SafeParcelWriter.writeString(parcel, 4, pendingAccountData.getLastName(), false);
        SafeParcelWriter.writeString(parcel, 5, pendingAccountData.getAccountCredential(), false);
        SafeParcelWriter.writeString(parcel, 6, pendingAccountData.getChallengeUrl(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
