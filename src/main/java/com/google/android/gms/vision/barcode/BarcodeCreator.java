/*
 * Rebuilds a Barcode from a parcel written in a tagged-field layout. createFromParcel learns from
 * the object header where the data ends, then reads fields one after another until it reaches that
 * end. Each field is prefixed by a header int whose id selects the target variable. Fields may
 * arrive in any order or be absent, and absent fields keep their defaults. The collected values
 * are passed to the Barcode constructor in field-id order, 2 through 18.
 */
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data in the parcel. The loop stops there, so bytes that
        // belong to whatever follows are not consumed.
        int validateObjectHeader = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.validateObjectHeader(parcel);
        // Defaults for any field the parcel omits: zero for numbers, null for objects and arrays,
        // false for the boolean and 0.0 for the double.
        int firstInt = 0;
        String firstString = null;
        String secondString = null;
        int secondInt = 0;
        Point[] points = null;
        Barcode$Email email = null;
        Barcode$Phone phone = null;
        Barcode$Sms sms = null;
        Barcode$WiFi wifi = null;
        Barcode$UrlBookmark urlBookmark = null;
        Barcode$GeoPoint geoPoint = null;
        Barcode$CalendarEvent calendarEvent = null;
        Barcode$ContactInfo contactInfo = null;
        Barcode$DriverLicense driverLicense = null;
        byte[] bytes = null;
        boolean booleanValue = false;
        double doubleValue = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Field header. getFieldId extracts the id for the switch, and the whole header is
            // passed to each reader so it can read the value that follows.
            int readInt = parcel.readInt();
            switch (SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.getFieldId(readInt)) {
                // Example: a parcel that holds only fields 3 and 17 gives a Barcode with
                // firstString and booleanValue set and every other argument at its default.
                case 2:
                    firstInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 3:
                    firstString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 4:
                    secondString = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createString(parcel, readInt);
                    break;
                case 5:
                    secondInt = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readInt(parcel, readInt);
                    break;
                case 6:
                    // Rebuilds the Point array element by element through Point.CREATOR.
                    points = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 7:
                    // Cases 7 to 15 each decode one nested Barcode part through that type's own
                    // CREATOR.
                    email = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$Email.CREATOR);
                    break;
                case 8:
                    phone = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$Phone.CREATOR);
                    break;
                case 9:
                    sms = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$Sms.CREATOR);
                    break;
                case 10:
                    wifi = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$WiFi.CREATOR);
                    break;
                case 11:
                    urlBookmark = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createParcelable(parcel, readInt, Barcode$DriverLicense.CREATOR);
                    break;
                case 16:
                    bytes = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.createByteArray(parcel, readInt);
                    break;
                case 17:
                    booleanValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readBoolean(parcel, readInt);
                    break;
                case 18:
                    doubleValue = SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.readDouble(parcel, readInt);
                    break;
                // Ids not listed above, including 1, are skipped rather than rejected, so a parcel
                // that carries extra fields still decodes.
                default:
                    SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end position taken from the header.
        SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.ensureAtEnd(parcel, validateObjectHeader);
        return new Barcode(firstInt, firstString, secondString, secondInt, points, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense, bytes, booleanValue, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode[size];
    }
}
