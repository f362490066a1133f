// Stand-in for Play services' G: only the members the app calls.
package com.google.android.gms.feedback.internal.flags;

public class G {
    // Without the services framework each flag is its default: the size check is off, and the
    // limit is the binder transaction buffer's 1 MiB.
    public static com.google.android.gsf.GservicesValue<Boolean> enableMaxAllowedBinderSizeCheck =
            com.google.android.gsf.GservicesValue.value("enableMaxAllowedBinderSizeCheck", false);
    public static com.google.android.gsf.GservicesValue<Integer> maxAllowedBinderTransactionSize =
            com.google.android.gsf.GservicesValue.value("maxAllowedBinderTransactionSize", 1048576);
}
