/*
 * Developer screen that checks whether the device is ready for eSIM race-condition tests and then
 * starts those tests from buttons. When the screen is created, a slots-status sidecar runs; if it
 * finds an active eUICC, a subscription-list sidecar runs next. The subscription-list result fills
 * mEmbeddedSubInfoList (embedded profiles, after filtering) and mActiveEmbeddedSubInfoList (active
 * embedded profiles that are not hidden). Those lists set the precondition banner, enable the
 * buttons once at least two profiles exist, and supply the profiles that onClick picks. Each click
 * builds a numbered task from the activity and the picked profiles and runs it; the activity's
 * public helpers wrap EuiccManager calls and post-condition checks.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.ui.activation.PortalPredicate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetSlotsStatusSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2;
import com.google.android.euicc.R;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Developer settings screen that runs race condition tests against the eUICC profiles on the
 * device.
 */
public class DevSettingsRaceConditionsActivity extends AppCompatActivity
        implements AbstractSidecar$Listener, View.OnClickListener {

    /**
     * Created in onCreate and run once; its listener is dropped after it reaches the done or error
     * state.
     */
    private GetSlotsStatusSidecar mGetSlotsStatusSidecar;
    /**
     * Stays null until the slots check finds an active eUICC, so onPause and onResume null-check
     * it before touching its listener.
     */
    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;

    private TextView mTextViewPreconditions;
    private Button mButtonDisableTwice;
    private Button mButtonSwitchToSameProfileTwice;
    private Button mButtonSwitchQuickly;
    private Button mButtonDisableThenSwitch;
    private Button mButtonSwitchThenDelete;
    private Button mButtonSwitchThenDownload;
    private Button mButtonSendNotificationThenDownload;
    private Button mButtonSwitchThenGetInfo;
    private Button mButtonDownloadThenSwitch;
    private Button mButtonDownloadThenSwitchQuickly;
    /**
     * Every embedded profile, active or not; a negative SIM slot index marks an inactive one. Null
     * until the subscription sidecar first reports done.
     */
    public List mEmbeddedSubInfoList;
    /**
     * Rebuilt from scratch on each subscription-list update; holds only non-null, embedded,
     * non-hidden active profiles.
     */
    public List mActiveEmbeddedSubInfoList;

    public TextView mTextViewTestResult;

    /**
     * While true, a fresh subscription-list result does not re-enable the buttons.
     */
    public boolean isTestRunning = false;

    public EditText mEditTextActivationCode;

    @Nullable
    private SubscriptionInfo getFirstInactiveEmbeddedSubInfo() {
        // Returns null when the list is not loaded yet or is empty, the same as when every profile
        // is active.
        if (mEmbeddedSubInfoList == null || mEmbeddedSubInfoList.isEmpty()) {
            return null;
        }
        for (SubscriptionInfo info : (List<SubscriptionInfo>) mEmbeddedSubInfoList) {
            // A negative slot index means the profile is not in any SIM slot, so it counts as
            // inactive.
            if (info.getSimSlotIndex() < 0) {
                return info;
            }
        }
        return null;
    }

    @Nullable
    private SubscriptionInfo getSecondInactiveEmbeddedSubInfo() {
        if (mEmbeddedSubInfoList == null || mEmbeddedSubInfoList.isEmpty()) {
            return null;
        }
        // Counts inactive profiles only. For slot indexes [0, -1, 1, -1], the count reaches 2 on
        // the fourth profile, which is returned.
        int cnt = 0;
        for (SubscriptionInfo info : (List<SubscriptionInfo>) mEmbeddedSubInfoList) {
            if (info.getSimSlotIndex() < 0) {
                cnt++;
            }
            // Checked after every element, but the count only rises on inactive ones, so the first
            // profile returned is always the second inactive one.
            if (cnt == 2) {
                return info;
            }
        }
        return null;
    }

    @Nullable
    public final SubscriptionInfo getFirstActiveEmbeddedSubInfo() {
        // Index 0 follows the iteration order of the sidecar's active-subscription map values.
        if (mActiveEmbeddedSubInfoList != null && !mActiveEmbeddedSubInfoList.isEmpty()) {
            return (SubscriptionInfo) mActiveEmbeddedSubInfoList.get(0);
        }
        return null;
    }

    @Nullable
    public final SubscriptionInfo getSecondActiveEmbeddedSubInfo() {
        // Index 1 is returned only when the list holds two or more profiles, which in practice
        // needs MEP; otherwise the result is null.
        if (mActiveEmbeddedSubInfoList != null
                && !mActiveEmbeddedSubInfoList.isEmpty()
                && mActiveEmbeddedSubInfoList.size() > 1) {
            return (SubscriptionInfo) mActiveEmbeddedSubInfoList.get(1);
        }
        return null;
    }

    @Nullable
    public final List getActiveEmbeddedSubInfoList() {
        // An empty list is reported as null, so callers see "none active" the same way whether or
        // not the list has been loaded.
        if (mActiveEmbeddedSubInfoList != null && !mActiveEmbeddedSubInfoList.isEmpty()) {
            return mActiveEmbeddedSubInfoList;
        }
        return null;
    }

    public final int getEmbeddedSubCount() {
        return mEmbeddedSubInfoList == null ? 0 : mEmbeddedSubInfoList.size();
    }

    /** Returns an error message if the expected profile is not among the active profiles. */
    public final Optional getResultOfPostConditionCheck(
            SubscriptionInfo expectedSubInfo, SubscriptionInfo actualSubInfo) {
        // Null here means no active embedded profile at all, which gets its own message that
        // leaves out actualSubInfo.
        List activeEmbeddedSubInfoList = getActiveEmbeddedSubInfoList();
        if (activeEmbeddedSubInfoList == null) {
            return Optional.of("Expected " + expectedSubInfo.getDisplayName()
                    + " to be enabled, but found none");
        }
        // The lambda is built with the expected profile; an error is returned only if no active
        // profile matches it. An empty Optional means the check passed.
        if (Collection$_EL.stream(activeEmbeddedSubInfoList)
                .noneMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(expectedSubInfo, 8))) {
            return Optional.of("Expected " + expectedSubInfo.getDisplayName()
                    + " to be enabled, but found " + actualSubInfo.getDisplayName());
        }
        return Optional.empty();
    }

    public final boolean isMultipleEnabledProfilesSupported() {
        // Requires at least one embedded profile: the card id of the first one is used to ask
        // about the whole card, and an empty list makes findFirst().get() throw.
        SubscriptionInfo firstSubInfo =
                (SubscriptionInfo) Collection$_EL.stream(mEmbeddedSubInfoList).findFirst().get();
        return NetworkCache.isMultipleEnabledProfilesSupported(firstSubInfo.getCardId());
    }

    public final boolean isMepSupportedAndEnabled() {
        // Same precondition as above. This result decides whether onClick picks a second active
        // profile or a second inactive one.
        SubscriptionInfo firstSubInfo =
                (SubscriptionInfo) Collection$_EL.stream(mEmbeddedSubInfoList).findFirst().get();
        return NetworkCache.isDeviceInMEPMode(firstSubInfo.getCardId());
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so the rest of onCreate still runs and the views are
        // still set up.
        if (!EuiccApplication.sInstance.enableDebugFeatures()) {
            finish();
        }
        setContentView(R.layout.activity_dev_settings_race_conditions);
        // Helper call that applies edge-to-edge layout to this activity.
        GenericDocumentToPlatformConverter$ApiHelperForB.setupEdgeToEdge(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dev_settings_race_conditions_screen_title);
        }
        mTextViewPreconditions =
                findViewById(R.id.dev_settings_race_conditions_preconditions);
        mEditTextActivationCode =
                findViewById(R.id.dev_settings_race_conditions_activation_code_editor);
        // Each button is wired to this activity's onClick, which tells them apart by view
        // identity.
        mButtonDisableTwice = findViewById(R.id.dev_settings_race_conditions_button_disable_twice);
        mButtonDisableTwice.setOnClickListener(this);
        mButtonSwitchToSameProfileTwice = findViewById(
                R.id.dev_settings_race_conditions_button_switch_to_same_profile_twice);
        mButtonSwitchToSameProfileTwice.setOnClickListener(this);
        mButtonSwitchQuickly = findViewById(R.id.dev_settings_race_conditions_button_switch_quickly);
        mButtonSwitchQuickly.setOnClickListener(this);
        mButtonDisableThenSwitch =
                findViewById(R.id.dev_settings_race_conditions_button_disable_then_switch);
        mButtonDisableThenSwitch.setOnClickListener(this);
        mButtonSwitchThenDelete =
                findViewById(R.id.dev_settings_race_conditions_button_switch_then_delete);
        mButtonSwitchThenDelete.setOnClickListener(this);
        mButtonSwitchThenDownload =
                findViewById(R.id.dev_settings_race_conditions_button_switch_then_download);
        mButtonSwitchThenDownload.setOnClickListener(this);
        mButtonSendNotificationThenDownload =
                findViewById(
                        R.id.dev_settings_race_conditions_button_notification_then_download);
        mButtonSendNotificationThenDownload.setOnClickListener(this);
        mButtonSwitchThenGetInfo =
                findViewById(R.id.dev_settings_race_conditions_button_switch_then_info);
        mButtonSwitchThenGetInfo.setOnClickListener(this);
        mButtonDownloadThenSwitch =
                findViewById(R.id.dev_settings_race_conditions_button_download_then_switch);
        mButtonDownloadThenSwitch.setOnClickListener(this);
        mButtonDownloadThenSwitchQuickly =
                findViewById(
                        R.id.dev_settings_race_conditions_button_download_then_switch_quickly);
        mButtonDownloadThenSwitchQuickly.setOnClickListener(this);
        mTextViewTestResult = findViewById(R.id.dev_settings_race_conditions_test_result);
        // A color of 0 is fully transparent, so the banner shows the "checking" text with no red
        // or green background.
        setTextWithBackgroundColor$ar$ds(
                mTextViewPreconditions,
                getString(R.string.dev_settings_race_conditions_precondition_checking),
                /* color= */ 0);

        // Getting the sidecar through the fragment manager and then adding the listener before
        // run() means the done or error state is delivered to onStateChange.
        mGetSlotsStatusSidecar = GetSlotsStatusSidecar.get(getSupportFragmentManager());
        mGetSlotsStatusSidecar.addListener(this);
        mGetSlotsStatusSidecar.run();
    }

    @Override
    public final void onPause() {
        // Listeners are detached while paused so that sidecar callbacks do not update the views of
        // a paused screen; onResume reattaches them.
        if (mGetSubscriptionInfoListSidecar != null) {
            mGetSubscriptionInfoListSidecar.removeListener(this);
        }
        if (mGetSlotsStatusSidecar != null) {
            mGetSlotsStatusSidecar.removeListener(this);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The slots sidecar's listener is added again even if it was already removed after done or
        // error.
        if (mGetSlotsStatusSidecar != null) {
            mGetSlotsStatusSidecar.addListener(this);
        }
        if (mGetSubscriptionInfoListSidecar != null) {
            mGetSubscriptionInfoListSidecar.addListener(this);
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        // Sidecars are told apart by reference, because both report through this one listener
        // method.
        if (sidecar == mGetSlotsStatusSidecar) {
            int state = mGetSlotsStatusSidecar.getState();
            switch (state) {
                case 2: // done
                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                    // The subscription list is only fetched once at least one eUICC in the
                    // reported slots is active; otherwise the banner turns red and the chain stops
                    // here.
                    if (NetworkCache.isAnyEuiccActive$ar$ds(
                            mGetSlotsStatusSidecar.getSlots())) {
                        EuiccLog.get().i("eSIM slot active; continue to check eSIM profiles");
                        mGetSubscriptionInfoListSidecar =
                                GetSubscriptionInfoListSidecar.get(getSupportFragmentManager());
                        mGetSubscriptionInfoListSidecar.addListener(this);
                        mGetSubscriptionInfoListSidecar.run();
                    } else {
                        setTextWithBackgroundColor$ar$ds(
                                mTextViewPreconditions,
                                getString(
                                        R.string
                                                .dev_settings_race_conditions_precondition_euicc_inactive),
                                Color.RED);
                    }
                    // The slots check runs once per screen: its listener is removed and it is
                    // reset on both the done and the error path.
                    mGetSlotsStatusSidecar.removeListener(this);
                    mGetSlotsStatusSidecar.reset();
                    break;
                case 3: // error
                    EuiccLog.get().e("Error getting slots status.");
                    mGetSlotsStatusSidecar.removeListener(this);
                    mGetSlotsStatusSidecar.reset();
                    setTextWithBackgroundColor$ar$ds(
                            mTextViewPreconditions,
                            getString(
                                    R.string
                                            .dev_settings_race_conditions_precondition_error_slots_status),
                            Color.RED);
                    break;
                default:
                    break;
            }
        }
        else if (sidecar == mGetSubscriptionInfoListSidecar) {
            int state = mGetSubscriptionInfoListSidecar.getState();
            switch (state) {
                case 2: // done
                    EuiccLog.get().i("Updating sub info list..");
                    // The sidecar's list is assigned directly, and removeIf then drops any entries
                    // that match the predicate, so the profile count below is taken after
                    // filtering.
                    mEmbeddedSubInfoList =
                            (List) mGetSubscriptionInfoListSidecar
                                    .getAllEmbeddedSubscriptions();
                    Collection$_EL.removeIf(
                            mEmbeddedSubInfoList,
                            new PortalPredicate(6));

                    Map activeSubInfoList =
                            mGetSubscriptionInfoListSidecar.getActiveSubscriptions();
                    // A new list is created on each update so that profiles from an earlier result
                    // do not stay in it.
                    mActiveEmbeddedSubInfoList =
                            new ArrayList();
                    // Each value in the map is a list of active profiles; they are flattened into
                    // one list while null, non-embedded and hidden entries are skipped.
                    for (Object subInfos : activeSubInfoList.values()) {
                        for (SubscriptionInfo info : (List<SubscriptionInfo>) subInfos) {
                            if (info != null && info.isEmbedded()
                                    && !isHiddenSubscription$ar$ds(info)) {
                                mActiveEmbeddedSubInfoList.add(info);
                            }
                        }
                    }
                    // The threshold counts all filtered embedded profiles, active and inactive.
                    // For example, with one profile the banner is red and is formatted with (2,
                    // 1); with three it is green and formatted with (2, 3).
                    int embeddedProfileCount = mEmbeddedSubInfoList.size();
                    int minProfileCountForRaceConditionTest = 2;
                    if (embeddedProfileCount < minProfileCountForRaceConditionTest) {
                        String message = getString(
                                        R.string
                                                .dev_settings_race_conditions_precondition_min_profiles,
                                        minProfileCountForRaceConditionTest,
                                        embeddedProfileCount);

                        setTextWithBackgroundColor$ar$ds(
                                mTextViewPreconditions,
                                message,
                                Color.RED);
                    } else {
                        String message = getString(
                                        R.string
                                                .dev_settings_race_conditions_preconditions_met,
                                        minProfileCountForRaceConditionTest,
                                        embeddedProfileCount);
                        setTextWithBackgroundColor$ar$ds(
                                mTextViewPreconditions,
                                message,
                                Color.GREEN);
                        // Only a passing check enables the buttons; a failing one leaves their
                        // current enabled state as it is.
                        if (!isTestRunning) {
                            enableAllButtons(true);
                        }
                    }
                    // Logs each profile's display name and slot index so that testers can see
                    // which profiles the pickers will choose from.
                    for (SubscriptionInfo info : (List<SubscriptionInfo>) mEmbeddedSubInfoList) {
                        EuiccLog.get().i("sub displayName=" + info.getDisplayName()
                                + ", simSlotIndex=" + info.getSimSlotIndex());
                    }
                    // Unlike the error path, the listener is kept and the sidecar is not reset, so
                    // any later done state of this sidecar runs this refresh again.
                    break;
                case 3: // error
                    EuiccLog.get().e("Error getting subscription info list.");
                    // After an error the listener is removed and the sidecar is reset; nothing in
                    // this activity starts it again.
                    mGetSubscriptionInfoListSidecar.removeListener(this);
                    mGetSubscriptionInfoListSidecar.reset();
                    setTextWithBackgroundColor$ar$ds(
                            mTextViewPreconditions,
                            getString(
                                    R.string
                                            .dev_settings_race_conditions_precondition_error_sub_info),
                            Color.RED);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A profile is hidden when either helper check returns true, and hidden profiles are kept out
     * of the active list.
     */
    public static final boolean isHiddenSubscription$ar$ds(SubscriptionInfo subInfo) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfile(subInfo)
                || GenericDocumentToPlatformConverter$ApiHelperForB.isOnlyNonTerrestrialNetwork(
                        subInfo);
    }

    /**
     * Sets the text and the background together, so the banner color always matches the message
     * just shown.
     */
    public static final void setTextWithBackgroundColor$ar$ds(
            TextView textView, String text, int color) {
        textView.setText(text);
        textView.setBackgroundColor(color);
    }

    public final PendingIntent createCallbackIntent(String action) {
        Intent intent = new Intent(action);
        // Limiting the intent to this app's package means the broadcast result is only delivered
        // inside this app.
        intent.setPackage(getApplicationContext().getPackageName());
        // With request code 0 and FLAG_UPDATE_CURRENT, calls that use the same action share one
        // PendingIntent and update its extras. FLAG_MUTABLE lets the system fill in result extras
        // when it fires.
        return PendingIntent.getBroadcast(
                getApplicationContext(),
                /* requestCode= */ 0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public static final void sendResult$ar$ds(PendingIntent pendingIntent, int resultCode) {
        try {
            // The result code is sent through the application context; if the PendingIntent was
            // cancelled, the exception is swallowed and the result is dropped.
            pendingIntent.send(EuiccApplication.sInstance, resultCode, null);
        } catch (PendingIntent.CanceledException ignored) {
        }
    }

    /**
     * Turns all ten test buttons on or off together, so none can be started alone.
     */
    public final void enableAllButtons(boolean enable) {
        mButtonDisableTwice.setEnabled(enable);
        mButtonSwitchToSameProfileTwice.setEnabled(enable);
        mButtonSwitchQuickly.setEnabled(enable);
        mButtonDisableThenSwitch.setEnabled(enable);
        mButtonSwitchThenDelete.setEnabled(enable);
        mButtonSwitchThenDownload.setEnabled(enable);
        mButtonSendNotificationThenDownload.setEnabled(enable);
        mButtonSwitchThenGetInfo.setEnabled(enable);
        mButtonDownloadThenSwitch.setEnabled(enable);
        mButtonDownloadThenSwitchQuickly.setEnabled(enable);
    }

    @Override
    public final void onClick(View view) {
        if (view == mButtonDisableTwice) {
            new DevSettingsRaceConditionsActivity$1(this).execute();
        } else if (view == mButtonSwitchToSameProfileTwice) {
            // The active and inactive pickers can return null when no such profile exists, and
            // that null is passed to the task unchecked.
            SubscriptionInfo firstActiveSubInfo = getFirstActiveEmbeddedSubInfo();
            SubscriptionInfo firstInactiveSubInfo = getFirstInactiveEmbeddedSubInfo();
            new DevSettingsRaceConditionsActivity$2(this, firstActiveSubInfo, firstInactiveSubInfo)
                    .execute();
        } else if (view == mButtonSwitchQuickly) {
            SubscriptionInfo firstActiveSubInfo = getFirstActiveEmbeddedSubInfo();
            // isMepSupportedAndEnabled is evaluated once per line. With MEP the four profiles are
            // active #1, active #2, inactive #1 and inactive #2; without MEP they are active #1,
            // inactive #1, inactive #2 and null.
            SubscriptionInfo secondSubInfo = isMepSupportedAndEnabled()
                    ? getSecondActiveEmbeddedSubInfo() : getFirstInactiveEmbeddedSubInfo();
            SubscriptionInfo thirdSubInfo = isMepSupportedAndEnabled()
                    ? getFirstInactiveEmbeddedSubInfo() : getSecondInactiveEmbeddedSubInfo();
            SubscriptionInfo fourthSubInfo = isMepSupportedAndEnabled()
                    ? getSecondInactiveEmbeddedSubInfo() : null;
            // The constructor takes the third and fourth profiles before the first and second, so
            // this argument order must be kept when editing.
            new DevSettingsRaceConditionsActivity$3(
                    this, thirdSubInfo, fourthSubInfo, firstActiveSubInfo, secondSubInfo)
                    .execute();
        } else if (view == mButtonDisableThenSwitch) {
            SubscriptionInfo firstActiveSubInfo = getFirstActiveEmbeddedSubInfo();
            // Without MEP this gives active #1, inactive #1 and two nulls; with MEP the third and
            // fourth are inactive #1 and #2.
            SubscriptionInfo secondSubInfo = isMepSupportedAndEnabled()
                    ? getSecondActiveEmbeddedSubInfo() : getFirstInactiveEmbeddedSubInfo();
            SubscriptionInfo thirdSubInfo = isMepSupportedAndEnabled()
                    ? getFirstInactiveEmbeddedSubInfo() : null;
            SubscriptionInfo fourthSubInfo = isMepSupportedAndEnabled()
                    ? getSecondInactiveEmbeddedSubInfo() : null;
            new DevSettingsRaceConditionsActivity$4(
                    this, thirdSubInfo, fourthSubInfo, firstActiveSubInfo, secondSubInfo)
                    .execute();
        }
        else if (view == mButtonSwitchThenDelete) {
            SubscriptionInfo firstActiveSubInfo = getFirstActiveEmbeddedSubInfo();
            SubscriptionInfo firstInactiveSubInfo = getFirstInactiveEmbeddedSubInfo();
            new DevSettingsRaceConditionsActivity$5(this, firstActiveSubInfo, firstInactiveSubInfo)
                    .execute();
        }
        else if (view == mButtonSwitchThenDownload) {
            SubscriptionInfo firstInactiveSubInfo = getFirstInactiveEmbeddedSubInfo();
            // The profile count is taken at click time and passed to the task, so it reflects the
            // most recent subscription-list update.
            int embeddedSubCount = getEmbeddedSubCount();
            new DevSettingsRaceConditionsActivity$6(this, firstInactiveSubInfo, embeddedSubCount)
                    .execute();
        }
        else if (view == mButtonSendNotificationThenDownload) {
            int embeddedSubCount = getEmbeddedSubCount();
            // Needs only the profile count, so this test does not depend on any particular profile
            // being active or inactive.
            new DevSettingsRaceConditionsActivity$7(this, embeddedSubCount).execute();
        }
        else if (view == mButtonSwitchThenGetInfo) {
            SubscriptionInfo firstInactiveSubInfo = getFirstInactiveEmbeddedSubInfo();
            new DevSettingsRaceConditionsActivity$8(this, firstInactiveSubInfo).execute();
        }
        else if (view == mButtonDownloadThenSwitch) {
            SubscriptionInfo firstInactiveSubInfo = getFirstInactiveEmbeddedSubInfo();
            int embeddedSubCount = getEmbeddedSubCount();
            new DevSettingsRaceConditionsActivity$9(this, firstInactiveSubInfo, embeddedSubCount)
                    .execute();
        }
        else if (view == mButtonDownloadThenSwitchQuickly) {
            SubscriptionInfo firstInactiveSubInfo = getFirstInactiveEmbeddedSubInfo();
            int embeddedSubCount = getEmbeddedSubCount();
            new DevSettingsRaceConditionsActivity$10(this, firstInactiveSubInfo, embeddedSubCount)
                    .execute();
        }
    }

    public final void switchToProfile(String action, int subscriptionId) {
        // Switches without a port index, using the EuiccManager overload that has no port
        // argument.
        EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
        euiccManager.switchToSubscription(subscriptionId, this.createCallbackIntent(action));
    }

    public final void switchToProfile(String action, int subscriptionId, int portIndex) {
        EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
        // Port-aware overload for switching a profile on a specific port of the card.
        euiccManager.switchToSubscription(
                subscriptionId, portIndex, this.createCallbackIntent(action));
    }

    public final void downloadProfile(String action, boolean switchAfterDownload) {
        EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
        // The activation code is read from the editor when this is called, so edits made after a
        // click still affect later downloads. The result is delivered through a broadcast with the
        // given action.
        euiccManager.downloadSubscription(
                DownloadableSubscription.forActivationCode(
                        mEditTextActivationCode.getText().toString()),
                switchAfterDownload,
                createCallbackIntent(action));
    }

    /**
     * Static, so it is shared by every instance of this activity and survives recreation within
     * the same process.
     */
    public static List mCallbackResults = null;
}
