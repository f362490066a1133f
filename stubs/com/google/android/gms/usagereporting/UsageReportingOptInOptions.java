// Stand-in for Play services' UsageReportingOptInOptions: only the members the app calls.
package com.google.android.gms.usagereporting;

public class UsageReportingOptInOptions {
    public int optInUsageReporting;
    public UsageReportingOptInOptions(int a0, boolean a1, java.util.List a2, int a3, java.lang.String a4, boolean a5) { this.optInUsageReporting = a0; }
    protected UsageReportingOptInOptions() { }
    public java.util.List getAccountsToUpload() { return java.util.Collections.emptyList(); }
    public boolean getCbFromSetupWizard() { return false; }
    public int getOptInPlayPass() { return 0; }
    public int getOptInUsageReporting() { return 0; }
    public java.lang.String getPlayPassAccount() { return null; }
    public boolean isNewCheckboxOptIn() { return false; }
}
