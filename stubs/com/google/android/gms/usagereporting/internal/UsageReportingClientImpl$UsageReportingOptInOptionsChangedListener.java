// Stand-in for Play services' UsageReportingClientImpl.UsageReportingOptInOptionsChangedListener: only the members the app calls.
package com.google.android.gms.usagereporting.internal;

public class UsageReportingClientImpl$UsageReportingOptInOptionsChangedListener {
}
