// Stand-in for Play services' TogglingData: only the members the app calls.
package com.google.android.gms.googlehelp.internal.common;

public class TogglingData {
    public java.lang.String callingPackageName;
    public java.lang.String pipFileName;
    public java.lang.String pipTitle;
    public TogglingData(java.lang.String a0, java.lang.String a1, java.lang.String a2) { this.callingPackageName = a0; this.pipFileName = a1; this.pipTitle = a2; }
    protected TogglingData() { }
}
