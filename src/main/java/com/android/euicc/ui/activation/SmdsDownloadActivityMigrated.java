/*
 * Binds SmdsDownloadActivityLogic to its contract type in a download activity, creating a new
 * logic object on construction.
 */
package com.android.euicc.ui.activation;

public class SmdsDownloadActivityMigrated
        extends DownloadActivityMigrated<SmdsDownloadActivityContract,
                SmdsDownloadActivityLogic<SmdsDownloadActivityContract>> {

    public SmdsDownloadActivityMigrated() {
        super(new SmdsDownloadActivityLogic<>());
    }
}
