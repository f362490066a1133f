// Stand-in for Play services' FileTeleporter: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * The constructor keeps neither the descriptor, the MIME type nor the file name, and parceling
 * writes an empty object, unlike the Play services class, which carries the file through.
 */
public class FileTeleporter extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public FileTeleporter(android.os.ParcelFileDescriptor fileDescriptor, java.lang.String mimeType, java.lang.String fileName) { }
    protected FileTeleporter() { }
    public static final android.os.Parcelable.Creator<FileTeleporter> CREATOR = new android.os.Parcelable.Creator<FileTeleporter>() {
        @Override public FileTeleporter createFromParcel(android.os.Parcel parcel) {
            FileTeleporter value = new FileTeleporter();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public FileTeleporter[] newArray(int size) { return new FileTeleporter[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
