// Stand-in for Play services' LogEventParcelable: only the members the app calls.
package com.google.android.gms.clearcut;

public class LogEventParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public byte[] logEventBytes;
    public com.google.android.gms.clearcut.internal.PlayLoggerContext playLoggerContext;
    /**
     * Of all the arguments this stub keeps only playLoggerContext, unlike Play services' class,
     * which keeps the others as well.
     */
    public LogEventParcelable(com.google.android.gms.clearcut.internal.PlayLoggerContext playLoggerContext, com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent logEvent, byte[] logEventBytes, int[] testCodes, java.lang.String[] mendelPackages, int[] experimentIds, com.google.android.gms.phenotype.ExperimentTokens[] experimentTokens, java.lang.String[] mendelPackagesToFilter, int eventCode, java.lang.Object a9) { this.playLoggerContext = playLoggerContext; }
    /**
     * This constructor also keeps only playLoggerContext, so logEventBytes stays null after either
     * constructor.
     */
    public LogEventParcelable(com.google.android.gms.clearcut.internal.PlayLoggerContext playLoggerContext, byte[] logEventBytes, int[] testCodes, java.lang.String[] mendelPackages, int[] experimentIds, byte[][] experimentTokens, boolean addPhenotypeExperimentTokens, com.google.android.gms.phenotype.ExperimentTokens[] experimentTokensParcelables, com.google.android.gms.clearcut.internal.LogVerifierResultParcelable logVerifierResult, java.lang.String[] mendelPackagesToFilter, int eventCode, com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable dataCollectionIdentifier) { this.playLoggerContext = playLoggerContext; }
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
        // The parcel carries only field ids 1 and 2, and createFromParcel reads back no other
        // field.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, 1, logEventBytes, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 2, playLoggerContext);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
