// Stand-in for Play services' ResolveAccountResponse: only the members the app calls.
package com.google.android.gms.common.internal;

public class ResolveAccountResponse extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public com.google.android.gms.common.ConnectionResult connectionResult;
    public int version;
    public android.os.IBinder accountAccessorBinder;
    public boolean saveDefaultAccount;
    public boolean isFromCrossClientAuth;
    public ResolveAccountResponse() { }
    public ResolveAccountResponse(int version, android.os.IBinder accountAccessorBinder, com.google.android.gms.common.ConnectionResult connectionResult, boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.version = version;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }
    public static final android.os.Parcelable.Creator<ResolveAccountResponse> CREATOR = new android.os.Parcelable.Creator<ResolveAccountResponse>() {
        @Override public ResolveAccountResponse createFromParcel(android.os.Parcel parcel) {
            ResolveAccountResponse value = new ResolveAccountResponse();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    // Only the connection result is read, so the version, the accessor binder and
                    // both flags keep their defaults (0, null, false). The real creator reads all
                    // five fields.
                    case 1: value.connectionResult = (com.google.android.gms.common.ConnectionResult) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ResolveAccountResponse[] newArray(int size) { return new ResolveAccountResponse[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Writes just the connection result, in the generic value form, so a round trip through a
        // parcel drops the other four fields, which the real class writes.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 1, connectionResult);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public com.google.android.gms.common.internal.IAccountAccessor$Stub$Proxy getAccountAccessor$ar$class_merging() {
        return accountAccessorBinder == null ? null : new com.google.android.gms.common.internal.IAccountAccessor$Stub$Proxy(accountAccessorBinder);
    }
}
