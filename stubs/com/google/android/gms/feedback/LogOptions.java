// Stand-in for Play services' LogOptions: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * Both constructors ignore their arguments, and parceling writes an empty object, so log settings
 * never reach a parcel, unlike the Play services class, which stores and writes them.
 */
public class LogOptions extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public LogOptions(java.lang.String a0, boolean a1, boolean a2, boolean a3, boolean a4) { }
    public LogOptions(java.lang.String a0, boolean a1, boolean a2, boolean a3, boolean a4, com.google.android.gms.feedback.ServiceDumpRequest[] a5) { }
    protected LogOptions() { }
    public static final android.os.Parcelable.Creator<LogOptions> CREATOR = new android.os.Parcelable.Creator<LogOptions>() {
        @Override public LogOptions createFromParcel(android.os.Parcel parcel) {
            LogOptions value = new LogOptions();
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
        @Override public LogOptions[] newArray(int size) { return new LogOptions[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
