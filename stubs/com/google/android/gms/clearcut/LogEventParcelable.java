// Stand-in for Play services' LogEventParcelable: only the members the app calls.
package com.google.android.gms.clearcut;

public class LogEventParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public byte[] logEventBytes;
    public com.google.android.gms.clearcut.internal.PlayLoggerContext playLoggerContext;
    public LogEventParcelable(com.google.android.gms.clearcut.internal.PlayLoggerContext a0, com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent a1, byte[] a2, int[] a3, java.lang.String[] a4, int[] a5, com.google.android.gms.phenotype.ExperimentTokens[] a6, java.lang.String[] a7, int a8, java.lang.Object a9) { this.playLoggerContext = a0; }
    public LogEventParcelable(com.google.android.gms.clearcut.internal.PlayLoggerContext a0, byte[] a1, int[] a2, java.lang.String[] a3, int[] a4, byte[][] a5, boolean a6, com.google.android.gms.phenotype.ExperimentTokens[] a7, com.google.android.gms.clearcut.internal.LogVerifierResultParcelable a8, java.lang.String[] a9, int a10, com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable a11) { this.playLoggerContext = a0; }
    protected LogEventParcelable() { }
    public static final android.os.Parcelable.Creator<LogEventParcelable> CREATOR = new android.os.Parcelable.Creator<LogEventParcelable>() {
        @Override public LogEventParcelable createFromParcel(android.os.Parcel parcel) {
            LogEventParcelable value = new LogEventParcelable();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.logEventBytes = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createByteArray(parcel, header); break;
                    case 2: value.playLoggerContext = (com.google.android.gms.clearcut.internal.PlayLoggerContext) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public LogEventParcelable[] newArray(int size) { return new LogEventParcelable[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, 1, logEventBytes, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 2, playLoggerContext);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
