// Stand-in for Play services' DataHolder: only the members the app calls.
package com.google.android.gms.common.data;

public class DataHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public int version;
    public String[] columns;
    public android.database.CursorWindow[] windows;
    public int statusCode;
    public android.os.Bundle metadata;
    /** Each column's index by its name, and each window's first row; filled after construction. */
    public android.os.Bundle mColumnBundle;
    public int[] mWindowRowOffsets;
    public DataHolder() { }
    public DataHolder(int version, String[] columns, android.database.CursorWindow[] windows, int statusCode, android.os.Bundle metadata) {
        this.version = version; this.columns = columns; this.windows = windows; this.statusCode = statusCode; this.metadata = metadata;
    }
    public static final android.os.Parcelable.Creator<DataHolder> CREATOR = new android.os.Parcelable.Creator<DataHolder>() {
        @Override public DataHolder createFromParcel(android.os.Parcel parcel) {
            DataHolder value = new DataHolder();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                // Every field is skipped, so a DataHolder read from a parcel arrives empty; Play
                // services' reads its columns, cursor windows, status code, metadata and version.
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public DataHolder[] newArray(int size) { return new DataHolder[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Only an empty header is written, where Play services' writes those same fields.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
