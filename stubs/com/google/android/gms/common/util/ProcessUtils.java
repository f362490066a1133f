// Stand-in for Play services' ProcessUtils: only the members the app calls.
package com.google.android.gms.common.util;

public class ProcessUtils {
    public static java.lang.String getMyProcessName() { return android.app.Application.getProcessName(); }
}
