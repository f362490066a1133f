// Stand-in for Play services' PlayLoggerContext: only the members the app calls.
package com.google.android.gms.clearcut.internal;

public class PlayLoggerContext extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /** The log source by number, and by name when the logger was given a name. */
    public int logSource;
    public java.lang.String logSourceName;
    public PlayLoggerContext(java.lang.String a0, int a1, java.lang.Object a2, java.lang.String a3, int a4, com.google.android.gms.clearcut.PIILevel$PIILevelSet a5) { logSourceName = (java.lang.String) a2; }
    public PlayLoggerContext(java.lang.String a0, int a1, int a2, java.lang.String a3, boolean a4, java.lang.String a5, boolean a6, int a7, int a8, boolean a9, int a10) { logSource = a2; logSourceName = a5; }
    protected PlayLoggerContext() { }
    public static final android.os.Parcelable.Creator<PlayLoggerContext> CREATOR = new android.os.Parcelable.Creator<PlayLoggerContext>() {
        @Override public PlayLoggerContext createFromParcel(android.os.Parcel parcel) {
            PlayLoggerContext value = new PlayLoggerContext();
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
        @Override public PlayLoggerContext[] newArray(int size) { return new PlayLoggerContext[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
