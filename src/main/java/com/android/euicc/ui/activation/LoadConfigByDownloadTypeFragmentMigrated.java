package com.android.euicc.ui.activation;

import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;

/**
 * Background migrated Fragment that checks the configuration download type
 * and handles UI confirmation dialogs if required.
 */
public final class LoadConfigByDownloadTypeFragmentMigrated extends
        LoadConfigurationFragmentMigrated implements
        ConfirmDialogFragment$OnConfirmListener {

    /**
     * Forwards the dialog confirmation interaction.
     *
     * @param dialogId Identifier of the confirmed dialog
     * @param success Whether the user confirmed the action
     * @param requestCode Unused
     */
    @Override
    public final void onConfirm(int dialogId, boolean success, int requestCode) {
        LoadConfigurationFragmentLogic logic =
                (LoadConfigurationFragmentLogic) this.logic;
        // Only dialog id 1 is handled. Any other id is ignored.
        if (dialogId == 1) {
            // Confirming passes the default config on with result 0. Declining returns result 2
            // with no extras.
            if (success) {
                CarrierInfo defaultCarrier = logic.defaultConfig;
                // The logic sets defaultConfig before it shows the consent dialog, so null here
                // means no config was resolved.
                if (defaultCarrier == null) {
                    throw new IllegalStateException(
                            "Default config must not be null upon confirmation.");
                }
                logic.handleResult(
                        /* resultCode= */ 0, LoadConfigurationFragmentLogic.generateOutput(defaultCarrier));
            } else {
                logic.handleResult(/* resultCode= */ 2, /* arguments= */ null);
            }
        }
    }
}
