package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;

import java.util.List;

/**
 * Screen for transferring a carrier profile from one device to another device.
 */
public class TransferProfileActivity extends
        BaseActivityDuringBackgroundMigration<TransferProfileContract,
                TransferProfileActivityLogic> implements TransferProfileSidecar$TransferListener {

    public TransferProfileActivity() {
        // All behaviour is delegated to the logic, which is built here with no task metadata
        // updater.
        super(new TransferProfileActivityLogic(/* taskMetadataUpdater= */ null));
    }

    public static Intent getIntent(Context context, boolean inSetupWizard,
            boolean transferFromSetting, List subscriptions,
            boolean isSwitchAfterDownload, boolean isForXosTransfer, boolean isForProvProfile) {
        // Unwraps the plain Intent from the DualIntent the logic builds, so both entry points
        // share one set of extras.
        return TransferProfileActivityLogic.getDualIntent(context, inSetupWizard,
                transferFromSetting, subscriptions, isSwitchAfterDownload, isForXosTransfer,
                isForProvProfile).intent;
    }

    /** For a transfer that is not a cloud transfer. */
    public static Intent getIntent(Context context, boolean inSetupWizard,
            boolean triggeredFromDelayedNotification, List subscriptions,
            boolean transferFromSetting, boolean isForProvProfile) {
        return getIntent(context, inSetupWizard, triggeredFromDelayedNotification, subscriptions,
                transferFromSetting, isForProvProfile, false);
    }

    /** The cancel-transfer dialog was confirmed; the logic ends the transfer. */
    public final void cancelDialogAction() {
        logic.cancelDialogAction();
    }

    /** The transfer timed out; the logic offers to continue it in the background. */
    public final void setContinueButton() {
        logic.setContinueButtonAndDescriptionText();
    }

    /** The cancel button was tapped; the logic asks whether to cancel the transfer. */
    public final void onCancelTransfer() {
        logic.onCancelTransfer();
    }

    /** Finishes with the activity result that the logic maps from the transfer state. */
    public final void finishWithResult(int state) {
        logic.finishWithResult(state);
    }

    @Override
    public final void finish() {
        // Logged before finishing, so every exit path, including back and error exits, records the
        // event once.
        logic.logConfirmOnDeviceEvent();
        super.finish();
    }

    @Override
    public final void onTransferStateChanged(int state, int reasonCode) {
        EuiccLog.get().d("onTransferStateChanged");
        // Sidecar callbacks are forwarded to the logic, which owns the transfer handling.
        logic.onTransferStateChanged(state, reasonCode);
    }
}
