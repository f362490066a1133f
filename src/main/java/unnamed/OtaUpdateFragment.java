/*
 * A loading screen that asks a sidecar whether an eSIM OTA update is needed, then turns the
 * outcome into a fragment result. onCreate finds or creates the sidecar under a fixed tag and
 * starts the check only on a fresh creation. onResume and onPause attach and detach this fragment
 * as the sidecar's listener. onSidecarChanged maps state and status either to a result or to a
 * dialog, and onOptionSelected finishes once that dialog is answered.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class OtaUpdateFragment extends GlifLoadingFragment implements SidecarCallback, OptionListener {
    private OtaCheckSidecar sidecar;

    @Override
    public final void onSidecarChanged(SidecarFragment sidecar) {
        if (sidecar == this.sidecar) {
            // State 2 means the check completed and status holds its value, while state 3 means it
            // failed. Any other state is ignored.
            switch (this.sidecar.state) {
                case 2: {
                    Logger.getInstance().info("Succeed to check if eSIM OTA is needed.");
                    int status = this.sidecar.status;
                    Bundle arguments = new Bundle();
                    // Status 0 and 1 finish with result 0 and is_ota_necessary set to false or
                    // true. Status 2 opens the confirm dialog with request code 1 and leaves
                    // finishing to onOptionSelected. Any other status finishes nothing, so the
                    // screen stays on.
                    switch (status) {
                        case 0: {
                            Logger.getInstance().info("eSIM OTA update is not needed.");
                            arguments.putBoolean("is_ota_necessary", false);
                            this.finishWithResult(0, arguments);
                            break;
                        }
                        case 1: {
                            Logger.getInstance().info("eSIM OTA update is needed.");
                            arguments.putBoolean("is_ota_necessary", true);
                            this.finishWithResult(0, arguments);
                            break;
                        }
                        case 2: {
                            Logger.getInstance().info("System update is needed. Show dialog to ask user to install.");
                            ConfirmDialogFragment.show(this, OptionListener.class, 1, this.getString(2131952025), this.getString(2131952024), 2131952026, false);
                            break;
                        }
                        default:
                            break;
                    }
                    // Reset after handling, so the outcome is consumed once.
                    this.sidecar.resetState();
                    break;
                }
                case 3:
                    Logger.getInstance().error("Failed to check if eSIM OTA is needed.");
                    this.sidecar.resetState();
                    this.finishWithResult(3, null);
                    break;
            }
        }
    }

    @Override
    protected final int getStepId() {
        return 43;
    }

    @Override
    protected final String getTitle() {
        return getString(2131951993);
    }

    @Override
    public final void onOptionSelected(int requestCode, boolean positive, int id) {
        // For request 1, either answer finishes with result 2. Only a positive answer opens the
        // system update settings first.
        if (requestCode == 1) {
            if (positive) {
                Logger.getInstance().info("User clicked to install System update.");
                this.startActivity(new Intent("android.settings.SYSTEM_UPDATE_SETTINGS"));
            }
            this.finishWithResult(2, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sidecar = (OtaCheckSidecar) SidecarFragment.findOrCreate(getChildFragmentManager(), "CheckOtaUpdateSidecar", OtaCheckSidecar.class, null);
        // On recreation the existing sidecar is found by its tag and no new check is started.
        if (savedInstanceState == null) {
            this.sidecar.startCheck();
        }
    }

    @Override
    public final void onPause() {
        // Removed here and added back in onResume, so this fragment is registered for callbacks
        // only between resume and pause.
        this.sidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.sidecar.addListener(this);
    }

    @Override
    protected final CharSequence getMessage() {
        return null;
    }
}
