// Stand-in for Play services' VoidCompletionSourceResultHolder: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

public class VoidCompletionSourceResultHolder {
    public VoidCompletionSourceResultHolder(java.lang.Object a0) { }
    protected VoidCompletionSourceResultHolder() { }
}
