// Stand-in for Play services' ConsentInformation: only the members the app calls.
package com.google.android.gms.usagereporting;

public class ConsentInformation {
    public ConsentInformation(java.util.List a0, boolean a1, boolean a2) { }
    protected ConsentInformation() { }
    public java.util.List getAccountInformation() { return java.util.Collections.emptyList(); }
    public boolean getIsAnonymous() { return false; }
    public boolean getZwiebackKeyed() { return false; }
}
