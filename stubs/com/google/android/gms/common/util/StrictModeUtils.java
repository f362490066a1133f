// Stand-in for Play services' StrictModeUtils: only the members the app calls.
package com.google.android.gms.common.util;

public class StrictModeUtils {
}
