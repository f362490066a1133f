// Stand-in for Play services' MethodInvocation: only the members the app calls.
package com.google.android.gms.common.internal;

public class MethodInvocation extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public MethodInvocation(int a0, int a1, int a2, long a3, long a4, java.lang.String a5, java.lang.String a6, int a7, int a8) { }
    protected MethodInvocation() { }
    public static final android.os.Parcelable.Creator<MethodInvocation> CREATOR = new android.os.Parcelable.Creator<MethodInvocation>() {
        @Override public MethodInvocation createFromParcel(android.os.Parcel parcel) {
            MethodInvocation value = new MethodInvocation();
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
        @Override public MethodInvocation[] newArray(int size) { return new MethodInvocation[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public java.lang.String getCallingEntryPoint() { return null; }
    public java.lang.String getCallingModuleId() { return null; }
    public int getConnectionResultStatusCode() { return 0; }
    public long getEndTimeMillis() { return 0L; }
    public int getLatencyMillis() { return 0; }
    public int getMethodKey() { return 0; }
    public int getResultStatusCode() { return 0; }
    public int getServiceId() { return 0; }
    public long getStartTimeMillis() { return 0L; }
}
