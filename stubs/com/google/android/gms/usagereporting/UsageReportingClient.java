// Stand-in for Play services' UsageReportingClient: only the members the app calls.
package com.google.android.gms.usagereporting;

public interface UsageReportingClient {
}
