/*
 * Shows a progress screen while a CheckOtaUpdateSidecar checks in the background whether an update
 * is needed, then turns the outcome into a step result. The sidecar is started only on first
 * creation and is listened to only between onResume and onPause. It is reset after each SUCCESS or
 * ERROR it reports. When the outcome calls for a system update, a confirm dialog is shown instead,
 * and its answer reaches onConfirm, which ends the step with result 2.
 */
package com.android.euicc.ui.activation.ota;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.activation.ProgressFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.google.android.euicc.R;

/** Fragment shows the progress of checking ota update. */
public final class CheckOtaFragment extends ProgressFragment
        implements AbstractSidecar$Listener, ConfirmDialogFragment$OnConfirmListener {
    private CheckOtaUpdateSidecar mCheckOtaSidecar;

    @Override
    protected Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected CharSequence getProgressInfo() {
        return null;
    }

    @Override
    protected String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected int getUiActionCode() {
        return 43;
    }

    /**
     * Only the dialog with request code 1 is handled. Confirming opens the system update settings,
     * but the step ends with result 2 either way, so declining also moves the flow on.
     */
    @Override
    public void onConfirm(int requestCode, boolean ok, int extra) {
        if (!(requestCode == 1)) {
            return;
        }
        if (ok) {
            EuiccLog.get().i("User clicked to install System update.");
            Intent intent = new Intent(Settings.ACTION_SYSTEM_UPDATE_SETTINGS);
            startActivity(intent);
        }
        handleResult(2, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCheckOtaSidecar =
                (CheckOtaUpdateSidecar)
                        SidecarFragment.get(
                                getChildFragmentManager(),
                                "CheckOtaUpdateSidecar",
                                CheckOtaUpdateSidecar.class,
                                null);
        // The check starts only on first creation; after recreation it is not started again, and
        // its outcome arrives through the listener added in onResume.
        if (savedInstanceState == null) {
            mCheckOtaSidecar.run();
        }
    }

    @Override
    public void onPause() {
        // No listener is registered while paused, so state changes are only acted on between
        // onResume and onPause.
        mCheckOtaSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCheckOtaSidecar.addListener(this);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // State changes from any other sidecar are ignored.
        if (sidecar == mCheckOtaSidecar) {
            switch (mCheckOtaSidecar.mState) {
                case 2:
                    EuiccLog.get().i("Succeed to check if eSIM OTA is needed.");
                    int checkOtaResult = mCheckOtaSidecar.mCheckOtaResult;
                    Bundle extras = new Bundle();
                    // Values 0 and 1 both succeed, with is_ota_necessary false or true. Value 2
                    // asks the user about a system update instead of returning a result. Any other
                    // value sends no result.
                    switch (checkOtaResult) {
                        case 0:
                            EuiccLog.get().i("eSIM OTA update is not needed.");
                            extras.putBoolean("is_ota_necessary", false);
                            handleResult(0, extras);
                            break;
                        case 1:
                            EuiccLog.get().i("eSIM OTA update is needed.");
                            extras.putBoolean("is_ota_necessary", true);
                            handleResult(0, extras);
                            break;
                        case 2:
                            EuiccLog.get()
                                    .i("System update is needed. Show dialog to ask user to install.");
                            ConfirmDialogFragment.show$ar$ds(
                                    this,
                                    ConfirmDialogFragment$OnConfirmListener.class,
                                    /* requestCode= */ 1,
                                    getString(R.string.install_system_update_dialog_title),
                                    getString(R.string.install_system_update_dialog_body_text),
                                    R.string.install_update_button,
                                    false);
                            break;
                    }
                    // Reset once the result has been read, on every SUCCESS branch including the
                    // dialog one.
                    mCheckOtaSidecar.reset();
                    break;

                // On failure the sidecar is reset before error result 3 is sent, with no extras.
                case 3:
                    EuiccLog.get().e("Failed to check if eSIM OTA is needed.");
                    mCheckOtaSidecar.reset();
                    handleResult(3, null);
                    break;
            }
        }
    }
}
