/*
 * The top-level record of one detected barcode, which writes into a single Parcel its format,
 * display and raw text, raw bytes, corner points, value type, and one slot for each structured
 * payload (email, phone, SMS, Wi-Fi, bookmark, geo point, calendar event, contact, driver
 * license). Writing it calls the write method of every nested payload in turn, and the contact
 * payload fans out further into its own arrays. The constructor takes every slot independently and
 * does not check that the filled slots match valueType.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

public final class BarcodeParcel extends AbstractSafeParcelable {
    /**
     * Uses its own BarcodeParcelCreator rather than the shared creator class used by the nested
     * payloads.
     */
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();

    public final int format;
    public final String displayValue;
    public final String rawValue;
    /**
     * Raw bytes and corner points are stored as the given array references, not copies, so changes
     * the caller makes later are visible here.
     */
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    /**
     * Nine payload slots follow, from email through driver license, each written as its own nested
     * parcelable field.
     */
    public final BarcodeParcel$EmailParcel emailParcel;
    public final BarcodeParcel$PhoneParcel phoneParcel;
    public final BarcodeParcel$SmsParcel smsParcel;
    public final BarcodeParcel$WiFiParcel wiFiParcel;
    public final BarcodeParcel$UrlBookmarkParcel urlBookmarkParcel;
    public final BarcodeParcel$GeoPointParcel geoPointParcel;
    public final BarcodeParcel$CalendarEventParcel calendarEventParcel;
    public final BarcodeParcel$ContactInfoParcel contactInfoParcel;
    public final BarcodeParcel$DriverLicenseParcel driverLicenseParcel;

    /**
     * Fifteen positional parameters, several sharing a type, so swapped arguments of the same type
     * would still compile. The call site must follow this order exactly.
     */
    public BarcodeParcel(int format, String displayValue, String rawValue, byte[] rawBytes, Point[] cornerPoints, int valueType, BarcodeParcel$EmailParcel emailParcel, BarcodeParcel$PhoneParcel phoneParcel, BarcodeParcel$SmsParcel smsParcel, BarcodeParcel$WiFiParcel wiFiParcel, BarcodeParcel$UrlBookmarkParcel urlBookmarkParcel, BarcodeParcel$GeoPointParcel geoPointParcel, BarcodeParcel$CalendarEventParcel calendarEventParcel, BarcodeParcel$ContactInfoParcel contactInfoParcel, BarcodeParcel$DriverLicenseParcel driverLicenseParcel) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.emailParcel = emailParcel;
        this.phoneParcel = phoneParcel;
        this.smsParcel = smsParcel;
        this.wiFiParcel = wiFiParcel;
        this.urlBookmarkParcel = urlBookmarkParcel;
        this.geoPointParcel = geoPointParcel;
        this.calendarEventParcel = calendarEventParcel;
        this.contactInfoParcel = contactInfoParcel;
        this.driverLicenseParcel = driverLicenseParcel;
    }

    /**
     * Writes format as field 1, displayValue and rawValue as 2 and 3, rawBytes as 4, the Point
     * array as a typed array at 5 and valueType as 6. The nine payloads then go in as fields 7 to
     * 15, from email through driver license, in field declaration order. The caller's flags are
     * passed to every nested and typed-array write. A new payload would take field 16 so that 1 to
     * 15 keep their meaning.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int format = this.format;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, format);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 2, displayValue, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, rawValue, false);
        StrictModeUtils$VmPolicyBuilderCompatS.writeByteArray$ar$ds(parcel, 4, rawBytes);
        StrictModeUtils$VmPolicyBuilderCompatS.writeTypedArray$ar$ds(parcel, 5, cornerPoints, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 6, valueType);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 7, emailParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 8, phoneParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 9, smsParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 10, wiFiParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 11, urlBookmarkParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 12, geoPointParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 13, calendarEventParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 14, contactInfoParcel, flags);
        StrictModeUtils$VmPolicyBuilderCompatS.writeParcelable$ar$ds(parcel, 15, driverLicenseParcel, flags);
        // Closes the object using the position the header call returned, so it must come after
        // every field write.
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
