/*
 * Converts FRDProductSpecificDataEntry to and from SafeParcel's tagged-field format. Field ids run
 * from 2 to 9, and the writer and reader must agree on each id. Lists, byte arrays and the Boolean
 * are written with writeNull set to false, so a null value is left out and the reader keeps its
 * null default. The value fields are typed lists of strings, longs and byte arrays, plus a Boolean
 * that has three states.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class FRDProductSpecificDataEntryCreator implements Parcelable.Creator<FRDProductSpecificDataEntry> {
    static void writeToParcel(FRDProductSpecificDataEntry entry, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // No field uses id 1; a parcel that carries one falls to the default branch on reading and
        // is skipped.
        SafeParcelWriter.writeInt(parcel, 2, entry.frdIdentifier);
        SafeParcelWriter.writeInt(parcel, 3, entry.frdType);
        SafeParcelWriter.writeStringList(parcel, 4, entry.enumValueIdentifiers, false);
        // intValues travels as a list of longs, which matches createLongList in the reader.
        SafeParcelWriter.writeLongList(parcel, 5, entry.intValues, false);
        SafeParcelWriter.writeStringList(parcel, 6, entry.stringValues, false);
        SafeParcelWriter.writeLongList(parcel, 7, entry.dateTimeValues, false);
        SafeParcelWriter.writeByteArrayArray(parcel, 8, entry.bytesValues, false);
        // A Boolean object rather than a primitive, so null, true and false all survive the round
        // trip.
        SafeParcelWriter.writeBooleanObject(parcel, 9, entry.boolValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public FRDProductSpecificDataEntry createFromParcel(Parcel parcel) {
        Boolean boolValue = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[][] bytesValues = null;
        // The raw ArrayList locals take whatever the list readers return and pass them to the
        // constructor unchecked.
        ArrayList dateTimeValues = null;
        ArrayList stringValues = null;
        ArrayList intValues = null;
        ArrayList enumValueIdentifiers = null;
        int frdType = 0;
        int frdIdentifier = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    frdIdentifier = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    frdType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    // Fields 4 and 6 are both string lists, and 5 and 7 are both long lists, so
                    // mixing up their ids would not fail to parse; it would silently swap the
                    // values.
                    enumValueIdentifiers = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 5:
                    intValues = SafeParcelReader.createLongList(parcel, readHeader);
                    break;
                case 6:
                    stringValues = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 7:
                    dateTimeValues = SafeParcelReader.createLongList(parcel, readHeader);
                    break;
                case 8:
                    bytesValues = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 9:
                    boolValue = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FRDProductSpecificDataEntry(frdIdentifier, frdType, enumValueIdentifiers, intValues,
                stringValues, dateTimeValues, bytesValues, boolValue);
    }

    @Override // android.os.Parcelable.Creator
    public FRDProductSpecificDataEntry[] newArray(int size) {
        return new FRDProductSpecificDataEntry[size];
    }
}
