// Stand-in for Play services' PendingAccountData: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class PendingAccountData {
    private java.lang.String accountName;
    private java.lang.String firstName;
    private java.lang.String lastName;
    private java.lang.String accountCredential;
    private java.lang.String challengeUrl;
    public PendingAccountData(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4) {
        this.accountName = a0; this.firstName = a1; this.lastName = a2; this.accountCredential = a3; this.challengeUrl = a4;
    }
    protected PendingAccountData() { }
    public java.lang.String getAccountCredential() { return accountCredential; }
    public java.lang.String getAccountName() { return accountName; }
    public java.lang.String getChallengeUrl() { return challengeUrl; }
    public java.lang.String getFirstName() { return firstName; }
    public java.lang.String getLastName() { return lastName; }
}
