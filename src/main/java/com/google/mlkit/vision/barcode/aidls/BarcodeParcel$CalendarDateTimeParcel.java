/*
 * Holds one date-time split into six int parts (year, month, day, hours, minutes, seconds), a UTC
 * flag and a text value, and writes all eight into a Parcel as numbered fields. Every value is set
 * once through the constructor and then only read, so the object cannot change between
 * construction and serialization.
 */
package com.google.mlkit.vision.barcode.aidls;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

public final class BarcodeParcel$CalendarDateTimeParcel extends AbstractSafeParcelable {
    /**
     * Parcelable needs this static CREATOR to rebuild instances; it shares its creator class with
     * the sibling parcels and differs only in the int passed in.
     */
    public static final Parcelable.Creator<BarcodeParcel$CalendarDateTimeParcel> CREATOR = new ServiceDumpRequestCreator(12);
    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final boolean isUtc;
    /**
     * Kept next to the numeric parts and written after them, so both forms reach the Parcel
     * together.
     */
    public final String rawValue;

    public BarcodeParcel$CalendarDateTimeParcel(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.rawValue = rawValue;
    }

    /**
     * Field numbers follow declaration order: year is 1, seconds is 6, isUtc is 7 and rawValue is
     * 8. Every write sits between beginObjectHeader and finishVariableData, and the close needs
     * the position the header returned. Each number is fixed in its own call, so the number, not
     * the line order, ties a value to its slot.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int year = this.year;
        int beginObjectHeader = StrictModeUtils$VmPolicyBuilderCompatS.beginObjectHeader(parcel);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 1, year);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.month);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 3, this.day);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 4, this.hours);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 5, this.minutes);
        StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 6, this.seconds);
        StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 7, this.isUtc);
        StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 8, this.rawValue, false);
        StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, beginObjectHeader);
    }
}
