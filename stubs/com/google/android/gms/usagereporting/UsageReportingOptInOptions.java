// Stand-in for Play services' UsageReportingOptInOptions: only the members the app calls.
package com.google.android.gms.usagereporting;

public class UsageReportingOptInOptions {
    public int optInUsageReporting;
    private boolean newCheckboxOptIn;
    private java.util.List accountsToUpload = java.util.Collections.emptyList();
    private int optInPlayPass;
    private java.lang.String playPassAccount;
    private boolean cbFromSetupWizard;
    public UsageReportingOptInOptions(int a0, boolean a1, java.util.List a2, int a3, java.lang.String a4, boolean a5) {
        this.optInUsageReporting = a0; this.newCheckboxOptIn = a1; this.accountsToUpload = a2;
        this.optInPlayPass = a3; this.playPassAccount = a4; this.cbFromSetupWizard = a5;
    }
    protected UsageReportingOptInOptions() { }
    public java.util.List getAccountsToUpload() { return accountsToUpload; }
    public boolean getCbFromSetupWizard() { return cbFromSetupWizard; }
    public int getOptInPlayPass() { return optInPlayPass; }
    public int getOptInUsageReporting() { return optInUsageReporting; }
    public java.lang.String getPlayPassAccount() { return playPassAccount; }
    public boolean isNewCheckboxOptIn() { return newCheckboxOptIn; }
}
