/*
 * Hosts EuiccSettingsFragment under the tag "EuiccSettingsFragment" with the eUICC settings title,
 * and applies a theme helper after the base onCreate. It acts as the dismiss listener for dialogs
 * opened from the fragment. It ignores every dismissal, so the settings page stays open.
 */
package com.android.euicc.ui.settings;

import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.preference.PreferenceFragmentCompat;

import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;

/** Settings page for the eUICC */
public class EuiccSettingsActivity extends BaseSettingsActivity
        implements AlertDialogFragment$OnDismissListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
    }

    @Override
    protected final String getFragmentTag() {
        return "EuiccSettingsFragment";
    }

    @Override
    protected final PreferenceFragmentCompat createFragment() {
        return new EuiccSettingsFragment();
    }

    @Override
    protected final String getActionBarTitle() {
        return getString(R.string.euicc_settings_title);
    }

    @Override
    public final void onDismiss(int requestCode) {
        // Do nothing
    }
}
