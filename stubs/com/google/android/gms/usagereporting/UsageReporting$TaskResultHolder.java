// Stand-in for Play services' UsageReporting.TaskResultHolder: only the members the app calls.
package com.google.android.gms.usagereporting;

public class UsageReporting$TaskResultHolder {
}
