package com.android.euicc.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Apps should extend this class to display a particular PreferenceFragment. The Fragment to be
 * displayed is specified by implementing {@link #createFragment()}.
 */
public abstract class BaseSettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so it is in place before the superclass sets up the
        // window.
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);
        super.onCreate(savedInstanceState);

        // Null when the theme has no action bar. The title is then never requested.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(getActionBarTitle());
        }

        // Create a new PreferenceFragment and add it to the activity.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            // A fragment is created only if none is attached yet. After recreation the restored
            // fragment is kept instead of a second one being stacked on top.
            PreferenceFragmentCompat fragment = createFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.add$ar$ds(android.R.id.content, fragment,
                    getFragmentTag());
            // The transaction is not added to the back stack, so Back leaves the activity instead
            // of removing the fragment.
            transaction.commit();
        }
    }

    /** Creates a new {@link PreferenceFragmentCompat} to be displayed in this activity. */
    protected abstract PreferenceFragmentCompat createFragment();

    /** Returns the tag used to commit the fragment transaction in this activity. */
    protected abstract String getFragmentTag();

    protected abstract String getActionBarTitle();

    @Override
    public final boolean shouldUpRecreateTask(Intent targetIntent) {
        // Returning false makes Up navigate within the current task instead of rebuilding the
        // parent's task.
        return false;
    }
}
