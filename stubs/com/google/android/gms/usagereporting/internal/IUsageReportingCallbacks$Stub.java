// Stand-in for Play services' IUsageReportingCallbacks.Stub: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public abstract class IUsageReportingCallbacks$Stub extends com.google.android.aidl.BaseStub {
    protected IUsageReportingCallbacks$Stub() { super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks$Stub"); }

    /** The service's answer to a request for the user's opt-in options. */
    public abstract void onGetOptInOptions(com.google.android.gms.common.api.Status status, com.google.android.gms.usagereporting.UsageReportingOptInOptions optInOptions);
}
