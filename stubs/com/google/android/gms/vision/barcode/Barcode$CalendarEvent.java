// Stand-in for Play services' Barcode.CalendarEvent: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$CalendarEvent extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Stores none of its arguments, whereas the Play services class keeps summary, times and the
     * other fields.
     */
    public Barcode$CalendarEvent(java.lang.String summary, java.lang.String description, java.lang.String location, java.lang.String organizer, java.lang.String status, com.google.android.gms.vision.barcode.Barcode$CalendarDateTime start, com.google.android.gms.vision.barcode.Barcode$CalendarDateTime end) { }
    protected Barcode$CalendarEvent() { }
    public static final android.os.Parcelable.Creator<Barcode$CalendarEvent> CREATOR = new android.os.Parcelable.Creator<Barcode$CalendarEvent>() {
        @Override public Barcode$CalendarEvent createFromParcel(android.os.Parcel parcel) {
            Barcode$CalendarEvent value = new Barcode$CalendarEvent();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so a parcel always reads back as an empty event.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$CalendarEvent[] newArray(int size) { return new Barcode$CalendarEvent[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
