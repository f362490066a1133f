/*
 * Settings activity for the reset-carriers screen. It reuses the BaseSettingsActivity flow,
 * supplying a ResetCarriersFragment under a fixed tag along with the action bar title.
 */
package com.android.euicc.ui.settings;

import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.euicc.R;

/**
 * Activity that lists the carriers to remove and then performs the actual removal.
 */
public class ResetCarriersActivity extends BaseSettingsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the theme helper acts on an activity that has already been
        // created.
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
    }

    @Override
    protected String getFragmentTag() {
        return "ResetCarriersFragment";
    }

    @Override
    protected PreferenceFragmentCompat createFragment() {
        return new ResetCarriersFragment();
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.reset_screen_title);
    }
}
