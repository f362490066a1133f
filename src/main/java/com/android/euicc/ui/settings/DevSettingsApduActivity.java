/*
 * Lets a developer run the first ".apdu" file in the app's external files directory against a
 * chosen port of the first active eUICC slot. onCreate shows where to push the script and fills a
 * spinner with port indexes. onResume and the Run button both rescan for the script. Run replaces
 * any previous script sidecar fragment with a new one and starts it with slot, port, file and
 * reboot flag. onStateChange reports progress in a result view whose background color marks the
 * state, and the listener is dropped once a run ends.
 */
package com.android.euicc.ui.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.ui.DevSettingsRunApduScriptSidecar;
import com.android.euicc.ui.DevSettingsRunApduScriptSidecar.Param;
import com.google.android.euicc.R;

import j$.nio.file.Path;

import java.io.File;
import java.util.ArrayList;

/**
 * Developer setting screen that runs an APDU script file found in the app's external files
 * directory.
 */
public class DevSettingsApduActivity extends AppCompatActivity
    implements View.OnClickListener, AbstractSidecar$Listener {

    private DevSettingsRunApduScriptSidecar mApduScriptSidecar;
    private TextView mTextViewResult;
    private TextView mTextViewScriptDetected;
    private TextView mTextViewPushInstruction;
    private CheckBox mCheckBox;
    private Button mButtonRun;
    private File mScriptFile;
    private Spinner mPortIndexDropDown;

    /**
     * Returns null when external storage is unavailable, so both callers check for null.
     */
    private static final File getExternalFilesDir$ar$ds() {
        return EuiccApplication.sInstance.getExternalFilesDir(null);
    }

    @Override
    public final void onClick(View view) {
        if (view == mButtonRun) {
            // Rescanned at click time so a file pushed after the last resume is still picked up.
            searchForApduScriptFile();
            if (mScriptFile == null) {
                setResultText(
                        getString(R.string.dev_settings_apdu_no_script_file_found),
                        Color.RED);
                return;
            }

            // Reboot choice and file are captured before the old sidecar is replaced.
            boolean needsReboot = mCheckBox.isChecked();
            File scriptFile = mScriptFile;
            // The previous sidecar is detached and removed first, so the new one added under the
            // same tag replaces it.
            if (mApduScriptSidecar != null) {
                mApduScriptSidecar.removeListener(this);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = new BackStackRecord(fm);
                ft.remove$ar$ds(mApduScriptSidecar);
                ft.commit();
            }
            mApduScriptSidecar =
                    new DevSettingsRunApduScriptSidecar();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = new BackStackRecord(fm);
            ft.add$ar$ds$4410556b_0(mApduScriptSidecar, DevSettingsRunApduScriptSidecar.class.getSimpleName());
            ft.commit();
            // The listener is attached right away because the activity is resumed when the button
            // is clicked.
            mApduScriptSidecar.addListener(this);

            // Null when the spinner list is empty, e.g. no active eUICC slot; the new sidecar is
            // then left added but not run.
            Object portIndexObj = mPortIndexDropDown.getSelectedItem();
            if (portIndexObj == null) {
                setResultText(
                        getString(R.string.dev_settings_apdu_no_available_port),
                        Color.RED);
                return;
            }
            // Items are Integers, so toString and parseInt give back the same port index, e.g. 1
            // becomes "1" and then 1.
            int portIndex = Integer.parseInt(portIndexObj.toString());
            // The slot id is the key of the first active eUICC slot-and-port pair; the port comes
            // from the spinner.
            mApduScriptSidecar.run(new DevSettingsRunApduScriptSidecar.Param(
                    (Integer) EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotIdAndPort().getKey(),
                        portIndex,
                        scriptFile,
                        needsReboot));
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EuiccApplication.sInstance.enableDebugFeatures()) {
            finish();
        }
        setContentView(R.layout.activity_dev_settings_apdu);
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dev_settings_apdu_title);
        }

        mTextViewResult = findViewById(R.id.dev_settings_apdu_textview_result);
        mTextViewScriptDetected = findViewById(R.id.dev_settings_apdu_textview_script_detected);
        mTextViewPushInstruction = findViewById(R.id.dev_settings_apdu_textview_description_2);
        mCheckBox = findViewById(R.id.dev_settings_apdu_checkbox_reboot);
        mButtonRun = findViewById(R.id.dev_settings_apdu_button_run);
        mButtonRun.setOnClickListener(this);

        File externalDir = getExternalFilesDir$ar$ds();
        // A null directory becomes the text "null" through String.valueOf, so the instruction
        // would read "null/".
        String path = externalDir != null ? externalDir.getPath() : null;
        mTextViewPushInstruction.setText(
                getString(R.string.dev_settings_apdu_description_2, String.valueOf(path).concat("/")));
        mPortIndexDropDown = findViewById(R.id.dev_settings_apdu_spinner1);
        int slotNumber = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().getFirstActiveEuiccSlotId();
        NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        ArrayList<Integer> list = new ArrayList<>();
        // Without an active eUICC slot the list stays empty and the spinner has no choices.
        if (slotNumber != SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
            UiccSlotInfo[] uiccSlotInfos = uiccSlotsManager.getTelephonyManager().getUiccSlotsInfo();
            if (uiccSlotInfos != null) {
                // Before T only port 0 is offered; from T on, the active ports of that slot are
                // listed through UiccPortInfo.
                if (!BuildCompat.isAtLeastT()) {
                    list.add(0);
                } else {
                    // The slot id is used directly as an index into the slot info array.
                    UiccSlotInfo uiccSlotInfo = uiccSlotInfos[slotNumber];
                    for (UiccPortInfo portInfo : uiccSlotInfo.getPorts()) {
                        if (portInfo.isActive()) {
                            list.add(portInfo.getPortIndex());
                        }
                    }
                }
           }
        }
        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
        mPortIndexDropDown.setAdapter(arrayAdapter);
    }

    @Override
    protected final void onPause() {
        if (mApduScriptSidecar != null) {
            mApduScriptSidecar.removeListener(this);
        }
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Reattaches to a sidecar created by an earlier Run, matching the removal in onPause.
        if (mApduScriptSidecar != null) {
            mApduScriptSidecar.addListener(this);
        }

        // Rescanned on every resume so the detected-file text reflects files pushed while away.
        searchForApduScriptFile();
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        // Switches on the reporting sidecar's state; any state not listed is ignored.
        switch (sidecar.getState()) {
            case AbstractSidecar.State.ERROR: // error
                // Shows the text of the exception held by the sidecar.
                setResultText(
                        mApduScriptSidecar.mException.toString(),
                        Color.RED);
                // Removing the listener after a final state means no further updates arrive until
                // the next Run.
                mApduScriptSidecar.removeListener(this);
                break;
            case AbstractSidecar.State.RUNNING: // running
                setResultText(
                        getString(R.string.dev_settings_apdu_running_file, mScriptFile.getName()),
                        Color.TRANSPARENT);
                break;
            case AbstractSidecar.State.SUCCESS: // success
                setResultText(
                        getString(R.string.dev_settings_apdu_complete),
                        Color.GREEN);
                mApduScriptSidecar.removeListener(this);
                break;
        }
    }

    private final void searchForApduScriptFile() {
        File dir = getExternalFilesDir$ar$ds();
        if (dir != null) {
            // The first name ending in ".apdu" in the order File.list returns wins.
            for (String name : dir.list()) {
                if (name.endsWith(".apdu")) {
                    // Path.of joins the absolute directory path and the file name.
                    mScriptFile = new File(Path.of(dir.getAbsolutePath(), name).toString());
                    mTextViewScriptDetected.setText(mScriptFile.getName());
                    return;
                }
            }
        }
        // Reached when there is no directory or no matching file, clearing both the file and its
        // label.
        mScriptFile = null;
        mTextViewScriptDetected.setText("");
    }

    /**
     * The background color signals the outcome: transparent while running, green on success, red
     * on errors.
     */
    private final void setResultText(String result, int color) {
        mTextViewResult.setText(result);
        mTextViewResult.setBackgroundColor(color);
    }
}
