/*
 * Shows eUICC settings whose EID and OS version rows are filled in by two sidecars from the child
 * fragment manager. The EID lookup starts once when the preferences are created. The OS version
 * lookup is reset and run again on every onResume. Both report through onStateChange, but only
 * between onResume and onPause. Tapping the EID row shows its QR code or retries a failed lookup;
 * mShowEidQrCode makes a pending lookup open the QR code once it succeeds.
 */
package com.android.euicc.ui.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.preference.Preference;
import androidx.preference.Preference$OnPreferenceClickListener;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.sidecar.GetOsVersionSidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;

/** Euicc settings fragment */
public final class EuiccSettingsFragment
        extends PreferenceFragmentCompat
        implements Preference$OnPreferenceClickListener, AbstractSidecar$Listener {

    private Preference mButtonEid;
    private Preference mButtonOs;
    private AbstractGetEidSidecar mEidSidecar;
    private GetOsVersionSidecar mOsVersionSidecar;
    /**
     * Once a tap on the EID row sets this, it stays true, so any later successful EID result also
     * opens the QR dialog.
     */
    private boolean mShowEidQrCode;

    @Override
    public final void onCreatePreferences$ar$ds(Bundle savedInstanceState) {
        addPreferencesFromResource(R.xml.euicc_settings);

        PreferenceGroup screen = getPreferenceScreen();
        mButtonEid = screen.findPreference("pref_button_eid");
        // Only the EID row gets a click listener; the OS row only shows a summary.
        mButtonEid.mOnClickListener = this;

        mButtonOs = screen.findPreference("pref_button_os");

        mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        mEidSidecar.run();
        mOsVersionSidecar = (GetOsVersionSidecar) SidecarFragment.get(getChildFragmentManager(),
                "GetOsVersionSidecar",
                GetOsVersionSidecar.class,
                null);
    }

    @Override
    public final void onPause() {
        mOsVersionSidecar.removeListener(this);
        mEidSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (preference == mButtonEid) {
            // SUCCESS opens the dialog now and ERROR restarts the lookup. In any other state
            // nothing runs here, and the flag set below makes the pending result open the dialog.
            if (mEidSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                showEidQrCodeDialog();
            } else if (mEidSidecar.getState() == AbstractSidecar.State.ERROR) {
                mEidSidecar.reset();
                mEidSidecar.run();
            }
            mShowEidQrCode = true;
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        mEidSidecar.addListener(this);
        mOsVersionSidecar.addListener(this);
        // Reset comes before run, so every resume asks for the OS version again, even after an
        // earlier success.
        mOsVersionSidecar.reset();
        mOsVersionSidecar.run();
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mEidSidecar) {
            if (mEidSidecar.getState() == AbstractSidecar.State.SUCCESS) {
                mButtonEid.setSummary(mEidSidecar.getEid());
                if (mShowEidQrCode) {
                    showEidQrCodeDialog();
                }
            }
        } else if (sidecar == mOsVersionSidecar) {
            // The summary changes only when mState equals 2; any other state leaves it as it was.
            if (mOsVersionSidecar.mState == 2) {
                mButtonOs.setSummary(mOsVersionSidecar.mOsVersion);
            }
        }
    }

    private final void showEidQrCodeDialog() {
        // If this check on the EID fails, an error dialog with request code -1 is shown instead of
        // the QR code.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mEidSidecar.getEid())) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            String title = getString(R.string.eid_qr_code_dialog_title);
            String eid = mEidSidecar.getEid();
            QrCodeDialogFragment fragment = new QrCodeDialogFragment();
            Bundle args = new Bundle();
            // setListener gets the same bundle that later receives the title, EID and flag and
            // becomes the fragment's arguments.
            QrCodeDialogFragment.setListener(
                    activity,
                    /* fragment= */ null,
                    AlertDialogFragment$OnDismissListener.class,
                    /* requestCode= */ 1,
                    args);
            args.putString("title", title);
            args.putString("qr_code", eid);
            args.putBoolean("in_activation_flow", false);
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), "QrCodeDialogFragment");
        } else {
            AlertDialogFragment.show((AppCompatActivity) getActivity(),
                    AlertDialogFragment$OnDismissListener.class,
                    -1,
                    getString(R.string.eid_not_found),
                    getString(R.string.cant_get_eid_please_contact_carrier));
        }
    }
}
