// Stand-in for Play services' UsageReportingClientImpl: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public class UsageReportingClientImpl extends com.google.android.gms.common.internal.GmsClient {
    /**
     * Drops both connection listeners, passing null instead of forwarding them.
     */
    public UsageReportingClientImpl(android.content.Context context, android.os.Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, java.lang.Object connectionCallbacks, java.lang.Object connectionFailedListener) { super(context, looper, 0, clientSettings, null, null); }
    @Override
    protected android.os.IInterface createServiceInterface(android.os.IBinder binder) {
        return binder == null ? null : new com.google.android.gms.usagereporting.internal.IUsageReportingService$Stub$Proxy(binder);
    }
    @Override protected String getServiceDescriptor() { return "com.google.android.gms.usagereporting.internal.IUsageReportingService"; }
    @Override protected String getStartServiceAction() { return "com.google.android.gms.usagereporting.internal.IUsageReportingService"; }
    /**
     * This and the next method are empty: nothing registers and no callback runs.
     */
    public void setOptInOptionsChangedListenerConnectionless(com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub listener, com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener$Stub optInListener, com.google.android.gms.usagereporting.InternalUsageReportingClient$7 callbacks) {}
    public void setOptInOptionsChangedListenerConnectionless$ar$class_merging(java.lang.Object listener, java.lang.Object optInListener, com.google.android.gms.usagereporting.InternalUsageReportingClient$8 callbacks) {}
}
