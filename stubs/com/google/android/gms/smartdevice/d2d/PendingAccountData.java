// Stand-in for Play services' PendingAccountData: only the members the app calls.
package com.google.android.gms.smartdevice.d2d;

public class PendingAccountData {
    private java.lang.String accountName;
    private java.lang.String firstName;
    private java.lang.String lastName;
    private java.lang.String accountCredential;
    private java.lang.String challengeUrl;
    public PendingAccountData(java.lang.String accountName, java.lang.String firstName, java.lang.String lastName, java.lang.String accountCredential, java.lang.String challengeUrl) {
        this.accountName = accountName; this.firstName = firstName; this.lastName = lastName; this.accountCredential = accountCredential; this.challengeUrl = challengeUrl;
    }
    protected PendingAccountData() { }
    public java.lang.String getAccountCredential() { return accountCredential; }
    public java.lang.String getAccountName() { return accountName; }
    public java.lang.String getChallengeUrl() { return challengeUrl; }
    public java.lang.String getFirstName() { return firstName; }
    public java.lang.String getLastName() { return lastName; }
}
