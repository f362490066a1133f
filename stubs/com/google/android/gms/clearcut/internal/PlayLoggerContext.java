// Stand-in for Play services' PlayLoggerContext: only the members the app calls.
package com.google.android.gms.clearcut.internal;

public class PlayLoggerContext extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /** The log source by number, and by name when the logger was given a name. */
    public int logSource;
    public java.lang.String logSourceName;
    /**
     * Only logSourceName is kept in this stub, cast from Object, while Play services' context also
     * holds the package, version code, account and tier.
     */
    public PlayLoggerContext(java.lang.String packageName, int packageVersionCode, java.lang.Object logSourceName, java.lang.String uploadAccountName, int qosTier, com.google.android.gms.clearcut.PIILevel$PIILevelSet piiLevelSet) { this.logSourceName = (java.lang.String) logSourceName; }
    public PlayLoggerContext(java.lang.String packageName, int packageVersionCode, int logSource, java.lang.String uploadAccountName, boolean logAndroidId, java.lang.String logSourceName, boolean isAnonymous, int qosTier, int appMobilespecId, boolean scrubMccMnc, int piiLevelSet) { this.logSource = logSource; this.logSourceName = logSourceName; }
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
        // No field is written here, so even logSource and logSourceName are lost when the context
        // goes through a parcel.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
