package com.android.euicc.ui.settings;

import java.util.ArrayList;

/** Container Activity should implement this interface to respond to user actions. */
public interface DownloadConfirmationFragment$DownloadConfirmationActionCallback {
    /**
     * Called when the user taps the confirmation button.
     *
     * @param subscriptions the subscriptions that the user confirmed they want to download.
     */
    void onDownload(ArrayList subscriptions);

    /** Called when the user chooses to skip. */
    void onDownloadSkip();

    /** Called when the user wants to attempt to add an alternative carrier. */
    void onDownloadAddDifferentCarrier();

    /** Called when the user asks for help. */
    void onDownloadNeedHelp(ArrayList subscriptions);
}
