// Stand-in for Play services' ExchangeAssertionsForUserCredentialsRequest: only the members the app calls.
package com.google.android.gms.smartdevice.setup.accounts;

/**
 * Keeps its constructor arguments in memory, but only indicatorSet crosses a parcel, as field 1;
 * the library class parcels all of its fields.
 */
public class ExchangeAssertionsForUserCredentialsRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public java.util.Set indicatorSet;
    public ExchangeAssertionsForUserCredentialsRequest(java.util.Set indicatorSet, java.util.List assertions, com.google.android.gms.smartdevice.setup.accounts.DeviceSignals targetDeviceSignals, int credentialType, java.lang.String clientId, java.lang.String locale, java.lang.String sourceBackupAccountId, java.lang.String sourceAndroidDeviceId, boolean deferringCredentialsAfterFallback) {
        this.indicatorSet = indicatorSet; this.assertions = assertions; this.targetDeviceSignals = targetDeviceSignals; this.credentialType = credentialType; this.clientId = clientId;
        this.locale = locale; this.sourceBackupAccountId = sourceBackupAccountId; this.sourceAndroidDeviceId = sourceAndroidDeviceId; this.deferringCredentialsAfterFallback = deferringCredentialsAfterFallback;
    }
    private java.util.List assertions = java.util.Collections.emptyList();
    private com.google.android.gms.smartdevice.setup.accounts.DeviceSignals targetDeviceSignals;
    private int credentialType;
    private java.lang.String clientId;
    private java.lang.String locale;
    private java.lang.String sourceBackupAccountId;
    private java.lang.String sourceAndroidDeviceId;
    private boolean deferringCredentialsAfterFallback;
    protected ExchangeAssertionsForUserCredentialsRequest() { }
    public static final android.os.Parcelable.Creator<ExchangeAssertionsForUserCredentialsRequest> CREATOR = new android.os.Parcelable.Creator<ExchangeAssertionsForUserCredentialsRequest>() {
        @Override public ExchangeAssertionsForUserCredentialsRequest createFromParcel(android.os.Parcel parcel) {
            ExchangeAssertionsForUserCredentialsRequest value = new ExchangeAssertionsForUserCredentialsRequest();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.indicatorSet = (java.util.Set) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ExchangeAssertionsForUserCredentialsRequest[] newArray(int size) { return new ExchangeAssertionsForUserCredentialsRequest[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Nothing else is written, so a copy made by CREATOR has an empty assertions list, null
        // strings and signals, a zero credentialType and a false deferring flag.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 1, indicatorSet);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public java.util.List getAssertions() { return assertions; }
    public java.lang.String getClientId() { return clientId; }
    public int getCredentialType() { return credentialType; }
    public java.lang.String getLocale() { return locale; }
    public java.lang.String getSourceAndroidDeviceId() { return sourceAndroidDeviceId; }
    public java.lang.String getSourceBackupAccountId() { return sourceBackupAccountId; }
    public android.os.Parcelable getTargetDeviceSignals() { return targetDeviceSignals; }
    public boolean isDeferringCredentialsAfterFallback() { return deferringCredentialsAfterFallback; }
}
