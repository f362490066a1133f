/*
 * Developer settings screen built from a preference XML. onCreatePreferences looks up each
 * preference by key, keeps a reference to it and registers this fragment as its click listener;
 * two preferences get the fragment as change listener instead. onPreferenceClick finds the clicked
 * item by comparing references. It then opens a developer activity, shows a dialog or toast,
 * schedules a job, or reads EuiccInfo1 or EuiccInfo2 on a pool thread and writes it to logcat as
 * Base64. showToast lets those background tasks report back by posting to the UI thread.
 */
package com.android.euicc.ui.settings;

import androidx.preference.Preference$OnPreferenceClickListener;

import com.android.euicc.service.IInternalEuiccService$Stub;

import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;

import _COROUTINE._BOUNDARY;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.service.IInternalEuiccService;
import com.android.euicc.service.InternalServiceUtil;
import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimPhenotype;

/**
 * Allows developers access to developer-specific operations.
 */
public final class DevSettingsFragment extends PreferenceFragmentCompat
        implements Preference$OnPreferenceClickListener {
    /**
     * These fields are assigned in onCreatePreferences and compared by reference in
     * onPreferenceClick, so clicks only match after the screen has been created.
     */
    private Preference mButtonCerts;
    private Preference buttonPhenotypeFlagsAvailability;
    private Preference mButtonPingSmdp;
    public SwitchPreference mButtonRemovableEuicc;
    private Preference mButtonApdu;
    private Preference mButtonVerboseLogging;
    private Preference mButtonEuiccPortal;
    private Preference mButtonSwitchSlotUi;
    private Preference buttonDumpEuiccInfo1;
    private Preference mButtonDumpEuiccInfo2;
    private Preference mButtonTriggerSmdsPolling;
    private Preference mButtonTestDeferredNotification;
    private Preference mButtonEuiccServiceRaceConditions;

    @Override
    public void onCreatePreferences$ar$ds(Bundle savedInstanceState) {
        // The XML must be loaded before any lookup. Each key below must exist in dev_settings, or
        // the lookup returns null and the next setter call throws NullPointerException.
        addPreferencesFromResource(R.xml.dev_settings);
        PreferenceGroup prefScreen = getPreferenceScreen();

        mButtonCerts = prefScreen.findPreference("dev_button_certs");
        mButtonCerts.setOnPreferenceClickListener(this);
        mButtonPingSmdp = prefScreen.findPreference("dev_button_ping_smdp");
        mButtonPingSmdp.setOnPreferenceClickListener(this);
        mButtonRemovableEuicc =
                (SwitchPreference) prefScreen.findPreference("dev_button_removable_euicc");
        // The switch starts from the stored preference, which reads false if it was never written.
        mButtonRemovableEuicc.setChecked(
                EuiccPrefs.open().getBoolean("dev_option_removable_euicc_enabled", false));
        // This fragment is set directly as the change listener rather than as a click listener.
        mButtonRemovableEuicc.mOnChangeListener$ar$class_merging = this;
        // The summary text depends on whether the slots manager reports multi-SIM as enabled.
        mButtonRemovableEuicc.setSummary(
                EuiccApplication.sInstance
                        .getUiccSlotsManager$ar$class_merging()
                        .multiSimEnabled()
                        ? R.string.dev_settings_removable_euicc_summary_multi_sim
                        : R.string.dev_settings_removable_euicc_summary_single_sim);
        // Disabled, so the switch shows the stored state but cannot be toggled from this screen.
        mButtonRemovableEuicc.setEnabled(false);
        mButtonApdu = prefScreen.findPreference("dev_button_apdu");
        mButtonApdu.setOnPreferenceClickListener(this);
        mButtonVerboseLogging = prefScreen.findPreference("dev_button_verbose_logging");
        mButtonVerboseLogging.setOnPreferenceClickListener(this);
        mButtonEuiccPortal = prefScreen.findPreference("dev_button_euicc_portal");
        mButtonEuiccPortal.setOnPreferenceClickListener(this);
        mButtonSwitchSlotUi = prefScreen.findPreference("dev_button_switch_slot_ui");
        mButtonSwitchSlotUi.setOnPreferenceClickListener(this);
        buttonDumpEuiccInfo1 = prefScreen.findPreference("dev_button_dump_euicc_info1");
        buttonDumpEuiccInfo1.setOnPreferenceClickListener(this);
        mButtonDumpEuiccInfo2 = prefScreen.findPreference("dev_button_dump_euicc_info2");
        mButtonDumpEuiccInfo2.setOnPreferenceClickListener(this);
        mButtonTriggerSmdsPolling = prefScreen.findPreference("dev_button_smds_polling");
        mButtonTriggerSmdsPolling.setOnPreferenceClickListener(this);
        mButtonTestDeferredNotification =
                prefScreen.findPreference("dev_button_test_deferred_notification");
        mButtonTestDeferredNotification.setOnPreferenceClickListener(this);
        mButtonEuiccServiceRaceConditions =
                prefScreen.findPreference("dev_button_euiccservice_race_conditions");
        mButtonEuiccServiceRaceConditions.setOnPreferenceClickListener(this);
        buttonPhenotypeFlagsAvailability =
                prefScreen.findPreference("dev_button_phenotype_flags_available");
        // Only the change listener field is set for this preference, in the same way as the
        // removable eUICC switch.
        buttonPhenotypeFlagsAvailability.mOnChangeListener$ar$class_merging = this;
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, and its OK button has no handler
     * beyond dismissing it.
     */
    private void showSimpleMessageDialog(String message) {
        new AlertDialog.Builder((AppCompatActivity) requireActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == mButtonCerts) {
            // String.valueOf turns a null files directory into the text "null", so the dialog
            // would then show the path "null/".
            String path =
                    String.valueOf(EuiccApplication.sInstance.getExternalFilesDir(null)) + "/";
            showSimpleMessageDialog(getString(R.string.dev_settings_certs_dialog_message, path));
            return true;
        } else if (preference == mButtonPingSmdp) {
            startActivity(new Intent(getContext(), DevSettingsPingSmdpActivity.class));
            return true;
        } else if (preference == mButtonApdu) {
            startActivity(new Intent(getContext(), DevSettingsApduActivity.class));
            return true;
        } else if (preference == mButtonVerboseLogging) {
            showSimpleMessageDialog(getString(R.string.dev_settings_verbose_logging_dialog_message));
            return true;
        } else if (preference == mButtonEuiccPortal) {
            startActivity(new Intent(getContext(), DevSettingsEuiccPortalTestActivity.class));
            return true;
        } else if (preference == mButtonSwitchSlotUi) {
            startActivity(new Intent(getContext(), SwitchSlotActivity.class));
            return true;
        } else if (preference == buttonDumpEuiccInfo1) {
            // Reads EuiccInfo1 on the AsyncTask thread pool. A dedicated HandlerThread supplies
            // the looper for a local BlockingEuiccCardManager, and the EID comes from the first
            // active eUICC slot.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void[] objects) {
                    HandlerThread handlerThread =
                            new HandlerThread("DevSettingsFragment.EuiccInfo1");
                    handlerThread.start();
                    BlockingEuiccCardManager localEuiccCardManager =
                            new BlockingEuiccCardManager(getContext(), handlerThread.getLooper());
                    String result;
                    NetworkCache uiccSlotsManager =
                            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                    try {
                        byte[] euiccInfo1 =
                                localEuiccCardManager.requestEuiccInfo1(
                                        uiccSlotsManager.getEidForSlot(
                                                uiccSlotsManager.getFirstActiveEuiccSlotId()));
                        if (euiccInfo1 != null) {
                            // Logs the bytes as one Base64 line with no wrapping; the toast only
                            // points the user to logcat.
                            EuiccLog.get()
                                    .i(
                                            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(
                                                    Base64.encodeToString(euiccInfo1, Base64.NO_WRAP), "EuiccInfo1 = "));
                            result = "See logcat for EuiccInfo1 output";
                        } else {
                            result = "Unable to retrieve EuiccInfo1";
                        }
                    } catch (EuiccServiceException e) {
                        result = "Encountered exception retrieving EuiccInfo1";
                        e.printStackTrace();
                    }
                    // Callable from this pool thread because showToast posts to the UI thread.
                    showToast(result);
                    // Stops the HandlerThread's looper once the request and toast are done.
                    handlerThread.quitSafely();
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return true;
        } else if (preference == mButtonDumpEuiccInfo2) {
            // The slot id is read on the calling thread before the task starts and captured for
            // the background call.
            int slotId = EuiccApplication.sInstance
                    .getUiccSlotsManager$ar$class_merging()
                    .getFirstActiveEuiccSlotId();
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void[] objects) {
                    // runWithInternalService hands the callback a null stub when binding fails.
                    // That case and a RemoteException both return null, which shows the "Unable"
                    // toast.
                    byte[] euiccInfo2 = (byte[]) EuiccNtnProfileClassOverrideMapping.runWithInternalService(getContext(), new InternalServiceUtil$InternalServiceRunnable() {
                        @Override
                        public Object run(IInternalEuiccService$Stub internalService) {
                            if (internalService == null) {
                                EuiccLog.get().e("Cannot bind IInternalEuiccService.");
                                return null;
                            }
                            try {
                                return internalService.getEuiccInfo2(slotId);
                            } catch (RemoteException e) {
                                EuiccLog.get().e(e, "Exception while retrieving EuiccInfo2");
                                return null;
                            }
                        }
                    });
                    String result;
                    if (euiccInfo2 != null) {
                        EuiccLog.get().i("EuiccInfo2 = " + Base64.encodeToString(euiccInfo2, Base64.NO_WRAP));
                        result = "See logcat for EuiccInfo2 output";
                    } else {
                        result = "Unable to retrieve EuiccInfo2";
                    }
                    showToast(result);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return true;
        } else if (preference == mButtonTriggerSmdsPolling) {
            // Schedules the discovery job with both numeric arguments 0. This branch does not
            // return; it falls through the checks below, none of which match, and ends at return
            // false.
            ProfileDiscoveryService.createAndScheduleJob((AppCompatActivity) getActivity(), 0, 0);
            showToast("Scheduled SM-DS polling job");
        }
        // A separate if rather than an else-if. After starting the activity it also falls through
        // to return false.
        if (preference == mButtonTestDeferredNotification) {
            startActivity(
                    new Intent(getContext(), DevSettingsTestDeferredNotificationActivity.class));
        }
        if (preference == mButtonEuiccServiceRaceConditions) {
            startActivity(
                    new Intent(getContext(), DevSettingsRaceConditionsActivity.class));
            return true;
        } else if (preference == buttonPhenotypeFlagsAvailability) {
            // The toast joins the label with the boolean from EsimPhenotype.isAvailable().
            showToast(
                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(
                            EsimPhenotype.isAvailable(), "Phenotype Flags Availability: "));
            return true;
        }
        // Reached by unmatched preferences and by the two fall-through branches above.
        return false;
    }

    /**
     * Posts a short toast to the UI thread so background tasks can call it.
     */
    public void showToast(final String message) {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Once the fragment has no activity, the message is dropped without an error.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                        .show());
    }
}
