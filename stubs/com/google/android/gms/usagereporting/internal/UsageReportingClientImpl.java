// Stand-in for Play services' UsageReportingClientImpl: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public class UsageReportingClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public UsageReportingClientImpl(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.ClientSettings a2, java.lang.Object a3, java.lang.Object a4) { super(a0, a1, 0, a2, null, null); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return binder == null ? null : new com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy(binder);
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.usagereporting.internal.IUsageReportingService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.usagereporting.internal.IUsageReportingService"; }
    public void setOptInOptionsChangedListenerConnectionless(com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub a0, com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub a1, com.google.android.gms.usagereporting.InternalUsageReportingClient$7 a2) {}
    public void setOptInOptionsChangedListenerConnectionless$ar$class_merging(java.lang.Object a0, java.lang.Object a1, com.google.android.gms.usagereporting.InternalUsageReportingClient$8 a2) {}
}
