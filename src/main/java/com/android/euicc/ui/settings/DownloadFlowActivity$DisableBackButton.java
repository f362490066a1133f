package com.android.euicc.ui.settings;

/**
 * A fragment which does not allow user to press back button
 */
public interface DownloadFlowActivity$DisableBackButton {

    /**
     * Implementing this is enough to disable back. onBackPressed calls it and then always returns
     * early.
     */
    public void isBackButtonDisabled$ar$ds();
}
