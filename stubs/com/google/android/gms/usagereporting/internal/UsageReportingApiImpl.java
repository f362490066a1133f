// Stand-in for Play services' UsageReportingApiImpl: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public class UsageReportingApiImpl extends com.google.android.gms.usagereporting.UsageReportingApi {
    public UsageReportingApiImpl() { }
}
