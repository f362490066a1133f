/*
 * Asks the user whether to switch to the eSIM subscription passed in the "enabled_esim_sub" extra,
 * and performs the switch. onCreate shows the confirm dialog only on first creation. On a yes,
 * onConfirm pauses the SlotChangeHandler notification, starts SwitchToSubscriptionSidecar and
 * shows a progress dialog; on a no, it shows an alert that ends the activity when dismissed.
 * onStateChange, active only between onResume and onPause, dismisses the progress dialog and
 * re-enables the notification. The activity itself is the progress dialog's dismiss callback, and
 * that callback finishes it.
 */
package com.android.euicc.ui.dsds;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dialog.ProgressDialogFragment;
import com.android.euicc.ui.dialog.ProgressDialogFragment.OnDismissCallback;
import com.google.android.euicc.R;

/**
 * Activity showing dialog confirming switching to eSIM slot.
 */
public class SwitchToEsimConfirmDialogActivity extends AppCompatActivity implements
        ConfirmDialogFragment$OnConfirmListener, AlertDialogFragment$OnDismissListener, AbstractSidecar$Listener,
        OnDismissCallback {
    private static final int DIALOG_CONFIRM_SWITCH_SLOT = 1;
    private static final int DIALOG_NOT_SWITCH_SLOT = 2;

    private AbstractSwitchToSubscriptionSidecar switchToSubscriptionSidecar;
    /**
     * Null until onCreate reads it. onCreate finishes early when it is missing, so onConfirm can
     * dereference it.
     */
    private SubscriptionInfo mEnabledEsimSub = null;

    @Override
    public void onConfirm(int requestCode, boolean confirmed, int callback) {
        if (confirmed) {
            EuiccLog.get().i("User confirmed to switch to embedded slot.");
            // The notification is paused under this class's simple name. Both outcomes in
            // onStateChange re-enable it under the same name.
            SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
            // From Android T the switch also passes a slot id taken from the first active eUICC
            // slot and port, with TelephonyManager.INVALID_PORT_INDEX (-1) replaced by 0. Earlier
            // releases pass only the subscription id.
            if (BuildCompat.isAtLeastT()) {
                int slotId = (Integer) EuiccApplication.sInstance.getUiccSlotsManager()
                        .getFirstActiveEuiccSlotIdAndPort().getValue();
                if (slotId == TelephonyManager.INVALID_PORT_INDEX) {
                    slotId = 0;
                }
                switchToSubscriptionSidecar.run(mEnabledEsimSub.getSubscriptionId(), slotId);
            } else {
                switchToSubscriptionSidecar.run(mEnabledEsimSub.getSubscriptionId());
            }
            // The sidecar starts before the progress dialog appears. Passing this activity as the
            // callback makes onProgressDialogDismiss, which finishes the activity, the dialog's
            // dismiss handler.
            ProgressDialogFragment.show(
                    getSupportFragmentManager(),
                    getString(
                            R.string.dsds_switch_dialog_progress_text,
                            mEnabledEsimSub.getDisplayName()),
                    SwitchToEsimConfirmDialogActivity.this);
        } else {
            EuiccLog.get().i("User chose not to switch to embedded slot.");
            AlertDialogFragment.show(
                    this,
                    AlertDialogFragment$OnDismissListener.class,
                    DIALOG_NOT_SWITCH_SLOT,
                    getString(R.string.dsds_switch_dialog_no_switch_title),
                    getString(R.string.dsds_switch_dialog_no_switch_text)
                    );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEnabledEsimSub = (SubscriptionInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
            getIntent(), "enabled_esim_sub", SubscriptionInfo.class);
        switchToSubscriptionSidecar = SwitchToSubscriptionSidecar.get(getSupportFragmentManager());

        // The sidecar is fetched before this check. Without a subscription there is nothing to
        // confirm, so the activity ends before any dialog is shown.
        if (mEnabledEsimSub == null) {
            EuiccLog.get()
                    .e("mEmbeddedSubscriptions is null. Finish SwitchSlotConfirmDialogActivity.");
            finish();
            return;
        }

        // The dialog is shown only on first creation, so a recreated activity does not add a
        // second copy next to the one the fragment manager restores.
        if (savedInstanceState == null) {
            String message =
                    getString(
                            R.string.dsds_switch_dialog_text,
                            mEnabledEsimSub.getDisplayName());
            String title =
                    getString(
                            R.string.dsds_switch_dialog_title,
                            mEnabledEsimSub.getDisplayName());
            ConfirmDialogFragment.show$ar$ds$f0b34711_0(
                    this, ConfirmDialogFragment$OnConfirmListener.class, DIALOG_CONFIRM_SWITCH_SLOT, title, message);
        }
    }

    @Override
    public void onDismiss(int requestCode) {
        // Only the no-switch alert ends the activity here; other request codes are ignored.
        if (requestCode == DIALOG_NOT_SWITCH_SLOT) {
            finish();
        }
    }

    @Override
    public void onPause() {
        // Removing the listener on pause means sidecar results reach onStateChange only while the
        // activity is resumed.
        switchToSubscriptionSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onProgressDialogDismiss() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        switchToSubscriptionSidecar.addListener(this);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Success and error differ only in the log line: each resets the sidecar, dismisses the
        // progress dialog and re-enables the paused notification. All other states are ignored.
        if (sidecar == switchToSubscriptionSidecar) {
            switch (switchToSubscriptionSidecar.getState()) {
                case AbstractSidecar.State.SUCCESS:
                    switchToSubscriptionSidecar.reset();
                    EuiccLog.get().i("Successfully switched to eSIM slot.");
                    ProgressDialogFragment.dismiss(getSupportFragmentManager());
                    SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                    break;
                case AbstractSidecar.State.ERROR:
                    switchToSubscriptionSidecar.reset();
                    EuiccLog.get().e("Failed switching to eSIM slot.");
                    ProgressDialogFragment.dismiss(getSupportFragmentManager());
                    SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                    break;
                default: // fall out
            }
        }
    }
}
