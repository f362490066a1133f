/*
 * Asks the user to turn on DSDS and then carries it out. onCreate shows a confirm dialog, and
 * onConfirm routes the answer by the "caller" extra. A yes goes to handleEnableDsdsConfirmed,
 * which either runs EnableMultiSimSidecar behind a progress dialog or asks for a reboot and calls
 * TelephonyManager.switchMultiSimConfig. The sidecar reports back through onStateChange only while
 * the activity is resumed. Each exit through finishWithResult passes the "is_download_flow" extra
 * back to the caller, while a decline either finishes canceled or opens
 * ChooseSubscriptionsActivity instead.
 */
package com.android.euicc.ui.dsds;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.EnableMultiSimSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dialog.ProgressDialogFragment;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;

/**
 * Activity showing dialog for enabling DSDS.
 */
public class DsdsDialogActivity extends AppCompatActivity implements ConfirmDialogFragment$OnConfirmListener,
        AbstractSidecar$Listener, AlertDialogFragment$OnDismissListener {
    /**
     * Request codes given to ConfirmDialogFragment so onConfirm can tell the first enable question
     * (1) from the reboot question (2). The failure alert in onStateChange reuses 1, but its
     * dismissal arrives through onDismiss instead.
     */
    private static final int DIALOG_ENABLE_DSDS_CONFIRM = 1;
    private static final int DIALOG_ENABLE_DSDS_AFTER_REBOOT_CHECK = 2;

    private EnableMultiSimSidecar mEnableMultiSimSidecar;

    /**
     * Fetched once in onCreate and used later by handleEnableDsdsConfirmed and
     * switchMultiSimConfigAndReboot.
     */
    private TelephonyManager telephonyManager;
    /**
     * Value of the "caller" intent extra, or -1 when it is absent. onConfirm and onStateChange
     * only compare it against 1 through 4, treating 1 and 3 as one group and 2 and 4 as another.
     */
    private int mCaller;

    /**
     * Returns the right text to display for DSDS dialog depending on different situations.
     */
    public static CharSequence getDsdsDialogText(Context context) {
        // The system service and the strings come from the application instance. The context
        // argument is only used to launch the learn-more screen when its link is tapped.
        final TelephonyManager telephonyMgr =
                (TelephonyManager) EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
        // Masking the supported radio families with the NR bit gives 0 when that bit is clear, so
        // such devices get the plain text with no link.
        if ((telephonyMgr.getSupportedRadioAccessFamily() & TelephonyManager.NETWORK_TYPE_BITMASK_NR) <= 0) { // Device does not support 5G
            return EuiccApplication.sInstance.getString(R.string.sys_notification_enable_dsds_text);
        }
        // With NR support, the text gains a clickable learn-more link only when this helper
        // reports no 5G DSDS connection. Otherwise the same plain text as the non-NR case is
        // returned.
        if (!GlobalSearchSessionImpl$ApiHelperForT.deviceHas5gDsdsConnection(context)) {
            ClickableTextBuilder builder = new ClickableTextBuilder(EuiccApplication.sInstance);
            return builder.addClickableTextListener(R.string.dsds_learn_more_button, (v) -> {
                context.startActivity(new Intent(context, DsdsLearnMoreActivity.class));
            }).build(R.string.sys_notification_5g_enable_dsds_text);
        } else {
            return EuiccApplication.sInstance.getString(R.string.sys_notification_enable_dsds_text);
        }
    }

    private void finishWithResult(int result) {
        // The download-flow flag defaults to true when the launcher did not set it. It is copied
        // into the result so the caller gets it back with either RESULT_OK or RESULT_CANCELED.
        boolean isDownloadFlow = getIntent().getBooleanExtra("is_download_flow", true);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("is_download_flow", isDownloadFlow);
        setResult(result, resultIntent);
        finish();
    }

    @Override
    public void onConfirm(int requestCode, boolean confirmed, int callback) {
        // Callers 1 and 3 fall back to ChooseSubscriptionsActivity on a decline, while 2 and 4
        // finish with RESULT_CANCELED. For any other value, including the -1 default, neither
        // branch runs and no result is set here.
        if (mCaller == 1 || mCaller == 3) {
            if (requestCode == DIALOG_ENABLE_DSDS_CONFIRM) {
                if (!confirmed) {
                    // Go back to choosing subscriptions
                    logDsdsCanceled();
                    startChooseSubsActivityForSlotChangeHandler();
                } else {
                    handleEnableDsdsConfirmed();
                }
            } else if (requestCode == DIALOG_ENABLE_DSDS_AFTER_REBOOT_CHECK) {
                // Reboot confirmation dialog
                if (confirmed) {
                    EuiccLog.get().i("User confirmed reboot to enable after SlotChangeHandler.");
                    // Records 3 as the shown screen, where the 2-and-4 path records 1. This
                    // happens before the switch, which on this path is one that reboots the
                    // device.
                    EuiccPrefs.setScreenShownAfterSuwNotification(3);
                    switchMultiSimConfigAndReboot();
                } else {
                    logDsdsCanceled();
                    startChooseSubsActivityForSlotChangeHandler();
                }
            }
        } else if (mCaller == 2 || mCaller == 4) {
            if (requestCode == DIALOG_ENABLE_DSDS_CONFIRM) {
                if (!confirmed) {
                    logDsdsCanceled();
                    finishWithResult(Activity.RESULT_CANCELED);
                } else {
                    handleEnableDsdsConfirmed();
                }
            } else if (requestCode == DIALOG_ENABLE_DSDS_AFTER_REBOOT_CHECK) {
                if (confirmed) {
                    EuiccLog.get().i("User confirmed reboot to enable DSDS.");
                    EuiccPrefs.setScreenShownAfterSuwNotification(1);
                    switchMultiSimConfigAndReboot();
                } else {
                    logDsdsCanceled();
                    finishWithResult(Activity.RESULT_CANCELED);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both theme steps run before the dialog is shown. The DsdsDialog style is applied with
        // force, so its attributes replace values already set by the earlier step.
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
        getTheme().applyStyle(R.style.Theme_DsdsDialog, /* force= */ true);

        mCaller = getIntent().getIntExtra("caller", -1);
        mEnableMultiSimSidecar = EnableMultiSimSidecar.get(getSupportFragmentManager());

        telephonyManager =
                (TelephonyManager)
                        EuiccApplication.sInstance
                                .getSystemService(Context.TELEPHONY_SERVICE);

        // The enable question is shown on every onCreate, with its body from getDsdsDialogText.
        // Its answer comes back to onConfirm under DIALOG_ENABLE_DSDS_CONFIRM.
        ConfirmDialogFragment.show(
                this,
                ConfirmDialogFragment$OnConfirmListener.class,
                DIALOG_ENABLE_DSDS_CONFIRM,
                getString(R.string.sys_notification_enable_dsds_title),
                getDsdsDialogText(this),
                R.string.yes_button,
                R.string.sys_notification_no_thanks,
                false);
    }

    @Override
    public void onDismiss(int requestCode) {
        // Any alert dismissal ends the activity as canceled, whatever the request code. The only
        // alert shown here is the activation-failure one from onStateChange.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected void onPause() {
        // The listener is attached only between onResume and onPause, so onStateChange runs only
        // while the activity is in the foreground.
        mEnableMultiSimSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEnableMultiSimSidecar.addListener(this);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Only events from this activity's EnableMultiSimSidecar are handled. Each terminal state
        // resets the sidecar and dismisses the progress dialog opened by handleEnableDsdsConfirmed
        // before acting, and all other states are ignored.
        if (sidecar == mEnableMultiSimSidecar) {
            switch (mEnableMultiSimSidecar.getState()) {
                case AbstractSidecar.State.SUCCESS:
                    mEnableMultiSimSidecar.reset();
                    EuiccLog.get().i("Enabled DSDS successfully");
                    ProgressDialogFragment.dismiss(getSupportFragmentManager());
                    finishWithResult(Activity.RESULT_OK);
                    break;
                case AbstractSidecar.State.ERROR:
                    mEnableMultiSimSidecar.reset();
                    EuiccLog.get().e("Failed to enable DSDS");
                    ProgressDialogFragment.dismiss(getSupportFragmentManager());
                    // Callers 2 and 4 get RESULT_CANCELED at once. Every other caller sees a
                    // failure alert, and closing it ends the activity through onDismiss, also as
                    // canceled.
                    if (mCaller == 2 || mCaller == 4) {
                        finishWithResult(Activity.RESULT_CANCELED);
                    } else {
                        AlertDialogFragment.show(
                                this,
                                AlertDialogFragment$OnDismissListener.class,
                                DIALOG_ENABLE_DSDS_CONFIRM,
                                getString(R.string.dsds_activation_failure_title),
                                getString(R.string.dsds_activation_failure_body_msg1));
                    }
                    break;
                default: // fall out
            }
        }
    }

    private void startChooseSubsActivityForSlotChangeHandler() {
        // The subscription chooser gets has_psim set to true, and this activity then finishes
        // without calling setResult.
        Intent chooseSubsIntent = new Intent(this, ChooseSubscriptionsActivity.class);
        chooseSubsIntent.putExtra("has_psim", true);
        startActivity(chooseSubsIntent);
        finish();
    }

    private void handleEnableDsdsConfirmed() {
        // Check for reboot
        if (!telephonyManager.doesSwitchMultiSimConfigTriggerReboot()) {
            logDsdsConfirmed();
            // Start to enable DSDS on device without reboot
            ProgressDialogFragment.show(
                    getSupportFragmentManager(),
                    (mCaller == 2 || mCaller == 4) ? getString(R.string.dsds_activation_text_in_esim_activation)
                            : getString(R.string.dsds_activation_text),
                    /* callback= */ null);
            mEnableMultiSimSidecar.run(2);
        } else {
            // The device does not support reboot free DSDS. Show the reboot pop-up
            EuiccLog.get()
                    .i("Device does not support reboot free DSDS. Show reboot dialog.");
            // Show pop-up to ask for enabling after reboot
            ConfirmDialogFragment.show(
                    this,
                    ConfirmDialogFragment$OnConfirmListener.class,
                    DIALOG_ENABLE_DSDS_AFTER_REBOOT_CHECK,
                    getString(R.string.sys_notification_restart_title),
                    getString(R.string.sys_notification_restart_text),
                    R.string.sys_notification_reboot,
                    R.string.cancel_button,
                    false);
        }
    }

    private void switchMultiSimConfigAndReboot() {
        EuiccLog.get()
                .i("Device does not support reboot free DSDS. Start enabling DSDS and reboot.");
        logDsdsConfirmed();
        // switchMultiSimConfig takes the number of SIMs to keep active, here 2. This point is
        // reached only after doesSwitchMultiSimConfigTriggerReboot returned true and the user
        // accepted the reboot dialog.
        telephonyManager.switchMultiSimConfig(2);
    }

    /**
     * Public and static, so the UI action can be logged without an instance of this activity. The
     * confirmed and canceled helpers report codes 3 and 4.
     */
    public static void logDsdsConfirmed() {
        ServerLog.get().logUiAction(3);
    }

    public static void logDsdsCanceled() {
        ServerLog.get().logUiAction(4);
    }
}
