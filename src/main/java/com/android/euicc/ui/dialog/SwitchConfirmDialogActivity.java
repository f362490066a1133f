/*
 * Asks the user to consent to an eSIM download or switch, requested either by another app through
 * a resolution intent or by the local UI, and reports the answer back through EuiccManager.
 * onCreate reads card, port and subscription ids from the intent or from saved state, checks the
 * calling app and starts a carrier-policy sidecar. onStateChange reacts to the sidecar's success
 * with one of four responses: a restriction alert, a list for choosing which active subscription
 * to turn off, a DSDS prompt activity, or a yes/no dialog built in showSwitchConfirmDialog.
 * Confirmations, dismissals and an accepted DSDS prompt end in sendResultAndFinish, which derives
 * the target port if needed, calls continueOperation for resolution requests and finishes.
 * activeSubInfoList is captured once and kept across rotation, so a picked list position still
 * points at the same subscription.
 */
package com.android.euicc.ui.dialog;

import com.android.euicc.ui.activation.PortalPredicate;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.CheckCarrierSwitchSlotPolicySidecar;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.dsds.DsdsDialogActivity;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** An activity to show a dialog to confirm switching. */
public class SwitchConfirmDialogActivity extends AppCompatActivity
        implements ConfirmDialogFragment$OnConfirmListener, AbstractSidecar$Listener,
                AlertDialogFragment$OnDismissListener {

    /**
     * Target card id, where -1 means unknown and makes sendResultAndFinish use the default
     * EuiccManager. On the local-UI path it is never assigned and stays 0.
     */
    public int mCardId;
    /**
     * Label of the requesting app, passed into the restriction message; it is null on the local-UI
     * path, where no caller is checked.
     */
    private CharSequence mCallingAppName;
    // mIsResolvableError false means "triggered from LUI to embedded operation"
    private boolean mIsResolvableError = true;
    /**
     * True when the request names a port rather than a specific subscription; together with
     * subscriptionId it selects the dialog mode in showSwitchConfirmDialog.
     */
    private boolean usePortIndex = false;
    private boolean isMepSupported = false;
    /**
     * -1, the same value as INVALID_SIM_SLOT_INDEX, means no port was given; sendResultAndFinish
     * then tries to derive one from the user's list choice.
     */
    private int portIndex = -1;
    /**
     * A valid id turns the request into switch-only in showSwitchConfirmDialog and selects the
     * specific MEP title.
     */
    public int subscriptionId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    private CheckCarrierSwitchSlotPolicySidecar mCheckCarrierPolicySidecar;
    private SubscriptionManager subscriptionManager = null;
    private TelephonyManager telephonyManager = null;
    /**
     * Reports multi-SIM mode and eUICC slot presence for the DSDS and replaceable-subscription
     * checks.
     */
    private NetworkCache uiccSlotsManager = null;
    /**
     * Snapshot of the visible active subscriptions, whose order must stay the same between showing
     * the MEP list and reading itemPosition back; this is why it is saved and restored.
     */
    private ArrayList<SubscriptionInfo> activeSubInfoList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the resolution path uses this; an empty value there aborts with consent false.
        String callingPackage =
                getIntent().getStringExtra("android.service.euicc.extra.RESOLUTION_CALLING_PACKAGE");

        subscriptionManager = getSystemService(SubscriptionManager.class);
        telephonyManager = getSystemService(TelephonyManager.class);
        uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

        // The snapshot is restored only when rotation-state preservation is enabled; otherwise it
        // is queried again below.
        if (savedInstanceState != null
                && EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .enableRotationStatePreservation()) {
            // Android 13 added the type-checked overload, so older releases use the untyped call.
            if (BuildCompat.isAtLeastT()) {
                activeSubInfoList =
                        savedInstanceState.getParcelableArrayList(
                                "saved_active_sub_info_list", SubscriptionInfo.class);
            } else {
                activeSubInfoList =
                        savedInstanceState.getParcelableArrayList("saved_active_sub_info_list");
            }
        }

        // This is also reached when the saved state held no list, since onSaveInstanceState skips
        // empty lists.
        if (activeSubInfoList == null) {
            activeSubInfoList =
                    new ArrayList<>(
                            GenericDocumentToPlatformConverter$ApiHelperForB.getVisibleActiveSubscriptions(
                                    this));
        }
        // The local-UI path skips every caller check and leaves the card, port and subscription
        // fields at their defaults, so isMepSupported stays false and no continueOperation is
        // sent.
        if (getIntent().getBooleanExtra("called_by_lpa", false)) {
            // 1. LUI triggers embedded operations
            mIsResolvableError = false;
        } else {
            if (TextUtils.isEmpty(callingPackage)) {
                // 2. Resolution request triggers the workflow, no known caller
                EuiccLog.get().wtf("Unknown calling package in resolution activity");
                // Finishing inside onCreate means onResume and onPause do not run, so the sidecar
                // field, still null here, is never touched.
                sendResultAndFinish(false /* confirm decision */, -1 /* itemPosition */);
                return;
            }

            // Saved values take precedence over the intent, so a recreated activity keeps the
            // values it read first.
            if (savedInstanceState != null
                    && EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .enableRotationStatePreservation()) {
                usePortIndex = savedInstanceState.getBoolean("saved_use_port_index");
                portIndex =
                        savedInstanceState.getInt(
                                "saved_port_index", SubscriptionManager.INVALID_SIM_SLOT_INDEX);
                subscriptionId =
                        savedInstanceState.getInt(
                                "saved_subscription_id", SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                mCardId = savedInstanceState.getInt("saved_card_id", -1);
            } else {
                mCardId = -1;
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    mCardId = extras.getInt("android.service.euicc.extra.RESOLUTION_CARD_ID", -1);
                    // Port and subscription extras are read only on Android 13 and later; on older
                    // releases usePortIndex stays false and both ids stay invalid.
                    if (BuildCompat.isAtLeastT()) {
                        usePortIndex =
                                extras.getBoolean(
                                        "android.service.euicc.extra.RESOLUTION_USE_PORT_INDEX", false);
                        portIndex =
                                extras.getInt(
                                        "android.service.euicc.extra.RESOLUTION_PORT_INDEX",
                                        SubscriptionManager.INVALID_SIM_SLOT_INDEX);
                        subscriptionId =
                                extras.getInt(
                                        "android.service.euicc.extra.RESOLUTION_SUBSCRIPTION_ID",
                                        SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    }
                }
            }

            // Decided per card; -1 is passed through when no card id came with the request.
            isMepSupported = NetworkCache.isMultipleEnabledProfilesSupported(mCardId);
            try {
                PackageManager pm = getPackageManager();
                // The package must resolve to a non-empty label for display; a missing package or
                // an empty label ends with consent false.
                ApplicationInfo callingApp = pm.getApplicationInfo(callingPackage, 0);
                mCallingAppName = pm.getApplicationLabel(callingApp);
                if (TextUtils.isEmpty(mCallingAppName)) {
                    EuiccLog.get().wtf("Calling app doesn't have a label");
                    sendResultAndFinish(false /* confirm decision */, -1 /* itemPosition */);
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                EuiccLog.get().wtf(e, "Calling package doesn't exist");
                sendResultAndFinish(false /* confirm decision */, -1 /* itemPosition */);
                return;
            }
        }

        // The carrier-policy check runs in a sidecar fragment found under this tag, and its result
        // arrives through onStateChange.
        mCheckCarrierPolicySidecar =
                (CheckCarrierSwitchSlotPolicySidecar)
                        SidecarFragment.get(
                                getSupportFragmentManager(),
                                "CheckCarrierSwitchSlotPolicySidecar",
                                CheckCarrierSwitchSlotPolicySidecar.class,
                                null);
        mCheckCarrierPolicySidecar.addListener(this);
        mCheckCarrierPolicySidecar.run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeListener in onPause so sidecar callbacks reach only a resumed
        // activity.
        mCheckCarrierPolicySidecar.addListener(this);
    }

    @Override
    protected void onPause() {
        mCheckCarrierPolicySidecar.removeListener(this);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only under the same flag that onCreate checks before restoring; an empty list is
        // left out so onCreate queries it again.
        if (EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .enableRotationStatePreservation()) {
            outState.putBoolean("saved_use_port_index", usePortIndex);
            outState.putInt("saved_port_index", portIndex);
            outState.putInt("saved_subscription_id", subscriptionId);
            outState.putInt("saved_card_id", mCardId);
            if (activeSubInfoList != null && !activeSubInfoList.isEmpty()) {
                outState.putParcelableArrayList("saved_active_sub_info_list", activeSubInfoList);
            }
        }
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Only a successful check is acted on; other states leave the activity waiting with
        // nothing shown.
        if (sidecar.getState() != AbstractSidecar.State.SUCCESS) {
            return;
        }
        // A non-zero code shows an alert with request code 2, and dismissing that alert in
        // onDismiss ends with consent false.
        if (mCheckCarrierPolicySidecar.mCarrierRestrictionCode != 0) {
            // An LPA-started run has no calling app, so the message names only the operator
            // switched from.
            ClickableTextBuilder restriction =
                    EuiccNtnProfileClassOverrideMapping.getSwitchRestriction$ar$ds$ar$class_merging(
                            EuiccApplication.sInstance,
                            mCheckCarrierPolicySidecar.mCarrierRestrictionCode,
                            mCallingAppName == null ? null : mCallingAppName.toString());
            String title = (String) restriction.ClickableTextBuilder$ar$mClickableTextToListener;
            String message = (String) restriction.ClickableTextBuilder$ar$mContext;

            AlertDialogFragment.show(
                    SwitchConfirmDialogActivity.this,
                    AlertDialogFragment$OnDismissListener.class,
                    2,
                    title,
                    message);
        } else {
            EuiccLog.get()
                    .i(
                            "isMEPSupported: "
                                    + isMepSupported
                                    + " usePortIndex: "
                                    + usePortIndex
                                    + " portIndex: "
                                    + portIndex
                                    + " cardId: "
                                    + mCardId);

            // The MEP chooser appears only when a port-based request left the port unspecified and
            // at least two subscriptions are active, so the user picks one to turn off; for
            // example, two active subscriptions give a three-item list with Cancel last.
            if (isMepSupported
                    && usePortIndex
                    && portIndex == SubscriptionManager.INVALID_SIM_SLOT_INDEX
                    && (activeSubInfoList != null && activeSubInfoList.size() >= 2)) {
                EuiccLog.get().i("Show MEP switch dialog: " + getIntent().getAction());
                String title;
                String body;
                if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    // No subscription id, use the generic dialog
                    title = getString(R.string.download_switch_confirm_mep_dialog_title);
                    body = getString(R.string.download_switch_confirm_mep_dialog_message);
                } else {
                    // With a subscription id, use the specific dialog
                    title =
                            getString(
                                    R.string.switch_confirm_mep_dialog_title, getSubscriptionDisplayName());
                    body = getString(R.string.switch_confirm_mep_dialog_message);
                }
                body += "";
                // Convert active subscriptions as a meaningful listMessage (DisplayName or Number).
                ArrayList<String> listMessage =
                        new ArrayList<>(
                                activeSubInfoList.stream()
                                        .map(
                                                subInfo ->
                                                        getString(
                                                                R.string
                                                                        .sim_action_switch_sub_dialog_carrier_list_item_for_turning_off,
                                                                TextUtils.isEmpty(subInfo.getDisplayName())
                                                                        ? subInfo.getNumber()
                                                                        : subInfo.getDisplayName()))
                                        .collect(Collectors.toList()));
                // Add a "Cancel" option.
                listMessage.add(getString(android.R.string.cancel));
                // Request code 1 sends the answer to onConfirm, and the chosen item position later
                // indexes activeSubInfoList in sendResultAndFinish.
                ConfirmDialogFragment.show$ar$ds$1dc2fbd5_0(
                        this,
                        ConfirmDialogFragment$OnConfirmListener.class,
                        1,
                        title,
                        body,
                        listMessage,
                        null);
            } else {
                EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging();
                // The DSDS prompt is offered only for resolution or carrier-named requests, on a
                // device that allows multi-SIM but is not using it, while a physical SIM is
                // active.
                if ((mIsResolvableError
                        || !TextUtils.isEmpty(getIntent().getStringExtra("carrier_package_name")))
                        && !uiccSlotsManager.multiSimEnabled()
                        && telephonyManager.isMultiSimSupported() == TelephonyManager.MULTISIM_ALLOWED
                        && GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(this) != null) {
                    // Guide the user to enable DSDS before switching.
                    EuiccLog.get().i("DSDS condition satisfied.");
                    Intent dsdsDialogIntent = new Intent(this, DsdsDialogActivity.class);
                    // This request code 1 is answered through onActivityResult, separately from
                    // the dialog callbacks that use the same number.
                    dsdsDialogIntent.putExtra("caller", 4);
                    startActivityForResult(dsdsDialogIntent, 1);
                } else {
                    EuiccLog.get().i("DSDS condition not required or already in DSDS mode.");
                    showSwitchConfirmDialog();
                }
            }
        }
        // Reached after every successful run, whichever response was chosen.
        sidecar.reset();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Declining the reboot falls back to the ordinary confirmation dialog; a result code
            // other than cancel or OK leaves the activity open with nothing shown.
            if (resultCode == RESULT_CANCELED) {
                EuiccLog.get().i("User canceled to reboot in DsdsDialogActivity.");
                showSwitchConfirmDialog();
            } else if (resultCode == RESULT_OK) {
                EuiccLog.get().i("User successfully enabled DSDS without rebooting.");
                // Enabling DSDS counts as consent, so no further dialog is shown.
                sendResultAndFinish(true /* confirm decision */, -1 /* itemPosition */);
            }
        }
    }

    /**
     * Builds a yes/no dialog whose wording depends on the request mode, multi-SIM state, Wi-Fi and
     * active subscriptions; the answer comes back to onConfirm with request code 1.
     */
    private void showSwitchConfirmDialog() {
        EuiccLog.get().i("Show switch dialog");
        String carrierName = telephonyManager.getSimOperatorName();

        String title;
        String body;
        // After trimming, an all-space operator name counts as empty and selects the no-name
        // strings.
        carrierName = carrierName.trim();

        final boolean wiFiConnected = AppSearchEnvironmentFactory.isWiFiConnected(this);

        if (BuildCompat.isAtLeastT()) {
            // Mode example: usePortIndex true with an invalid subscriptionId gives
            // download-and-switch; any valid subscriptionId gives switch-only whatever
            // usePortIndex is; neither gives download-only.
            final boolean isDownloadOnly =
                    !usePortIndex && (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID);
            final boolean isDownloadAndSwitch =
                    usePortIndex
                            && (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID);
            final boolean isSwitchOnly =
                    subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID;

            EuiccLog.get()
                    .i(
                            "isDownloadOnly: %b isDownloadAndSwitch: %b isSwitchOnly: %b",
                            isDownloadOnly, isDownloadAndSwitch, isSwitchOnly);
            // Branches below fill these only when they find something to name, so some cases, such
            // as single SIM with other than one active subscription, show an empty body.
            title = "";
            body = "";

            if (isSwitchOnly) {
                String carrierNameForDisableSubDialogTitle = getSubscriptionDisplayName();
                title =
                        TextUtils.isEmpty(carrierNameForDisableSubDialogTitle)
                                ? getString(R.string.user_consent_switch_no_name_title)
                                : getString(
                                        R.string.user_consent_switch_title, carrierNameForDisableSubDialogTitle);

                // In multi-SIM mode the body names the subscription that will be turned off.
                if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                    // Dual SIM enabled
                    if (isMepSupported) {
                        // With MEP the eSIM on the requested card and port is the one named;
                        // without MEP it is the first active embedded subscription, or failing
                        // that a replaceable one.
                        SubscriptionInfo activeEmbeddedSub = getActiveEmbeddedSubscription(portIndex);
                        if (activeEmbeddedSub != null) {
                            body =
                                    TextUtils.isEmpty(activeEmbeddedSub.getDisplayName())
                                            ? getString(
                                                    R.string.user_consent_switch_mep_dsds_no_name_body_text)
                                            : getString(
                                                    R.string.user_consent_switch_mep_dsds_body_text,
                                                    activeEmbeddedSub.getDisplayName());
                        }
                    } else {
                        SubscriptionInfo activeEmbeddedSub =
                                GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription();
                        if (activeEmbeddedSub == null) {
                            activeEmbeddedSub = getReplaceableActiveSubscriptionInMultiSimMode();
                        }

                        if (activeEmbeddedSub != null) {
                            CharSequence displayName = activeEmbeddedSub.getDisplayName();
                            body =
                                    TextUtils.isEmpty(displayName)
                                            ? getString(R.string.user_consent_switch_dsds_no_name_body_text)
                                            : getString(
                                                    R.string.user_consent_switch_dsds_body_text, displayName);
                        }
                    }
                } else {
                    // Single SIM enabled.
                    if (subscriptionManager.getActiveSubscriptionInfoCount() == 1) {
                        // In single-SIM mode the current operator name stands for the profile
                        // being replaced.
                        body =
                                TextUtils.isEmpty(carrierName)
                                        ? getString(R.string.user_consent_switch_ss_no_name_body_text)
                                        : getString(R.string.user_consent_switch_ss_body_text, carrierName);
                    }
                }
            } else if (isDownloadAndSwitch) {
                title = getString(R.string.user_consent_download_ss_no_profile_title);
                body = getString(R.string.user_consent_download_switch_no_profile_body_text);

                if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                    // Dual SIM enabled
                    SubscriptionInfo activeSubInfo = getActiveEmbeddedSubscription(portIndex);
                    // Fallback used only when no eUICC slot is present; see
                    // getReplaceableActiveSubscriptionInMultiSimMode.
                    if (activeSubInfo == null) {
                        activeSubInfo = getReplaceableActiveSubscriptionInMultiSimMode();
                    }
                    if (activeSubInfo != null) {
                        CharSequence preActiveSubName = activeSubInfo.getDisplayName();
                        title =
                                TextUtils.isEmpty(preActiveSubName)
                                        ? getString(R.string.user_consent_download_switch_dsds_no_name_title)
                                        : getString(
                                                R.string.privileged_action_disable_sub_dialog_title, preActiveSubName);
                        body =
                                TextUtils.isEmpty(preActiveSubName)
                                        ? getString(R.string.user_consent_download_switch_dsds_no_name_body_text)
                                        : getString(R.string.user_consent_download_switch_body_text, preActiveSubName);
                    }
                } else {
                    // Single sim
                    if (subscriptionManager.getActiveSubscriptionInfoCount() == 1) {
                        title =
                                TextUtils.isEmpty(carrierName)
                                        ? getString(R.string.user_consent_download_switch_ss_no_name_title)
                                        : getString(
                                                R.string.privileged_action_disable_sub_dialog_title, carrierName);
                        body =
                                TextUtils.isEmpty(carrierName)
                                        ? getString(R.string.user_consent_download_switch_ss_no_name_body_text)
                                        : getString(R.string.user_consent_download_switch_body_text, carrierName);
                    }
                }
            } else {
                // Download only semantics
                boolean hasActiveProfile = false;
                boolean needActivationDialog = false;
                // On Wi-Fi the body stays empty unless a later branch fills it;
                // needActivationDialog lets the single-SIM case with other than one active
                // subscription supply its own Wi-Fi body.
                if (wiFiConnected) {
                    title = getString(R.string.user_consent_download_over_wifi_title);
                    needActivationDialog = true;
                } else {
                    title = getString(R.string.user_consent_download_ss_no_profile_title);
                    body = getString(R.string.user_consent_download_mobile_data_body_text);
                }

                if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
                    SubscriptionInfo activeSubInfo = getReplaceableActiveSubscriptionInMultiSimMode();
                    if (activeSubInfo != null) {
                        body =
                                TextUtils.isEmpty(activeSubInfo.getDisplayName())
                                        ? getString(R.string.user_consent_download_no_name_body_text)
                                        : getString(
                                                R.string.user_consent_download_active_profile_body_text,
                                                activeSubInfo.getDisplayName());
                    }
                } else {
                    // single sim
                    if (subscriptionManager.getActiveSubscriptionInfoCount() == 1) {
                        // With one active subscription in single-SIM mode, the body changes only
                        // when that subscription is a physical SIM.
                        hasActiveProfile =
                                GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(this)
                                        != null;
                        if (hasActiveProfile) {
                            body =
                                    TextUtils.isEmpty(carrierName)
                                            ? getString(R.string.user_consent_download_no_name_body_text)
                                            : getString(
                                                    R.string.user_consent_download_active_profile_body_text,
                                                    carrierName);
                        }
                    } else if (needActivationDialog) {
                        title = getString(R.string.user_consent_download_ss_no_profile_title);
                        body = getString(R.string.user_consent_download_ss_no_profile_wifi_body_text);
                    }
                }
            }
            // Shown with Yes and No thanks labels under request code 1.
            ConfirmDialogFragment.show(
                    this,
                    ConfirmDialogFragment$OnConfirmListener.class,
                    1,
                    title,
                    body,
                    R.string.yes_button,
                    R.string.no_thanks_button,
                    true);
        } else {
            // Before Android 13, one active profile of either kind decides between the switch
            // wording and the no-profile wording.
            boolean hasActiveProfile =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActivePsimSubscription(this) != null
                            || GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription() != null;
            EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging();
            // True when no eSIM is active while multi-SIM is enabled; in that case the no-profile
            // wording is used even if a physical SIM is active.
            boolean singleSim =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getFirstActiveEmbeddedSubscription() == null
                            && uiccSlotsManager.multiSimEnabled();
            if (wiFiConnected) {
                title = getString(R.string.switch_confirm_no_active_profile_title);

                if (hasActiveProfile && !singleSim) {
                    title = getString(R.string.switch_confirm_new_title);
                    body =
                            TextUtils.isEmpty(carrierName)
                                    ? getString(R.string.switch_confirm_message_no_carrier)
                                    : getString(R.string.switch_confirm_message, carrierName);
                } else {
                    body = getString(R.string.switch_confirm_no_active_profile_message);
                }
            } else {
                // not connected to wifi
                if (hasActiveProfile && !singleSim) {
                    title =
                            TextUtils.isEmpty(carrierName)
                                    ? getString(R.string.switch_confirm_no_wifi_title_no_carrier)
                                    : getString(R.string.switch_confirm_no_wifi_title, carrierName);
                    body = getString(R.string.switch_confirm_no_wifi_message);
                } else {
                    title = getString(R.string.switch_confirm_no_active_profile_title);
                    body = getString(R.string.switch_confirm_no_active_profile_message);
                }
            }
            // Uses the fragment's default buttons under request code 1.
            ConfirmDialogFragment.show$ar$ds$f0b34711_0(
                    this,
                    ConfirmDialogFragment$OnConfirmListener.class,
                    1,
                    title,
                    body);
        }
    }

    /**
     * Returns the first snapshot entry that passes PortalPredicate(2), but only when multi-SIM is
     * on and no eUICC slot is present; in any other case, or without a snapshot, it returns null.
     */
    private SubscriptionInfo getReplaceableActiveSubscriptionInMultiSimMode() {
        if (uiccSlotsManager.multiSimEnabled() && !uiccSlotsManager.isAnyEuiccSlotPresent()) {
            EuiccLog.get()
                    .i(
                            "MultiSim is enabled and eSIM slot is absent. activeSubInfoList: "
                                    + activeSubInfoList);
            if (activeSubInfoList != null) {
                return (SubscriptionInfo)
                        Collection$_EL.stream(activeSubInfoList)
                                .filter(new PortalPredicate(2))
                                .findFirst()
                                .orElse(null);
            }
        }
        return null;
    }

    /** Returns the display name of the matching available subscription. */
    private String getSubscriptionDisplayName() {
        // Returns an empty string both when no available subscription passes the filter and when
        // the match has no name; callers test for empty to pick the no-name strings.
        List<SubscriptionInfo> availableSubscriptionInfoList =
                subscriptionManager.getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList != null && !availableSubscriptionInfoList.isEmpty()) {
            SubscriptionInfo pendingSubInfo =
                    (SubscriptionInfo)
                            Collection$_EL.stream(availableSubscriptionInfoList)
                                    .filter(new CarrierInfoStore$$ExternalSyntheticLambda7(this, 7))
                                    .findFirst()
                                    .orElse(null);
            if (pendingSubInfo != null && !TextUtils.isEmpty(pendingSubInfo.getDisplayName())) {
                return pendingSubInfo.getDisplayName().toString();
            }
        }
        // for unknown subs return empty string
        return "";
    }

    /**
     * Matches on mCardId, the embedded flag and the given port, which shadows the field; returns
     * null when the snapshot is missing or nothing matches.
     */
    private SubscriptionInfo getActiveEmbeddedSubscription(int portIndex) {
        if (activeSubInfoList == null) {
            return null;
        }
        return activeSubInfoList.stream()
                .filter(
                        info ->
                                (info.getCardId() == mCardId
                                        && info.isEmbedded()
                                        && info.getPortIndex() == portIndex))
                .findFirst()
                .orElse(null);
    }

    /** Dialog result callback. */
    @Override
    public void onConfirm(int requestCode, boolean confirmed, int itemPosition) {
        // Request code 1 covers both the MEP chooser and the yes/no dialogs; itemPosition is
        // passed on so a choice from the chooser can set the port.
        if (requestCode == 1) {
            EuiccLog.get().i("Continue operation after the user confirms switch.");
            sendResultAndFinish(confirmed, itemPosition);
        }
    }

    @Override
    public void onDismiss(int requestCode) {
        // Code 2 is the carrier restriction alert, and closing it always declines.
        if (requestCode == 2) {
            sendResultAndFinish(false /* confirm decision */, -1 /* itemPosition */);
        }
    }

    /**
     * Sends the consent to the eUICC service only for resolution requests, then sets the activity
     * result and finishes on every path.
     */
    private void sendResultAndFinish(boolean confirm, int itemPosition) {
        EuiccLog.get().i("User confirmation confirmed: %b itemPosition: %d", confirm, itemPosition);
        // If triggered by resolvable errors from system, need to send the confirm result.
        if (mIsResolvableError) {
            Bundle resultBundle = new Bundle();
            resultBundle.putBoolean("android.service.euicc.extra.RESOLUTION_CONSENT", confirm);
            EuiccManager em = ((EuiccManager) getSystemService(Context.EUICC_SERVICE));
            // -1 keeps the default manager; any other id binds the request to that card.
            if (mCardId != -1) {
                em = em.createForCardId(mCardId);
            }
            if (BuildCompat.isAtLeastT()) {
                int targetPortIndex = portIndex;

                // A port is derived only when the user picked from the MEP list and the request
                // gave no port. Example: with a snapshot of [pSIM, eSIM on port 1], picking item 1
                // gives port 1, while picking item 0 searches the slots for an eUICC port.
                if (itemPosition != -1 && usePortIndex && targetPortIndex == -1) {
                    SubscriptionInfo selected =
                            activeSubInfoList != null ? activeSubInfoList.get(itemPosition) : null;
                    if (selected != null) {
                        EuiccLog.get()
                                .d(
                                        "User selected to turn off subscription id: "
                                                + selected.getSubscriptionId());
                        if (selected.isEmbedded()) {
                            targetPortIndex = selected.getPortIndex();
                        } else {
                            // Use a port of the first eUICC slot.
                            UiccSlotInfo[] uiccSlotInfos = telephonyManager.getUiccSlotsInfo();
                            boolean foundEuicc = false;
                            if (uiccSlotInfos != null && uiccSlotInfos.length > 0) {
                                // Slots are scanned in order and the first eUICC slot wins; within
                                // it, the first port passing SwitchConfirmPredicate(2) is taken,
                                // and get() throws if none passes.
                                for (int idx = 0; idx < uiccSlotInfos.length; idx++) {
                                    UiccSlotInfo curSlotInfo = uiccSlotInfos[idx];
                                    if (curSlotInfo != null && curSlotInfo.getIsEuicc()) {
                                        targetPortIndex =
                                                ((UiccPortInfo)
                                                                Collection$_EL.stream(curSlotInfo.getPorts())
                                                                        .filter(
                                                                                new SwitchConfirmPredicate(
                                                                                        2))
                                                                        .findFirst()
                                                                        .get())
                                                        .getPortIndex();
                                        foundEuicc = true;
                                        break;
                                    }
                                }
                            }
                            // -1 reports that no port could be resolved.
                            if (!foundEuicc) {
                                EuiccLog.get().d("Unable to resolve portIndex");
                                targetPortIndex = -1;
                            }
                        }
                    } else {
                        EuiccLog.get().d("Unable to resolve portIndex");
                        targetPortIndex = -1;
                    }
                    EuiccLog.get()
                            .d(
                                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(
                                            targetPortIndex, "resolved portIndex: "));
                }

                // Always written on Android 13 and later, holding either the port from the request
                // or the one derived above.
                resultBundle.putInt(
                        "android.service.euicc.extra.RESOLUTION_PORT_INDEX",
                        targetPortIndex);
            }
            em.continueOperation(getIntent(), resultBundle);
        }
        // Also reached on the local-UI path, where the caller sees only RESULT_OK or
        // RESULT_CANCELED.
        setResult(confirm ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
