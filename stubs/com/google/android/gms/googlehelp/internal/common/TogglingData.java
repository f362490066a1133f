// Stand-in for Play services' TogglingData: only the members the app calls.
package com.google.android.gms.googlehelp.internal.common;

public class TogglingData {
    public java.lang.String callingPackageName;
    public java.lang.String pipFileName;
    public java.lang.String pipTitle;
    public TogglingData(java.lang.String callingPackageName, java.lang.String pipFileName, java.lang.String pipTitle) { this.callingPackageName = callingPackageName; this.pipFileName = pipFileName; this.pipTitle = pipTitle; }
    protected TogglingData() { }
}
