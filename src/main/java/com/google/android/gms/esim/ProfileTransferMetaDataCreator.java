/*
 * Rebuilds a ProfileTransferMetaData from a parcel by reading tagged fields until the end position
 * taken from the object header, then passing all twenty values to its constructor in field-id
 * order. Fields are matched by id, not by position, so they may arrive in any order. A field that
 * is absent keeps its default (null, 0 or false), and an unknown id is skipped, so parcels with
 * extra fields still decode. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package com.google.android.gms.esim;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

public final class ProfileTransferMetaDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is an end position in the parcel and bounds the loop below; reading
        // stops once dataPosition reaches it.
        int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
        // These defaults stand for fields missing from the parcel: strings and carrierInfo stay
        // null, numbers 0, the boolean false. Each name carries the id it holds, e.g.
        // stringField13 holds id 13.
        String stringField2 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField10 = null;
        String stringField11 = null;
        String stringField13 = null;
        String stringField15 = null;
        String stringField16 = null;
        String stringField17 = null;
        CarrierInfo carrierInfo = null;
        String stringField20 = null;
        int intField1 = 0;
        int intField3 = 0;
        int intField12 = 0;
        boolean booleanField14 = false;
        int intField18 = 0;
        long longField6 = 0;
        long longField9 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Every field begins with an int header; getFieldId takes the id from it, and the same
            // header is passed to each read helper so it can read that field's value.
            int readInt = parcel.readInt();
            // If the same id occurs twice, the later value wins, since each case just overwrites
            // its local.
            switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                case 1:
                    intField1 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 2:
                    stringField2 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 3:
                    intField3 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 4:
                    stringField4 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 5:
                    stringField5 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 6:
                    longField6 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel, readInt);
                    break;
                case 7:
                    stringField7 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 8:
                    stringField8 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 9:
                    longField9 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readLong(parcel, readInt);
                    break;
                case 10:
                    stringField10 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 11:
                    stringField11 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 12:
                    intField12 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 13:
                    stringField13 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 14:
                    booleanField14 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt);
                    break;
                case 15:
                    stringField15 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 16:
                    stringField16 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 17:
                    stringField17 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 18:
                    intField18 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 19:
                    // Field 19 is a nested parcelable built through CarrierInfo.CREATOR, so its
                    // inner layout is governed by that creator.
                    carrierInfo = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, CarrierInfo.CREATOR);
                    break;
                case 20:
                    stringField20 = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                default:
                    // Ids outside 1 to 20 are skipped rather than rejected, so a writer that adds
                    // fields stays readable here.
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called with the same end position once the loop has consumed every field up to it.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow ids 1 to 20 and must match the constructor's parameter order; ints sit
        // at 1, 3, 12 and 18, longs at 6 and 9, the boolean at 14 and strings elsewhere, so
        // swapping two string slots would still compile but mix up fields.
        return new ProfileTransferMetaData(intField1, stringField2, intField3, stringField4, stringField5, longField6, stringField7, stringField8, longField9, stringField10, stringField11, intField12, stringField13, booleanField14, stringField15, stringField16, stringField17, intField18, carrierInfo, stringField20);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only allocates the array; every element is null until the caller fills it.
        return new ProfileTransferMetaData[size];
    }
}
