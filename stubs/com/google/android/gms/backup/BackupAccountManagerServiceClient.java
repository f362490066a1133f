// Stand-in for Play services' BackupAccountManagerServiceClient: only the members the app calls.
package com.google.android.gms.backup;

public class BackupAccountManagerServiceClient {
    public static android.accounts.Account getBackupAccount(android.content.Context context) { return null; }
    public static android.accounts.Account getBackupAccount$ar$objectUnboxing(android.content.Context context) { return getBackupAccount(context); }
}
