package com.android.euicc.ui.activation;

public class SmdsDownloadActivityMigrated
        extends DownloadActivityMigrated<SmdsDownloadActivityContract, SmdsDownloadActivityLogic> {

    /**
     * The logic is built with a null TaskMetadataUpdater.
     */
    public SmdsDownloadActivityMigrated() {
        super(new SmdsDownloadActivityLogic(null));
    }
}
