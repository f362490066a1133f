/*
 * Stores an update's availability code and two pending intents, and picks one of them by the type
 * in an AppUpdateOptions: type 0 gets the flexible intent, any other type the immediate one, and
 * null comes back when the chosen intent is absent.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int updateAvailability;
    private final PendingIntent flexibleUpdateIntent;
    private final PendingIntent immediateUpdateIntent;
    public boolean intentUsed = false;

    /**
     * The immediate intent comes before the flexible one here, unlike the field order, so callers
     * must pass them in this order.
     */
    public AppUpdateInfo(int updateAvailability, PendingIntent immediateUpdateIntent, PendingIntent flexibleUpdateIntent) {
        this.updateAvailability = updateAvailability;
        this.immediateUpdateIntent = immediateUpdateIntent;
        this.flexibleUpdateIntent = flexibleUpdateIntent;
    }

    /** Whether the update type the app asks for, AppUpdateOptions(null), has an intent. */
    public final boolean isUpdateTypeAllowed$ar$ds() {
        return pendingIntent(new AppUpdateOptions(null)) != null;
    }

    /**
     * Options from AppUpdateOptions(null) carry type 1, so they take the immediate branch.
     */
    public final PendingIntent pendingIntent(AppUpdateOptions appUpdateOptions) {
        if (appUpdateOptions.appUpdateType == 0) {
            PendingIntent pendingIntent = this.flexibleUpdateIntent;
            if (pendingIntent != null) {
                return pendingIntent;
            }
            return null;
        }
        PendingIntent immediateIntent = this.immediateUpdateIntent;
        if (immediateIntent != null) {
            return immediateIntent;
        }
        return null;
    }
}
