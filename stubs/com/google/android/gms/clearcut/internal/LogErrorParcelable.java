// Stand-in for Play services' LogErrorParcelable: only the members the app calls.
package com.google.android.gms.clearcut.internal;

public class LogErrorParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public int clearcutStatusCode;
    public int errorCount;
    public java.lang.String logSourceName;
    public LogErrorParcelable(java.lang.String logSourceName, int clearcutStatusCode, int errorCount) { this.logSourceName = logSourceName; this.clearcutStatusCode = clearcutStatusCode; this.errorCount = errorCount; }
    protected LogErrorParcelable() { }
    public static final android.os.Parcelable.Creator<LogErrorParcelable> CREATOR = new android.os.Parcelable.Creator<LogErrorParcelable>() {
        @Override public LogErrorParcelable createFromParcel(android.os.Parcel parcel) {
            LogErrorParcelable value = new LogErrorParcelable();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.clearcutStatusCode = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 2: value.errorCount = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    case 3: value.logSourceName = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public LogErrorParcelable[] newArray(int size) { return new LogErrorParcelable[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, clearcutStatusCode);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, errorCount);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, logSourceName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
