// Stand-in for Play services' G: only the members the app calls.
package com.google.android.gms.feedback.internal.flags;

public class G {
    public static java.lang.Object enableMaxAllowedBinderSizeCheck;
    public static java.lang.Object maxAllowedBinderTransactionSize;
}
