// Stand-in for Play services' UsageReportingApi: only the members the app calls.
package com.google.android.gms.usagereporting;

public class UsageReportingApi {
}
