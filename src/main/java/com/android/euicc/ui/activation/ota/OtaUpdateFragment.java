/*
 * Shows a progress screen for the update run by an OtaUpdateSidecar and refreshes its description
 * with the percentage that the sidecar reports. The sidecar starts only on first creation and is
 * listened to only between onResume and onPause. State 1 updates the text, state 2 ends with
 * result 0 and is_ota_successful true, and state 3 ends with result 3.
 */
package com.android.euicc.ui.activation.ota;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.activation.ProgressFragment;
import com.google.android.euicc.R;

/** Fragment shows the progress of pre-activation ota update. */
public final class OtaUpdateFragment extends ProgressFragment implements AbstractSidecar$Listener {
    private OtaUpdateSidecar mOtaUpdateSidecar;
    /**
     * Last percentage copied from the sidecar, which getProgressInfo fills into the subtitle
     * string. It is set to 0 on first creation.
     */
    private int mProgress;

    @Override
    protected Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_system_update_24dp);
    }

    @Override
    protected CharSequence getProgressInfo() {
        return getString(R.string.pre_activation_ota_update_subtitle, mProgress);
    }

    @Override
    protected String getProgressTitle() {
        return getString(R.string.pre_activation_ota_update_title);
    }

    @Override
    protected int getUiActionCode() {
        return 45;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOtaUpdateSidecar =
                (OtaUpdateSidecar)
                        SidecarFragment.get(
                                getChildFragmentManager(),
                                "OtaUpdateSidecar",
                                OtaUpdateSidecar.class,
                                null);
        if (savedInstanceState == null) {
            mOtaUpdateSidecar.run();
            mProgress = 0;
        }
    }

    @Override
    public void onPause() {
        mOtaUpdateSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mOtaUpdateSidecar.addListener(this);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mOtaUpdateSidecar) {
            switch (mOtaUpdateSidecar.mState) {
                // State 1 carries a progress update. The sidecar's mProgress is copied and the
                // description is redrawn, which is skipped when mLayout is null.
                case 1:
                    mOtaUpdateSidecar.reset();
                    mProgress = mOtaUpdateSidecar.mProgress;
                    if (mLayout != null) {
                        mLayout.setDescriptionText(getProgressInfo());
                    }
                    mOtaUpdateSidecar.reset();
                    break;
                // On success the sidecar has already set mProgress to 100, and the extras tell the
                // flow that the update finished.
                case 2:
                    Bundle extras = new Bundle();
                    extras.putBoolean("is_ota_successful", true);
                    mOtaUpdateSidecar.reset();
                    handleResult(0, extras);
                    break;
                // Failure sends result 3 with no extras.
                case 3:
                    handleResult(3, null);
                    break;
            }
        }
    }
}
