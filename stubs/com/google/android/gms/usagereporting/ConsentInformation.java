// Stand-in for Play services' ConsentInformation: only the members the app calls.
package com.google.android.gms.usagereporting;

public class ConsentInformation {
    private java.util.List accountInformation = java.util.Collections.emptyList();
    private boolean zwiebackKeyed;
    private boolean isAnonymous;
    public ConsentInformation(java.util.List a0, boolean a1, boolean a2) { this.accountInformation = a0; this.zwiebackKeyed = a1; this.isAnonymous = a2; }
    protected ConsentInformation() { }
    public java.util.List getAccountInformation() { return accountInformation; }
    public boolean getIsAnonymous() { return isAnonymous; }
    public boolean getZwiebackKeyed() { return zwiebackKeyed; }
}
