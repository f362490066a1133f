/*
 * Runs a debug screen that lists stored carrier infos and lets them be added, edited or wiped.
 * onCreate installs the layout's toolbar as the support action bar and then builds the list.
 * updateUi reloads the carriers and replaces the adapter each time it runs. It runs after
 * creation, after an add or edit screen returns RESULT_OK, on refresh, and after a reset. Add
 * opens AddCarrierActivity with no carrier, while tapping a row opens it with that row's carrier
 * through the mode-0 click listener.
 */
package com.android.euicc.ui.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegateImpl;
import android.support.v7.app.ToolbarActionBar;
import android.support.v7.app.WindowDecorActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.core.view.ViewCompat$Api30Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class CarrierListActivity extends AppCompatActivity {

    /**
     * onActivityResult does not tell the two request codes apart; any RESULT_OK reloads the list.
     */
    private static final int REQUEST_ADD_CARRIER = 1;
    static final int REQUEST_EDIT_CARRIER = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Lifecycle$Event$Companion.applyThemeHelper(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_carrier_list_activity);

        // Hide title that follows navigation bar and set customized toolbar on GlifPatternHeader.
        Toolbar toolbar = findViewById(R.id.glif_layout).findViewById(R.id.toolbar);
        // This block makes the toolbar the delegate's action bar. It rejects a window-decor bar,
        // destroys any existing bar, wraps the toolbar in a ToolbarActionBar and wires its menu
        // callback into the window callback. It then invalidates the options menu so the menu is
        // built against the new bar.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        if (delegate.mHost instanceof Activity) {
            ActionBar supportActionBar = delegate.getSupportActionBar();
            if (supportActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.mMenuInflater = null;
            if (supportActionBar != null) {
                supportActionBar.onDestroy();
            }
            delegate.mActionBar = null;
            if (toolbar != null) {
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, delegate.getTitle(),
                        delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                delegate.mAppCompatWindowCallback.mActionBarCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = toolbarActionBar.mMenuCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging;
                if (!toolbar.mBackInvokedCallbackEnabled) {
                    toolbar.mBackInvokedCallbackEnabled = true;
                    toolbar.updateBackInvokedCallbackState();
                }
            } else {
                delegate.mAppCompatWindowCallback.mActionBarCallback$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging = null;
            }
            delegate.invalidateOptionsMenu();
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        updateUi();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        EuiccLog.get()
                .d("onActivityResult - requestCode: %d, resultCode: %d", requestCode, resultCode);
        // A cancelled or failed add or edit leaves the list as it was; the refresh item reloads it
        // on demand.
        if (resultCode != RESULT_OK) {
            return;
        }
        updateUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.debug_carrier_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Each branch that handles an item falls through to return true.
        if (itemId == R.id.add_new_carrier) {
            startActivityForResult(
                    AddCarrierActivity.getIntent(this, /* carrierInfo= */ null),
                    REQUEST_ADD_CARRIER);
        } else if (itemId == R.id.refresh_carrier_list) {
            updateUi();
        } else if (itemId == R.id.reset_all_carriers) {
            // reset all carriers info
            EuiccLog.get().i("Clearing carrier infos");
            SharedPreferences sharedPreferences =
                    EuiccApplication.sInstance.getSharedPreferences(
                            "carriers", Context.MODE_PRIVATE);
            // commit writes synchronously, so the preferences are already empty when the store and
            // the list are refreshed on the following lines.
            sharedPreferences.edit().clear().commit();
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
            // When the flag is on, the pSIM conversion carrier list is pushed again from the
            // experiment's configured value after the wipe.
            if (EsimActivation.enableNewConversionApi()) {
                ViewCompat$Api30Impl.updatePsimConversionSupportedCarriersList(
                        EsimActivation.esimConversionSupportedCarriersList().element_);
            }
            updateUi();
        } else {
            EuiccLog.get().e("Unknown options ID: %d", itemId);
            // Returning false leaves the item for other handlers to process.
            return false;
        }
        return true;
    }

    private void updateUi() {
        EuiccLog.get().d("updateUi");

        ImmutableList<CarrierInfo> carrierInfos = ViewCompat$Api30Impl.getCarrierInfos();
        // An empty result switches the description text and skips installing the click listener.
        boolean isEmptyCarrier = carrierInfos.isEmpty();
        ((GlifLayout) findViewById(R.id.glif_layout))
                .setDescriptionText(
                        isEmptyCarrier
                                ? R.string.carrier_list_description_empty
                                : R.string.carrier_list_description);

        ListView listView = (ListView) findViewById(R.id.carrier_list);
        // A new adapter is built on every call, so the rows always reflect the latest carriers;
        // with no carriers the list becomes empty.
        listView.setAdapter(new CarrierArrayAdapter(this, carrierInfos));
        if (isEmptyCarrier) {
            EuiccLog.get().e("No carriers found");
        } else {
            // Mode 0 makes taps open the edit screen with REQUEST_EDIT_CARRIER.
            listView.setOnItemClickListener(
                    new CarrierListActivity$1(this, listView, 0));
        }
    }
}
