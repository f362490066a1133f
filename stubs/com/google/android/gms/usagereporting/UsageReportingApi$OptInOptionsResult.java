// Stand-in for Play services' UsageReportingApi.OptInOptionsResult: only the members the app calls.
package com.google.android.gms.usagereporting;

public class UsageReportingApi$OptInOptionsResult {
}
