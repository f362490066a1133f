// Stand-in for Play services' PendingAccountData: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class PendingAccountData {
    public PendingAccountData(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4) { }
    protected PendingAccountData() { }
    public java.lang.String getAccountCredential() { return null; }
    public java.lang.String getAccountName() { return null; }
    public java.lang.String getChallengeUrl() { return null; }
    public java.lang.String getFirstName() { return null; }
    public java.lang.String getLastName() { return null; }
}
