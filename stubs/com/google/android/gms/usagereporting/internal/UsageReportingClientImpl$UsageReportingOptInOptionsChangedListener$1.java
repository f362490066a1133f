// Stand-in for Play services' UsageReportingClientImpl.UsageReportingOptInOptionsChangedListener.1: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public class UsageReportingClientImpl$UsageReportingOptInOptionsChangedListener$1 implements com.google.android.gms.common.api.internal.ListenerHolder$Notifier {
    public UsageReportingClientImpl$UsageReportingOptInOptionsChangedListener$1() { }
    /** Play services never connects here, so no notification reaches this holder. */
    @Override public void notifyListener(java.lang.Object listener) {}
}
