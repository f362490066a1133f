// Stand-in for Play services' IUsageReportingCallbacks.Stub: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public class IUsageReportingCallbacks$Stub extends com.google.android.aidl.BaseStub {
    protected IUsageReportingCallbacks$Stub() { super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks$Stub"); }
}
