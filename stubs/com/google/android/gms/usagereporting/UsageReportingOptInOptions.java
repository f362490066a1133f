// Stand-in for Play services' UsageReportingOptInOptions: only the members the app calls.
package com.google.android.gms.usagereporting;

/**
 * Returns the values the public constructor set. The protected constructor leaves each field at
 * zero, false or null, except for an empty account list.
 */
public class UsageReportingOptInOptions {
    public int optInUsageReporting;
    private boolean newCheckboxOptIn;
    private java.util.List accountsToUpload = java.util.Collections.emptyList();
    private int optInPlayPass;
    private java.lang.String playPassAccount;
    private boolean cbFromSetupWizard;
    public UsageReportingOptInOptions(int optInUsageReporting, boolean newCheckboxOptIn, java.util.List accountsToUpload, int optInPlayPass, java.lang.String playPassAccount, boolean cbFromSetupWizard) {
        this.optInUsageReporting = optInUsageReporting; this.newCheckboxOptIn = newCheckboxOptIn; this.accountsToUpload = accountsToUpload;
        this.optInPlayPass = optInPlayPass; this.playPassAccount = playPassAccount; this.cbFromSetupWizard = cbFromSetupWizard;
    }
    protected UsageReportingOptInOptions() { }
    public java.util.List getAccountsToUpload() { return accountsToUpload; }
    public boolean getCbFromSetupWizard() { return cbFromSetupWizard; }
    public int getOptInPlayPass() { return optInPlayPass; }
    public int getOptInUsageReporting() { return optInUsageReporting; }
    public java.lang.String getPlayPassAccount() { return playPassAccount; }
    public boolean isNewCheckboxOptIn() { return newCheckboxOptIn; }
}
