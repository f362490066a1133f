/*
 * Reads a BarcodeParcel back from a Parcel that uses a field-tagged layout. createFromParcel reads
 * the object header to learn where the object ends and then loops over tagged fields up to that
 * position. Each field id goes to a matching reader, and unknown ids are skipped. Finally the
 * method checks that reading stopped exactly at the end before calling the BarcodeParcel
 * constructor. newArray supplies typed arrays for the Parcelable framework.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BarcodeParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the end position of this object's data. The loop stops there,
        // and ensureAtEnd checks against it.
        int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
        // Every field starts as null or 0, so a field missing from the parcel reaches the
        // constructor with that default instead of causing a failure.
        BarcodeParcel$UrlBookmarkParcel urlBookmarkParcel = null;
        BarcodeParcel$WiFiParcel wiFiParcel = null;
        Point[] points = null;
        String firstString = null;
        String secondString = null;
        byte[] bytes = null;
        BarcodeParcel$ContactInfoParcel contactInfoParcel = null;
        BarcodeParcel$DriverLicenseParcel driverLicenseParcel = null;
        BarcodeParcel$EmailParcel emailParcel = null;
        BarcodeParcel$PhoneParcel phoneParcel = null;
        BarcodeParcel$SmsParcel smsParcel = null;
        BarcodeParcel$GeoPointParcel geoPointParcel = null;
        BarcodeParcel$CalendarEventParcel calendarEventParcel = null;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each field begins with one int header from which getFieldId takes the id. The same
            // header is passed to the chosen reader, which reads that field's value.
            int readInt = parcel.readInt();
            // If an id appears twice, the later value overwrites the earlier one, because each
            // case only assigns its own variable.
            switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                // Ids 1 to 6 are plain values: two ints, two strings, a byte array and a Point
                // array. Ids 7 to 15 each hold one nested parcel, read through that type's
                // CREATOR.
                case 1:
                    firstInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 2:
                    firstString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 3:
                    secondString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 4:
                    bytes = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(parcel, readInt);
                    break;
                case 5:
                    points = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    secondInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 7:
                    emailParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$EmailParcel.CREATOR);
                    break;
                case 8:
                    phoneParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$PhoneParcel.CREATOR);
                    break;
                case 9:
                    smsParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$SmsParcel.CREATOR);
                    break;
                case 10:
                    wiFiParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$WiFiParcel.CREATOR);
                    break;
                case 11:
                    urlBookmarkParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$UrlBookmarkParcel.CREATOR);
                    break;
                case 12:
                    geoPointParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$GeoPointParcel.CREATOR);
                    break;
                case 13:
                    calendarEventParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$CalendarEventParcel.CREATOR);
                    break;
                case 14:
                    contactInfoParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$ContactInfoParcel.CREATOR);
                    break;
                case 15:
                    driverLicenseParcel = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, BarcodeParcel$DriverLicenseParcel.CREATOR);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                default:
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks the read position against the end taken from the header after the loop has
        // consumed every field.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow field ids 1 through 15 in order, so a new field has to be placed in
        // both this switch and this call.
        return new BarcodeParcel(firstInt, firstString, secondString, bytes, points, secondInt, emailParcel, phoneParcel, smsParcel, wiFiParcel, urlBookmarkParcel, geoPointParcel, calendarEventParcel, contactInfoParcel, driverLicenseParcel);
    }
}
