// Stand-in for Play services' ConsentInformation: only the members the app calls.
package com.google.android.gms.usagereporting;

/**
 * Returns the account list and both flags exactly as the constructor received them.
 */
public class ConsentInformation {
    private java.util.List accountInformation = java.util.Collections.emptyList();
    private boolean zwiebackKeyed;
    private boolean isAnonymous;
    public ConsentInformation(java.util.List accountInformation, boolean zwiebackKeyed, boolean isAnonymous) { this.accountInformation = accountInformation; this.zwiebackKeyed = zwiebackKeyed; this.isAnonymous = isAnonymous; }
    protected ConsentInformation() { }
    public java.util.List getAccountInformation() { return accountInformation; }
    public boolean getIsAnonymous() { return isAnonymous; }
    public boolean getZwiebackKeyed() { return zwiebackKeyed; }
}
