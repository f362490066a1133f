/*
 * Shows a progress screen while a sidecar enables the eSIM slot, then reports the outcome. The
 * sidecar comes from the child fragment manager and is started only on a fresh create. It delivers
 * state changes to this fragment only while the fragment is resumed. onStateChange turns the
 * success state into result 0 and the failure state into result 3.
 */
package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.EnableEsimSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.google.android.euicc.R;

/** Fragment that enables the eSIM slot. */
public final class EnableEsimFragment extends ProgressFragment implements AbstractSidecar$Listener {
    private EnableEsimSidecar enableEsimSidecar;

    /**
     * Adds the setup-wizard flag to the slot, port and calling-package arguments built by
     * createArguments.
     */
    public static EnableEsimFragment newInstance(int slotId, int portId, String callingPackage, boolean inSetupWizard) {
        Bundle args = createArguments(slotId, portId, callingPackage);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        EnableEsimFragment fragment = new EnableEsimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        // No extra text is shown under the progress title.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sidecar is looked up on every create but run only when there is no saved state, so a
        // recreated fragment does not issue a second enable request.
        this.enableEsimSidecar = EnableEsimSidecar.get(getChildFragmentManager(), this.mCarrierPackageName, this.inSetupWizard);
        if (savedInstanceState == null) {
            this.enableEsimSidecar.run();
        }
    }

    @Override
    public final void onPause() {
        // Listening stops here and restarts in onResume, so handleResult is called only while the
        // fragment is resumed.
        SidecarFragment sidecar = this.enableEsimSidecar;
        if (sidecar != null) {
            sidecar.removeListener(this);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SidecarFragment sidecar = this.enableEsimSidecar;
        if (sidecar != null) {
            sidecar.addListener(this);
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (!(sidecar instanceof EnableEsimSidecar)) {
            return;
        }
        switch (this.enableEsimSidecar.getState()) {
            case 2:
                EuiccLog.get().i("Enabling eSIM slot is successful");
                // The finished state is cleared on the sidecar before the result is passed on; the
                // failure branch does the same.
                this.enableEsimSidecar.reset();
                handleResult(0, null);
                return;
            case 3:
                EuiccLog.get().e("Failed to enable eSIM slot");
                this.enableEsimSidecar.reset();
                handleResult(3, null);
                return;
            default:
                // Any other state is only logged, and the progress screen stays up.
                EuiccLog.get().d("State: %d", new Object[]{Integer.valueOf(this.enableEsimSidecar.getState())});
                return;
        }
    }
}
