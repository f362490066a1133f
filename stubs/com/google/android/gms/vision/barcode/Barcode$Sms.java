// Stand-in for Play services' Barcode.Sms: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$Sms extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Ignores message and phone number, unlike Play services, which keeps both.
     */
    public Barcode$Sms(java.lang.String message, java.lang.String phoneNumber) { }
    protected Barcode$Sms() { }
    public static final android.os.Parcelable.Creator<Barcode$Sms> CREATOR = new android.os.Parcelable.Creator<Barcode$Sms>() {
        @Override public Barcode$Sms createFromParcel(android.os.Parcel parcel) {
            Barcode$Sms value = new Barcode$Sms();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so reads always give an empty Sms.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$Sms[] newArray(int size) { return new Barcode$Sms[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
