// Stand-in for Play services' Barcode.GeoPoint: only the members the app calls.
package com.google.android.gms.vision.barcode;

public class Barcode$GeoPoint extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Ignores lat and lng, unlike Play services, which keeps both coordinates.
     */
    public Barcode$GeoPoint(double lat, double lng) { }
    protected Barcode$GeoPoint() { }
    public static final android.os.Parcelable.Creator<Barcode$GeoPoint> CREATOR = new android.os.Parcelable.Creator<Barcode$GeoPoint>() {
        @Override public Barcode$GeoPoint createFromParcel(android.os.Parcel parcel) {
            Barcode$GeoPoint value = new Barcode$GeoPoint();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Skips every field, so reads always give an empty GeoPoint.
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public Barcode$GeoPoint[] newArray(int size) { return new Barcode$GeoPoint[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes no fields.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
