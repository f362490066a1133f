/*
 * Developer settings screen in which each preference opens a test activity, shows a message
 * dialog, or starts a background dump task. onCreatePreferences inflates the preference resource,
 * looks up each preference by key and registers this fragment as its listener. onPreferenceClick
 * then matches the clicked preference by identity against the stored fields. Background tasks
 * report back through showLogMessage, which posts to the UI thread. The removable-eUICC switch is
 * initialised from shared preferences and given a summary that depends on whether the slot manager
 * reports a removable eUICC.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.Preference$OnPreferenceClickListener;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.android.euicc.service.ProfileDiscoveryService;
import com.android.euicc.ui.settings.DevSettingsApduActivity;
import com.android.euicc.ui.settings.DevSettingsEuiccPortalTestActivity;
import com.android.euicc.ui.settings.DevSettingsPingSmdpActivity;
import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;
import com.android.euicc.ui.settings.DevSettingsTestDeferredNotificationActivity;
import com.android.euicc.ui.settings.SwitchSlotActivity;

public final class DevSettingsFragment extends BasePreferenceFragment implements Preference$OnPreferenceClickListener {
    
    /**
     * Each field is filled in onCreatePreferences and compared by reference in onPreferenceClick.
     */
    private Preference certsPreference;
    private Preference pingSmdpPreference;
    public SwitchPreference removableEuiccPreference;
    private Preference apduPreference;
    private Preference verboseLoggingPreference;
    private Preference euiccPortalPreference;
    private Preference switchSlotPreference;
    private Preference dumpEuiccInfo1Preference;
    private Preference dumpEuiccInfo2Preference;
    private Preference smdsPollingPreference;
    private Preference testDeferredNotificationPreference;
    private Preference raceConditionsPreference;
    private Preference phenotypeFlagsPreference;

    /**
     * Single-button dialog showing the given text; the button has no listener, so tapping it only
     * dismisses the dialog.
     */
    private final void showMessageDialog(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setMessage(s);
        builder.setPositiveButton(17039370, (DialogInterface.OnClickListener) null);
        builder.create().show();
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (preference == certsPreference) {
            // The app's external files directory path with a trailing slash appended, substituted
            // into the message string.
            String path = String.valueOf(EuiccApp.instance.getExternalFilesDir((String) null).getPath()).concat("/");
            showMessageDialog(getString(2131951825, path));
            return true;
        } else if (preference == pingSmdpPreference) {
            Context context = getContext();
            startActivity(new Intent(context, DevSettingsPingSmdpActivity.class));
            return true;
        } else if (preference == apduPreference) {
            Context context = getContext();
            startActivity(new Intent(context, DevSettingsApduActivity.class));
            return true;
        } else if (preference == this.verboseLoggingPreference) {
            showMessageDialog(getString(2131951893));
            return true;
        } else if (preference == euiccPortalPreference) {
            Context context = getContext();
            startActivity(new Intent(context, DevSettingsEuiccPortalTestActivity.class));
            return true;
        } else if (preference == switchSlotPreference) {
            Context context = getContext();
            startActivity(new Intent(context, SwitchSlotActivity.class));
            return true;
        } else if (preference == dumpEuiccInfo1Preference) {
            // Runs on the thread-pool executor rather than the default serial one, so the dump
            // does not wait behind other AsyncTasks.
            new EuiccInfo1DumpTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[] {});
            return true;
        } else if (preference == dumpEuiccInfo2Preference) {
            // The active slot index is read on the UI thread and handed to the task, which later
            // passes it to the service callback.
            int slotId = EuiccApp.instance.getSlotManager().getActivePhysicalSlotIndex();
            new EuiccInfo2DumpTask(this, slotId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[] {});
            return true;
        } else if (preference == smdsPollingPreference) {
            // Schedules profile discovery, then confirms it through showLogMessage.
            ProfileDiscoveryService.scheduleProfileDiscovery(getActivity());
            showLogMessage("Scheduled SM-DS polling job");
        } else if (preference == testDeferredNotificationPreference) {
            Context context = getContext();
            startActivity(new Intent(context, DevSettingsTestDeferredNotificationActivity.class));
        } else if (preference == raceConditionsPreference) {
            Context context = getContext();
            startActivity(new Intent(context, DevSettingsRaceConditionsActivity.class));
            return true;
        } else if (preference == phenotypeFlagsPreference) {
            // Reports the current availability value as text through showLogMessage.
            showLogMessage("Phenotype Flags Availability: " + PhenotypeFlagsHelper.getAvailability());
            return true;
        }
        return false;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState) {
        this.addPreferencesFromResource(2132148229);
        PreferenceGroup preferenceGroup = this.getPreferenceScreen();
        this.certsPreference = preferenceGroup.findPreference("dev_button_certs");
        // Listeners are assigned straight to the preference fields instead of through setters.
        this.certsPreference.mOnClickListener = this;
        this.pingSmdpPreference = preferenceGroup.findPreference("dev_button_ping_smdp");
        this.pingSmdpPreference.mOnClickListener = this;
        this.removableEuiccPreference = (SwitchPreference) preferenceGroup.findPreference("dev_button_removable_euicc");
        // The initial switch state is the stored dev option, false when it was never saved.
        this.removableEuiccPreference.k(EuiccPreferences.getSharedPreferences().getBoolean("dev_option_removable_euicc_enabled", false));
        this.removableEuiccPreference.mOnChangeListener$ar$class_merging = this;
        // The resource id passed depends on whether the slot manager reports a removable eUICC.
        this.removableEuiccPreference.I(!EuiccApp.instance.getSlotManager().hasRemovableEuicc() ? 2131951878 : 2131951877);
        // Disable the switch, then update its dependents and refresh it
        if (this.removableEuiccPreference.u) {
            this.removableEuiccPreference.u = false;
            this.removableEuiccPreference.x(this.removableEuiccPreference.j());
            this.removableEuiccPreference.d();
        }
        // The remaining lookups assume every key exists in the inflated resource, since each
        // result is dereferenced at once.
        this.apduPreference = preferenceGroup.findPreference("dev_button_apdu");
        this.apduPreference.mOnClickListener = this;
        this.verboseLoggingPreference = preferenceGroup.findPreference("dev_button_verbose_logging");
        this.verboseLoggingPreference.mOnClickListener = this;
        this.euiccPortalPreference = preferenceGroup.findPreference("dev_button_euicc_portal");
        this.euiccPortalPreference.mOnClickListener = this;
        this.switchSlotPreference = preferenceGroup.findPreference("dev_button_switch_slot_ui");
        this.switchSlotPreference.mOnClickListener = this;
        this.dumpEuiccInfo1Preference = preferenceGroup.findPreference("dev_button_dump_euicc_info1");
        this.dumpEuiccInfo1Preference.mOnClickListener = this;
        this.dumpEuiccInfo2Preference = preferenceGroup.findPreference("dev_button_dump_euicc_info2");
        this.dumpEuiccInfo2Preference.mOnClickListener = this;
        this.smdsPollingPreference = preferenceGroup.findPreference("dev_button_smds_polling");
        this.smdsPollingPreference.mOnClickListener = this;
        this.testDeferredNotificationPreference = preferenceGroup.findPreference("dev_button_test_deferred_notification");
        this.testDeferredNotificationPreference.mOnClickListener = this;
        this.raceConditionsPreference = preferenceGroup.findPreference("dev_button_euiccservice_race_conditions");
        this.raceConditionsPreference.mOnClickListener = this;
        this.phenotypeFlagsPreference = preferenceGroup.findPreference("dev_button_phenotype_flags_available");
        this.phenotypeFlagsPreference.mOnChangeListener$ar$class_merging = this;
    }

    /**
     * Posts to the UI thread so the background dump tasks can call this; getActivity() returns
     * null once the fragment is detached, so callers need it still attached.
     */
    public final void showLogMessage(String message) {
        this.getActivity().runOnUiThread(new TaskRunnable3(this, message, 7));
    }
}
