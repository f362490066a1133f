// Stand-in for Play services' Barcode.CalendarDateTime: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$CalendarDateTime extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores none of its arguments, whereas the Play services class keeps each date and time
     * field.
     */
    public Barcode$CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, java.lang.String rawValue) { }
    protected Barcode$CalendarDateTime() { }
    public static final android.os.Parcelable.Creator<Barcode$CalendarDateTime> CREATOR = new android.os.Parcelable.Creator<Barcode$CalendarDateTime>() {
        @Override public Barcode$CalendarDateTime createFromParcel(android.os.Parcel parcel) {
            Barcode$CalendarDateTime value = new Barcode$CalendarDateTime();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Every field is skipped, so a parcel always reads back as an empty object.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$CalendarDateTime[] newArray(int size) { return new Barcode$CalendarDateTime[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
