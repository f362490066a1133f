/*
 * Runs the no-SIM screen. onCreate takes one of three paths: an error screen when there is no
 * connectivity outside the setup wizard, the rendered page, or a loading screen that chains
 * bootstrap enabling, phenotype sync, and update checks for Google Play services and the SIM
 * manager before profile discovery. onStateChange moves this chain forward as each sidecar
 * finishes. Discovery results lead to activation, pending transfer recovery, cloud transfer, or
 * the rendered page. The rendered page fetches slot status to build the download and transfer
 * buttons, and each click passes connectivity and DSDS checks that may open DsdsDialogActivity and
 * resume in onActivityResult.
 */
package com.android.euicc.ui.dsds;

import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.receiver.SlotChangeHandler$SimInsertedListener;
import com.android.euicc.receiver.SlotChangeHandler$SimRemovedListener;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;
import com.android.euicc.sidecar.AbstractEnableBootstrapSidecar;
import com.android.euicc.sidecar.AbstractGooglePlayServicesUpdateSidecar;
import com.android.euicc.sidecar.AbstractInAppUpdateSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSwitchSlotSidecar;
import com.android.euicc.sidecar.EnableBootstrapSidecar;
import com.android.euicc.sidecar.GetSlotsStatusSidecar;
import com.android.euicc.sidecar.GooglePlayServicesUpdateSidecar;
import com.android.euicc.sidecar.GooglePlayServicesUpdateSidecarMigrated;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.sidecar.PhenotypeSyncSidecar;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import com.android.euicc.sidecar.ProfileDiscoverySidecar$DiscoveryListener;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchSlotSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.ActivationClickListener;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dialog.ProgressDialogFragment;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.transfer.PendingTransferRecoveryActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectTransferOptionActivity;
import com.android.euicc.ui.transfer.TransferProfileNotFoundActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.RetrievePendingTransferCredentialsUpdate;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shown when no SIM is inserted. */
public class SimMissingActivity extends BaseActivity
        implements View.OnClickListener,
                SlotChangeHandler$SimInsertedListener,
                SlotChangeHandler$SimRemovedListener,
                AbstractSidecar$Listener,
                ConfirmDialogFragment$OnConfirmListener,
                ProfileDiscoverySidecar$DiscoveryListener {
    /**
     * Dialog request code for the no-Wi-Fi confirm dialog. It shares the value 2 with
     * REQUEST_CODE_EXTERNAL_ENTRY_PENDING_TRANSFER, but onConfirm only sees dialog codes and
     * onActivityResult only sees activity codes.
     */
    private static final int DISABLE_WIFI_REQUEST_CODE = 2;
    /**
     * Request code for DsdsDialogActivity. onActivityResult uses it for both the download and
     * transfer flows and tells them apart through EXTRA_IS_DOWNLOAD_FLOW.
     */
    private static final int REQUEST_CODE_EXTERNAL_ENTRY_SIM_DOWNLOAD = 1;
    protected static final int REQUEST_CODE_EXTERNAL_ENTRY_PENDING_TRANSFER = 2;
    /**
     * Package-private so that DispatchClickListener code 0 and the waiting screen's update button
     * can pass it to launchUpdatePage.
     */
    static final int DOWNLOAD_TRANSFER_REQUEST_CODE = 3;
    /**
     * Its result clears isUpdatingSimManager, resets the in-app update sidecar and goes on to
     * profile discovery.
     */
    private static final int UPDATE_SIM_MANAGER_REQUEST_CODE = 4;

    // Keys of creation
    public static final String KEY_SHOW_PAGE_WITHOUT_DISCOVERY = "show_page_without_discovery";
    public static final String KEY_IN_SETUP_WIZARD = "in_setup_wizard";

    /**
     * Used only for the opt-in and impression metrics, which are logged only inside the setup
     * wizard.
     */
    private ScreenKey simMissingScreenKey;
    /**
     * mEsimButton and mEsimTransferButton are the in-content buttons of the classic layout and
     * report to onClick. The bc25 footer buttons are used under the expressive style and carry
     * their own listeners.
     */
    protected Button mEsimButton;
    protected Button mEsimTransferButton;
    private FooterButton bc25EsimButton;
    private FooterButton bc25EsimTransferButton;
    // Whether a pSIM card is present in a removable slot
    protected boolean mPsimExists;
    // Whether a removable (pSIM) slot is active
    private boolean mRemovableSlotActive;
    // Whether an embedded (eSIM) slot is active
    private boolean mEmbeddedSlotActive;
    // Whether the user clicked the download or transfer button
    private boolean mClickEsimButton;

    /**
     * The same key goes out on the DsdsDialogActivity request and is read back from its result
     * data.
     */
    private static final String EXTRA_IS_DOWNLOAD_FLOW = "is_download_flow";

    // Flow chosen when the DSDS dialog was started; used when its result carries no data
    private boolean mDsdsDownloadFlow = true;

    /**
     * Set once discovery returns profiles; onDestroy then leaves the provisioning profile enabled.
     */
    private boolean profilesFound;

    // Whether to show the page without running profile discovery
    private boolean showPageWithoutDiscovery;

    /**
     * Assigned only in renderLayout. onButtonClick and checkDsdsCondition call multiSimEnabled on
     * it, which works because the buttons exist only after renderLayout has run.
     */
    private NetworkCache uiccSlotsManager;
    /**
     * Run by renderLayout; its success state 2 leads to onSlotStateSuccess, which builds the
     * buttons.
     */
    public GetSlotsStatusSidecar mGetSlotsStatusSidecar;
    private AbstractSwitchSlotSidecar mSwitchSlotSidecar;
    private PhenotypeSyncSidecar phenotypeSyncSidecar;
    private AbstractEnableBootstrapSidecar enableBootstrapSidecar;
    private AbstractGooglePlayServicesUpdateSidecar googlePlayServicesUpdateSidecar;
    /**
     * Cleared in onCreate and on the SIM Manager update result. onConfigurationChanged uses it to
     * redraw the update UI instead of the page.
     */
    public boolean isUpdatingSimManager;
    private AbstractInAppUpdateSidecar inAppUpdateSidecar;
    /**
     * Fetched in onCreate; isCellularConnected depends on it being set.
     */
    private ConnectivityManager mCm;
    /**
     * Reset to empty in renderLayout. If it is empty, the slot switch error dialog uses the title
     * without a carrier name.
     */
    private String mPsimCarrierName;

    /**
     * Wraps the activity intent with the setup-wizard flag; getIntent returns the plain Intent
     * held inside.
     */
    public static DualIntent getDualIntent(Context context, boolean inSetupWizard) {
        DualIntent intent = new DualIntent(context, SimMissingActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0(KEY_IN_SETUP_WIZARD, inSetupWizard);
        return intent;
    }

    public static Intent getIntent(Context context, boolean inSetupWizard) {
        return getDualIntent(context, inSetupWizard).intent;
    }

    /**
     * Recomputes the three slot flags from scratch on each call. A null slot array leaves all
     * three false.
     */
    protected final void updateSlotsStatus() {
        mPsimExists = false;
        mRemovableSlotActive = false;
        mEmbeddedSlotActive = false;
        // Must be read while the sidecar still holds its success state; onStateChange calls
        // onSlotStateSuccess, and through it this method, before reset().
        PhysicalUiccSlotStatus[] slotStates = mGetSlotsStatusSidecar.getSlots();
        if (slotStates != null) {
            for (int i = 0; i < slotStates.length; i++) {
                PhysicalUiccSlotStatus slotState = slotStates[i];
                int cardPresenceState = slotState.mCardPresenceState;
                // Card presence state 2 means a card is present; the active flags are kept
                // while the combined slot state equals 1.
                if (slotState.mIsRemovable) {
                    // Any removable slot that reports card presence state 2 sets mPsimExists, and
                    // no later slot can clear it.
                    mPsimExists |= (cardPresenceState == 2);
                    // The flag ORed with the slot state must equal exactly 1. For example, a false
                    // flag with state 1 gives true, a true flag with state 0 stays true, and a
                    // true flag with state 2 gives 3, which makes the flag false.
                    mRemovableSlotActive =
                            (((mRemovableSlotActive ? 1 : 0) | slotState.mSlotState) == 1);
                } else {
                    mEmbeddedSlotActive =
                            (((mEmbeddedSlotActive ? 1 : 0) | slotState.mSlotState) == 1);
                }
            }
        }
    }

    @Override
    public void onSimInserted() {
        if (this.inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    this.simMissingScreenKey,
                    "SimMissingScreenSimInserted",
                    getApplicationContext(),
                    true);
        }
        ServerLog.get().logUiAction(63);
        EuiccLog.get().i("Sim is inserted.");
        // Closes the guide dialog before finishing, so it does not stay open after the page is
        // gone.
        closePsimGuideDialog();
        finish();
        BuildCompat.isAtLeastU();
    }

    @Override
    public void onSimRemoved() {
        if (this.inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    this.simMissingScreenKey,
                    "SimMissingScreenSimRemoved",
                    getApplicationContext(),
                    true);
        }
        ServerLog.get().logUiAction(64);
        EuiccLog.get().i("Sim is removed.");
        finish();
        BuildCompat.isAtLeastU();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Log impression metric when screen is visible to user
        if (this.inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(
                    this.simMissingScreenKey, "EuiccSimMissing", getApplicationContext());
        }
        mGetSlotsStatusSidecar.addListener(this);
        mSwitchSlotSidecar.addListener(this);
    }

    @Override
    public void onPause() {
        mSwitchSlotSidecar.removeListener(this);
        mGetSlotsStatusSidecar.removeListener(this);
        super.onPause();
    }

    /**
     * Returns true only for a connected active network of mobile type. A null active network is
     * logged and counts as not connected.
     */
    private boolean isCellularConnected() {
        NetworkInfo activeNetwork = mCm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            EuiccLog.get().e("activeNetwork is null.");
        }
        return (activeNetwork != null
                && activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * DSDS is offered only when multi-SIM is not yet enabled and telephony reports
     * MULTISIM_ALLOWED. Otherwise the chosen flow starts at once and the page finishes.
     */
    private void checkDsdsCondition(boolean isDownloadEsimProfileFlow) {
        final TelephonyManager tm =
                (TelephonyManager) EuiccApplication.sInstance.getSystemService(
                        Context.TELEPHONY_SERVICE);
        if (!uiccSlotsManager.multiSimEnabled()
                && tm.isMultiSimSupported() == TelephonyManager.MULTISIM_ALLOWED) {
            // Require enabling DSDS mode if not yet.
            EuiccLog.get().i("DSDS condition satisfied.");
            Intent intent = new Intent(this, DsdsDialogActivity.class);
            // Passes the caller code 2 as given, together with the flow choice.
            intent.putExtra("caller", 2);
            // The flow choice travels with the request and is also kept here. onActivityResult
            // reads the same key from the result data and otherwise uses the kept choice.
            intent.putExtra(EXTRA_IS_DOWNLOAD_FLOW, isDownloadEsimProfileFlow);
            mDsdsDownloadFlow = isDownloadEsimProfileFlow;
            // The user's answer comes back through onActivityResult under
            // REQUEST_CODE_EXTERNAL_ENTRY_SIM_DOWNLOAD.
            startActivityForResult(intent, REQUEST_CODE_EXTERNAL_ENTRY_SIM_DOWNLOAD);
        } else {
            // Already in DSDS mode or DSDS not allowed, continue without the DSDS dialog.
            EuiccLog.get().i("DSDS condition not satisfied or already in DSDS mode.");
            if (isDownloadEsimProfileFlow) {
                startActivationActivity(null);
            } else {
                startTransferActivity();
            }
            // Finishing after the start means Back from the started flow does not return to this
            // page.
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    /**
     * Logs the transfer event before starting either the transfer option picker or
     * ActivationActivity. It does not finish the page itself; every shown caller finishes the page
     * afterwards.
     */
    protected final void startTransferActivity() {
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                12, SystemClock.elapsedRealtime(), null, 1, 0, true);

        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .enableRoamingTransferInSetting()) {
            startActivity(SelectTransferOptionActivity.getIntent(this, null, true));
        } else {
            Intent intent = ActivationActivity.getIntent(this);
            // The ActivationActivity path forces provisioning, marks the transfer setting and
            // passes DISABLE_PROV_PROFILE, and it forwards original_intent only when the launching
            // intent carried one.
            intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
            intent.putExtra("ios_paired_or_transfer_setting", true);
            intent.putExtra("DISABLE_PROV_PROFILE", true);
            Intent originalIntent =
                    (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                            .getParcelableExtra(getIntent(), "original_intent", Intent.class);
            if (originalIntent != null) {
                intent.putExtra("original_intent", originalIntent);
            }
            startActivity((intent));
        }
    }

    /**
     * For example, with no default network, no Ethernet and no active provisioning profile, the
     * result is true only when a provisioning profile should be enabled and airplane mode is off.
     */
    private boolean isNetworkOrBootstrapAvailable() {
        // Either WiFi/Ethernet or Bootstrap profile connectivity is available
        return AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)
                || AppSearchEnvironmentFactory.isEthernetConnected(this)
                || GenericDocumentToPlatformConverter$ApiHelperForB.hasActiveProvisioningProfile()
                || (GenericDocumentToPlatformConverter$ApiHelperForB.shouldEnableProvisioningProfile(
                                this)
                        && !GenericDocumentToPlatformConverter$ApiHelperForB.isAirplaneModeOn(this));
    }

    /**
     * Uses the launching intent's original_intent as the base, or an empty intent when there is
     * none. It adds the provisioning flags and copies skip_to_download_on_activation_flow,
     * defaulting to false.
     */
    private void startActivationActivity(Intent baseIntent) {
        Intent intent =
                (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                        .getParcelableExtra(getIntent(), "original_intent", Intent.class);
        if (intent == null) {
            // Start from an empty intent if no original intent was passed.
            intent = new Intent();
        }
        intent.putExtra("DISABLE_PROV_PROFILE", true);
        intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", true);
        intent.putExtra(
                "skip_to_download_on_activation_flow",
                getIntent()
                        .getBooleanExtra(
                                "skip_to_download_on_activation_flow",
                                false));
        if (baseIntent != null) {
            // putExtras overwrites keys that already exist, so extras from baseIntent, such as the
            // discovery results, take precedence over the same keys set above.
            intent.putExtras(baseIntent);
        }

        // Go to activation activity with original intent.
        CurrentSuwInitActivity.startActivationActivity(this, intent);
        // Finishes with a forward slide, so callers that call finish() again afterwards repeat a
        // finish that has already happened.
        finish();
        setForwardSlideTransition();
    }

    /**
     * Tries the HSDP intent first, but only if an activity resolves it. Otherwise it falls back to
     * the full-screen intent. It returns false only when neither can be started.
     */
    public final boolean launchUpdatePage(String packageName, int activityRequestCode) {
        Intent intent = GenericDocumentToPlatformConverter$ApiHelperForB.getIntentForHsdp(
                packageName, false);
        if (intent != null) {
            if (intent.resolveActivity(getPackageManager()) != null) {
                EuiccLog.get().i("Launch Play Store HSDP for app: %s", packageName);
                startActivityForResult(intent, activityRequestCode);
                return true;
            } else {
                EuiccLog.get().i("Not able to resolve HSDP intent.");
            }
        }
        Intent fullScreenIntent = GenericDocumentToPlatformConverter$ApiHelperForB
                .getFullScreenIntentForHsdp(packageName);
        if (fullScreenIntent != null) {
            EuiccLog.get().i("Launch Play Store full screen for app: %s", packageName);
            startActivityForResult(fullScreenIntent, activityRequestCode);
            return true;
        }
        EuiccLog.get().i("Not able to launch Play Store for update.");
        return false;
    }

    @Override
    protected int getUiActionCode() {
        return 27;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handle DSDS request case.
        if (requestCode == REQUEST_CODE_EXTERNAL_ENTRY_SIM_DOWNLOAD) {
            // Read before the result code is checked. When the data or extra is missing, the flow
            // kept when the dialog was started is used.
            boolean isDownloadFlow = data != null
                    ? data.getBooleanExtra(EXTRA_IS_DOWNLOAD_FLOW, mDsdsDownloadFlow)
                    : mDsdsDownloadFlow;

            // The canceled and OK results lead to the same continuation. Any other result code
            // leaves the page untouched.
            if (resultCode == RESULT_CANCELED) {
                // User wants to continue in the current mode (non-DSDS).
                EuiccLog.get().i("User canceled to reboot in DsdsDialogActivity.");
                if (isDownloadFlow) {
                    startActivationActivity(null);
                } else {
                    startTransferActivity();
                }
                finish();
                BuildCompat.isAtLeastU();
            } else if (resultCode == RESULT_OK) {
                EuiccLog.get().i("User successfully enabled DSDS without rebooting.");
                if (isDownloadFlow) {
                    startActivationActivity(null);
                } else {
                    startTransferActivity();
                }
                finish();
                BuildCompat.isAtLeastU();
            }
        } else if (requestCode == REQUEST_CODE_EXTERNAL_ENTRY_PENDING_TRANSFER) {
            // A canceled pending transfer shows the SIM-missing page instead of closing it; any
            // other result finishes.
            if (resultCode == RESULT_CANCELED) {
                EuiccLog.get().i("Pending transfer credentials failed.");
                renderLayout();
            } else {
                EuiccLog.get().i("Pending transfer credentials activity is completed");
                finish();
                BuildCompat.isAtLeastU();
            }
        } else if (requestCode == DOWNLOAD_TRANSFER_REQUEST_CODE) {
            EuiccLog.get()
                    .i("Google Play services updated with result code: %d", resultCode);
            // The sidecar is reset before setWaitingIllustration, which adds the update button
            // only while the state is 4. This way the check sees the state left by reset() rather
            // than the timed-out state.
            googlePlayServicesUpdateSidecar.removeListener(this);
            googlePlayServicesUpdateSidecar.reset();
            setWaitingIllustration();
            // With a default network and the half-sheet flag on, the SIM Manager update check runs
            // next; otherwise discovery starts directly.
            if (EsimActivation.enableLpaHalfSheetUpdate()
                    && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                EuiccLog.get()
                        .i("LPA half sheet update is enabled. Check for SIM Manager updates.");
                inAppUpdateSidecar.addListener(this);
                inAppUpdateSidecar.run();
            } else {
                startProfileDiscovery();
            }
        } else if (requestCode == UPDATE_SIM_MANAGER_REQUEST_CODE) {
            EuiccLog.get()
                    .i("SIM Manager update was canceled with result code: %d", resultCode);
            // Clears the flag before redrawing, so a later configuration change draws the loading
            // screen instead of the update UI.
            isUpdatingSimManager = false;
            inAppUpdateSidecar.removeListener(this);
            inAppUpdateSidecar.reset();
            setWaitingIllustration();
            startProfileDiscovery();
        }
    }

    /**
     * Inside the setup wizard only the opt-in metric is logged and the connectivity check is
     * skipped. Outside it, no Wi-Fi, Ethernet or bootstrap route sends the user to the error
     * screen.
     */
    public final void onButtonClick(boolean isEsimDownloadFlow) {
        mClickEsimButton = true;
        if (this.inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    this.simMissingScreenKey,
                    "simMissingScreeneSimDownloadOptin",
                    getApplicationContext(),
                    true);
        } else {
            // Stop unless WiFi/Ethernet or Bootstrap profile connectivity is available
            if (!isNetworkOrBootstrapAvailable()) {
                showWifiConnectionErrorActivity();
                return;
            }
        }
        // true != isEsimDownloadFlow negates the flag, so the download flow logs 62 and the
        // transfer flow logs 80.
        int uiActionCode = (true != isEsimDownloadFlow) ? 80 : 62;
        ServerLog.get().logUiAction(uiActionCode);
        if (AppSearchEnvironmentFactory.isWiFiConnected(this)) {
            // Check DSDS condition when connected to WiFi
            EuiccLog.get().i("WiFi connected.");
            // On Wi-Fi, the DSDS question matters only when a pSIM is present and its slot is
            // active; otherwise the flow starts directly.
            if (mRemovableSlotActive && mPsimExists) {
                EuiccLog.get().i("Wifi connected. pSIM exists and active. Checking DSDS "
                    + "condition.");
                checkDsdsCondition(isEsimDownloadFlow);
            } else {
                // Start eSIM download page
                EuiccLog.get().i("Wifi connected. pSIM doesn't exist or active. Start download "
                    + "eSIM page.");
                if (isEsimDownloadFlow) {
                    startActivationActivity(null);
                } else {
                    startTransferActivity();
                }
                finish();
                BuildCompat.isAtLeastU();
            }
        } else {
            EuiccLog.get().i("WiFi not connected.");
            // Without Wi-Fi, multi-SIM mode that is already enabled needs no DSDS check, so the
            // flow starts directly.
            if (uiccSlotsManager.multiSimEnabled()) {
                // Already in dsds mode. start download eSIM page.
                EuiccLog.get().i("WiFi not connected. Already in DSDS mode. Go to download eSIM "
                    + "page.");
                if (isEsimDownloadFlow) {
                    startActivationActivity(null);
                } else {
                    startTransferActivity();
                }
                finish();
                BuildCompat.isAtLeastU();
            } else if (mRemovableSlotActive && mPsimExists) {
                // If no wifi connectivity but cellular only connects.
                if (!mRemovableSlotActive || !isCellularConnected()) {
                    EuiccLog.get().i("pSIM is NOT providing cellular.");
                    // Check eSIM status
                    if (!mEmbeddedSlotActive || !isCellularConnected()) {
                        EuiccLog.get().i("eSIM is NOT providing cellular.");
                        EuiccLog.get().i("WiFi not connected. pSIM exists. No cellular data.");
                        // onConfirm answers this dialog under DISABLE_WIFI_REQUEST_CODE, and
                        // either choice finishes the page.
                        ConfirmDialogFragment.show$ar$ds$f0b34711_0(
                                this,
                                ConfirmDialogFragment$OnConfirmListener.class,
                                DISABLE_WIFI_REQUEST_CODE,
                                getString(R.string.no_wifi_dialog_title),
                                getString(R.string.no_wifi_dialog_message));
                        return;
                    }
                }
                EuiccLog.get().i("WiFi not connected. pSIM exists and active. "
                            + "Either eSIM or pSIM is providing cellular data");
                checkDsdsCondition(isEsimDownloadFlow);
            } else {
                // 1. There's no pSIM. already in disable pSIM mode.
                // 2. pSIM doesn't active. either disabled manually or some strange behavior.
                // Go to download eSIM page.
                EuiccLog.get().i("Wifi not connected. pSIM doesn't exist or active.");
                if (isEsimDownloadFlow) {
                    startActivationActivity(null);
                } else {
                    startTransferActivity();
                }
                finish();
                BuildCompat.isAtLeastU();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the classic in-content buttons reach this method, and the clicked view alone
        // selects the flow: mEsimButton means download, mEsimTransferButton means transfer.
        if ((view == mEsimButton) || (view == mEsimTransferButton)) {
            onButtonClick(view == mEsimButton);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        if (isUpdatingSimManager) {
            EuiccLog.get().i("updateUiOnConfigChange isUpdatingSimManager, set Sim Manager "
                + "update UI");
            showSimManagerUpdateUi();
        } else if (findViewById(R.id.bc_loading_layout) != null) {
            EuiccLog.get().i("updateUiOnConfigChange glif loading layout, set waiting "
                + "animation");
            setWaitingIllustration();
        } else {
            EuiccLog.get().i("updateUiOnConfigChange glif loading layout is null, render "
                + "layout");
            renderLayout();
        }
    }

    @Override
    public void onConfirm(int requestCode, boolean isConfirmed, int actionType) {
        // Only the no-Wi-Fi dialog is handled. Confirming opens the Wi-Fi settings, and both
        // answers finish the page.
        if (requestCode == DISABLE_WIFI_REQUEST_CODE) {
            if (isConfirmed) {
                final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            } else {
                EuiccLog.get().i("User does not want to connect to Wi-Fi");
            }
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simMissingScreenKey =
                ScreenKey.of("EuiccSimMissing", this);
        // The sidecars are fetched before any layout work, because renderLayout runs the slot
        // sidecar and setWaitingIllustration reads the update sidecar's state.
        mGetSlotsStatusSidecar = GetSlotsStatusSidecar.get(getSupportFragmentManager());
        mSwitchSlotSidecar = SwitchSlotSidecar.get(getSupportFragmentManager());
        phenotypeSyncSidecar = PhenotypeSyncSidecar.get(
                getSupportFragmentManager(), "SIMMISSING_ACTIVITY");
        enableBootstrapSidecar = EnableBootstrapSidecar.get(
                getSupportFragmentManager(), "SIMMISSING_ACTIVITY");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The flag selects the migrated or the older update sidecar class, and both are stored
        // under the same fragment tag.
        googlePlayServicesUpdateSidecar = EsimActivation.enableCosmicRayDownloadLogicMigration()
                ? (GooglePlayServicesUpdateSidecarMigrated)
                        SidecarFragment.get(
                                supportFragmentManager,
                                "GooglePlayServicesUpdateSidecar",
                                GooglePlayServicesUpdateSidecarMigrated.class,
                                null)
                : (AbstractGooglePlayServicesUpdateSidecar)
                        SidecarFragment.get(
                                supportFragmentManager,
                                "GooglePlayServicesUpdateSidecar",
                                GooglePlayServicesUpdateSidecar.class,
                                null);
        inAppUpdateSidecar = InAppUpdateSidecar.get(getSupportFragmentManager());

        mCm = getSystemService(ConnectivityManager.class);

        mClickEsimButton = false;
        profilesFound = false;
        isUpdatingSimManager = false;
        // Records in preferences that the eSIM flow has started.
        EuiccPrefs.open().edit().putBoolean("esim_flow_started", true).apply();
        Intent intent = getIntent();
        showPageWithoutDiscovery =
                intent.getBooleanExtra(KEY_SHOW_PAGE_WITHOUT_DISCOVERY, false);
        EuiccLog.get().i("cancelPostSetupSimPopup");
        JobScheduler jobScheduler = getSystemService(JobScheduler.class);
        if (jobScheduler != null) {
            // Cancel the pending post-setup SIM popup job.
            jobScheduler.cancel(15);
        }
        // Availability is stored in preferences before the connectivity decision below, which also
        // consults the provisioning-profile helpers.
        boolean isProvisioningProfileAvailable = GenericDocumentToPlatformConverter$ApiHelperForB
                .isProvisioningProfileFound(getApplicationContext());
        EuiccPrefs.setProvisioningProfileAvailable(isProvisioningProfileAvailable);
        // Outside the setup wizard, missing connectivity wins over everything else. Inside it, or
        // when discovery is skipped, the page renders at once.
        if (!this.inSetupWizard && !isNetworkOrBootstrapAvailable()) {
            showWifiConnectionErrorActivity();
        } else if (this.inSetupWizard || showPageWithoutDiscovery) {
            renderLayout();
        } else {
            // The loading screen must be set first, because the bootstrap branch looks up
            // R.id.bc_loading_layout inside it.
            setWaitingIllustration();
            // Only the first step that applies runs here. Bootstrap comes first without a default
            // network, then phenotype sync, then the Google Play services check, then the SIM
            // Manager check, and otherwise discovery; onStateChange continues from whichever step
            // ran.
            if (!AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                // Enable the bootstrap profile before profile discovery
                EuiccLog.get().i("esim_bootstrap: Invoke enableBootstrapSidecar");
                GlifLoadingLayout glifLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
                glifLayout.setDescriptionText(
                        getString(R.string.q_download_sub_text)
                                + "\n\n"
                                + getString(R.string.suw_pii_sent_msg));
                enableBootstrapSidecar.addListener(this);
                enableBootstrapSidecar.run();
            } else if (!EsimPhenotype.isAvailable()) {
                // Get Phenotype flags
                EuiccLog.get().i("PhenoType is not available. sync the phenoType");
                phenotypeSyncSidecar.addListener(this);
                phenotypeSyncSidecar.run();
            } else if (EsimActivation.enableGmsCoreUpdate()
                    && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                EuiccLog.get().i("Checking that GMSCore was updated");
                googlePlayServicesUpdateSidecar.addListener(this);
                googlePlayServicesUpdateSidecar.run();
            } else if (EsimActivation.enableLpaHalfSheetUpdate()
                    && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                EuiccLog.get()
                        .i("LPA half sheet update is enabled. Check for SIM Manager updates.");
                inAppUpdateSidecar.addListener(this);
                inAppUpdateSidecar.run();
            } else {
                startProfileDiscovery();
            }
        }

        // Pass the setup wizard state on to TransferProfileSidecar.
        TransferProfileSidecar.get().inSetupWizard = this.inSetupWizard;
    }

    @Override
    protected void onDestroy() {
        // The provisioning profile is disabled only when the feature is on, the page is outside
        // the setup wizard, the user never pressed a flow button and discovery found no profiles.
        // If any of these fails, it stays enabled.
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .provisioningProfileEnabled()
                && !this.inSetupWizard
                && !mClickEsimButton
                && !profilesFound) {
            DisableProvProfileService.disableProvProfile(this);
        }

        // Detached and reset before super.onDestroy, so no sidecar or slot change calls back into
        // a destroyed activity and the next startProfileDiscovery sees the state left by reset().
        ProfileDiscoverySidecar sidecar = ProfileDiscoverySidecar.get();
        sidecar.removeListener$ar$ds$fa405e09_0(this);
        sidecar.reset();
        googlePlayServicesUpdateSidecar.removeListener(this);
        googlePlayServicesUpdateSidecar.reset();
        inAppUpdateSidecar.removeListener(this);
        inAppUpdateSidecar.reset();
        SlotChangeHandler.get().removeSimInsertedListener$ar$ds(this);
        SlotChangeHandler.get().mSimRemovedListeners.remove(this);
        super.onDestroy();
    }

    protected void setFooterButton() {
        // Adds a secondary Cancel footer button that only finishes the page.
        GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
        FooterButton$Builder builder = new FooterButton$Builder(this);
        builder.setText$ar$ds(R.string.cancel_button);
        builder.onClickListener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
        builder.buttonType = 8;
        builder.theme = R.style.SudGlifButton_Secondary;
        FooterButton button = builder.build();
        layout.<FooterBarMixin>getMixin(FooterBarMixin.class).setSecondaryButton(button);
    }

    protected void onSlotStateSuccess() {
        // Slot flags are refreshed before the description is set, because the subtitle choice
        // reads mPsimExists.
        updateSlotsStatus();
        setSimMissingDescription();
        int esimButtonTitle;
        GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
        // If glif_layout is missing, no buttons are built, but the description step above has
        // already run.
        if (layout == null) {
            EuiccLog.get().i("renderEsimButton: layout not found.");
            return;
        }
        // The expressive style puts the download button into the footer's primary slot. The
        // classic layout reveals the in-content button and sends its clicks to onClick.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            esimButtonTitle =
                    DeviceInfo.isEsimPrimaryTmoDevice(getApplicationContext())
                            ? R.string.sim_missing_activity_with_tmo_esim_primary_button_title
                            : R.string.sim_missing_activity_esim_button_title;
            FooterButton$Builder builder = new FooterButton$Builder(this);
            builder.setText$ar$ds(esimButtonTitle);
            builder.onClickListener =
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onButtonClick(true);
                        }
                    };
            builder.buttonType = 0;
            builder.theme = R.style.SudGlifButton_Primary;
            bc25EsimButton = builder.build();
            layout.<FooterBarMixin>getMixin(FooterBarMixin.class).setPrimaryButton(bc25EsimButton);
        } else {
            View content = layout.findViewById(R.id.content_frame);
            mEsimButton = content.findViewById(R.id.esim_download_button);
            mEsimButton.setOnClickListener(this);
            esimButtonTitle =
                    DeviceInfo.isEsimPrimaryTmoDevice(getApplicationContext())
                            ? R.string.sim_missing_activity_with_tmo_esim_primary_button_title
                            : R.string.sim_missing_activity_esim_button_title;
            mEsimButton.setText(esimButtonTitle);
            mEsimButton.setVisibility(View.VISIBLE);
        }

        // Carriers that can be shown for this wizard state decide whether a transfer button is
        // offered at all.
        CarrierInfoList displayableCarrierList =
                EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getDisplayableCarrierList(this.inSetupWizard, true);

        EuiccLog.get()
                .i(
                        "eSimTransfer: "
                                + AppSearchEnvironmentFactory
                                        .get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .enableEsimTransfer()
                                + " eSimTransferInSetting: "
                                + AppSearchEnvironmentFactory
                                        .get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .enableEsimTransferInSetting()
                                + " eSimD2dTransferInSetting: "
                                + AppSearchEnvironmentFactory
                                        .get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .getEnableEsimD2DTransferInSetting()
                                + " isCarrierInfoList empty: "
                                + displayableCarrierList.getCarrierList().isEmpty()
                                + " enableRoamingTransferInSetting: "
                                + AppSearchEnvironmentFactory
                                        .get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .enableRoamingTransferInSetting());
        // The transfer button needs four things: being outside the setup wizard, eSIM transfer
        // enabled, a transfer entry in settings enabled, and a non-empty carrier list.
        if (!this.inSetupWizard
                && AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .enableEsimTransfer()
                && (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                                .enableEsimTransferInSetting()
                        || AppSearchEnvironmentFactory
                                .get$ar$class_merging$5e598765_0$ar$class_merging()
                                .getEnableEsimD2DTransferInSetting())
                && !displayableCarrierList.getCarrierList().isEmpty()) {
            List<?> carrierInfosBasedOnSimLock =
                    GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierInfosBasedOnSimLock(
                            this, displayableCarrierList.getCarrierList());
            // If the SIM-lock filter leaves no carriers, only the download button is shown.
            if (carrierInfosBasedOnSimLock == null || carrierInfosBasedOnSimLock.isEmpty()) {
                EuiccLog.get().i("No carrier info found that matches the SIM locked carrier.");
                return;
            }

            layout = (GlifLayout) findViewById(R.id.glif_layout);

            // With the expressive style outside the setup wizard, renderLayout skipped
            // setFooterButton, so the transfer button takes a secondary slot that no Cancel button
            // occupies.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                    this)) {
                FooterButton$Builder builder = new FooterButton$Builder(this);
                builder.setText$ar$ds(R.string.sim_missing_activity_esim_transfer_button_title);
                builder.onClickListener =
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onButtonClick(false);
                            }
                        };
                builder.buttonType = 0;
                builder.theme = R.style.SudGlifButton_Secondary;
                bc25EsimTransferButton = builder.build();
                layout.<FooterBarMixin>getMixin(FooterBarMixin.class)
                        .setSecondaryButton(bc25EsimTransferButton, true);
            } else {
                View content = layout.findViewById(R.id.content_frame);
                mEsimTransferButton = content.findViewById(R.id.esim_transfer_button);
                mEsimTransferButton.setOnClickListener(this);
                mEsimTransferButton.setText(R.string.sim_missing_activity_esim_transfer_button_title);
                mEsimTransferButton.setVisibility(View.VISIBLE);
            }
        }
    }

    protected final void setSimMissingDescription() {
        // On an eSIM-only device, only the content's top padding is cleared, and the description
        // is left unset.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(
                getApplicationContext())) {
            FrameLayout layout = findViewById(R.id.sud_layout_content);
            layout.setPadding(
                    layout.getPaddingLeft(), 0, layout.getPaddingRight(),
                            layout.getPaddingBottom());
            return;
        }

        GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
        if (layout == null) {
            EuiccLog.get().i("setSimMissingDescription: layout not found.");
            return;
        }
        // The pSIM subtitle and link are used when the resource flag is set or the page runs
        // inside the setup wizard.
        boolean useDefaultPsimDescription =
                getResources().getBoolean(R.bool.use_default_psim_description)
                        || (this.inSetupWizard);

        EuiccLog.get()
                .i("setSimMissingDescription useDefaultPsimDescription: " +
                useDefaultPsimDescription);

        if (useDefaultPsimDescription) {
            // The device check for an eSIM-primary device wins first; otherwise the subtitle
            // depends on whether a pSIM card was found.
            int subtitleId = DeviceInfo.isEsimPrimaryTmoDevice(getApplicationContext())
                    ? R.string.sim_missing_activity_subtitle_tmo_esim_primary
                    : mPsimExists ? R.string.sim_missing_activity_subtitle_psim_exists
                            : R.string.sim_missing_activity_subtitle_no_psim;
            String subtitle = getString(subtitleId);
            String hintPsimText = getString(R.string.sim_missing_activity_psim_hint);
            SpannableString spannableText =
                    new SpannableString(subtitle + "\n" + hintPsimText);
            // The span covers only the hint that follows the newline. For example, a 20-character
            // subtitle and a 10-character hint give the range from 21 to 31.
            spannableText.setSpan(
                    new PsimHintSpan(this),
                    subtitle.length() + 1,
                    subtitle.length() + 1 + hintPsimText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            layout.setDescriptionText(spannableText);
            // Without a link movement method, the TextView would not pass clicks to the
            // ClickableSpan.
            layout.getDescriptionTextView()
                    .setMovementMethod(LinkMovementMethodCompat.getInstance());
        } else {
            EuiccLog log = EuiccLog.get();
            String valueOf =
                    String.valueOf(
                            getResources()
                                    .getString(R.string.sim_missing_activity_description));
            log.i(
                    "setSimMissingDescription sim_missing_activity_description: ".concat(valueOf),
                    new Object[0]);
            layout.setDescriptionText(
                    getResources().getString(R.string.sim_missing_activity_description));
        }
    }

    /**
     * Replaces the whole content view, including any footer buttons. Each step of the startup
     * chain can therefore call it again to redraw a fresh loading screen.
     */
    public final void setWaitingIllustration() {
        setContentView(R.layout.bc_loading_fragment);
        View contentView = findViewById(R.id.bc_loading_layout);
        GlifLoadingLayout layout = contentView.findViewById(R.id.bc_loading_layout);
        layout.setIllustrationType("default");
        layout.setIcon(getDrawable(R.drawable.ic_placeholder));
        layout.setHeaderText(R.string.get_default_sub_title);
        layout.setDescriptionText(
                getString(R.string.q_download_sub_text)
                        + "\n\n"
                        + getString(R.string.suw_pii_sent_msg));
        // State 4: the Google Play services update timed out
        if (EsimActivation.enableGmsCoreHalfSheetUpdate()
                && googlePlayServicesUpdateSidecar.getState() == 4) {
            FooterBarMixin footerMixin = layout.getMixin(FooterBarMixin.class);
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            builder.buttonType = 5;
            builder.setText$ar$ds(R.string.eid_number_show_details);
            builder.theme = R.style.SudGlifButton_Secondary;
            builder.onClickListener =
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            launchUpdatePage(
                                    "com.google.android.gms",
                                    DOWNLOAD_TRANSFER_REQUEST_CODE);
                        }
                    };
            footerMixin.setPrimaryButton(builder.build());
        }

        GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(
                contentView, this);
    }

    /**
     * Shows the SIM-missing layout and kicks off the slot status query. The buttons are filled in
     * later by onSlotStateSuccess.
     */
    private final void renderLayout() {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            setContentView(R.layout.sim_missing_activity_25);
        } else {
            setContentView(R.layout.sim_missing_activity);
        }

        uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

        if (EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .showSimIllustration()) {
            GenericDocumentToPlatformConverter$ApiHelperForB.displayEsimIllustration(
                    this,
                    findViewById(R.id.sim_lottie_illustration),
                    findViewById(R.id.sim_illustration));
        }
        // The Cancel footer is added for the classic layout and inside the setup wizard. With the
        // expressive style outside the wizard, the secondary slot is left for the transfer button.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)
                || this.inSetupWizard) {
            setFooterButton();
        }
        mPsimCarrierName = "";
        // The buttons appear only after this sidecar reports success in onStateChange.
        mGetSlotsStatusSidecar.run();

        // Listen for SIM insertion and removal
        SlotChangeHandler.get().addSimInsertedListener(this);
        SlotChangeHandler.get().mSimRemovedListeners.add(this);
    }

    @Override
    public final void onDismiss(int requestCode) {
        // Alert dialogs with request codes 1 and 2 finish the page when they are dismissed,
        // including the slot switch error dialog shown with code 1.
        if (requestCode == 2
                || requestCode == 1) {
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar == mGetSlotsStatusSidecar) {
            final int state = mGetSlotsStatusSidecar.getState();
            if (state == 2) {
                // Handled before reset(), because onSlotStateSuccess reads the slots from the
                // sidecar.
                onSlotStateSuccess();
                mGetSlotsStatusSidecar.reset();
            } else if (state == 3) {
                EuiccLog.get().e("Error getting slots status. Finish the SimMissing page.");
                mGetSlotsStatusSidecar.reset();
                finish();
                BuildCompat.isAtLeastU();
            }
        } else if (sidecar == mSwitchSlotSidecar) {
            final int state = mSwitchSlotSidecar.getState();
            // A successful switch to the pSIM slot closes the progress dialog and the page. A
            // failure shows an alert under code 1, which finishes the page once dismissed.
            if (state == 2) {
                EuiccLog.get().i("Successfully switched to pSIM slot. Finish the SimMissing page.");
                mSwitchSlotSidecar.reset();
                ProgressDialogFragment.dismiss(getSupportFragmentManager());
                finish();
                BuildCompat.isAtLeastU();
            } else if (state == 3) {
                EuiccLog.get().e("Failed to switched to pSIM slot.");
                mSwitchSlotSidecar.reset();
                String titleName =
                        TextUtils.isEmpty(mPsimCarrierName)
                                ? getString(R.string.reactivate_error_dialog_title_without_carrier_name)
                                : getString(
                                        R.string.reactivate_error_dialog_title_with_carrier_name,
                                        mPsimCarrierName);
                AlertDialogFragment.show(
                        this,
                        AlertDialogFragment$OnDismissListener.class,
                        1,
                        titleName,
                        getString(R.string.reactivate_error_dialog_body));
            }
        } else if (sidecar == this.phenotypeSyncSidecar) {
            final int state = sidecar.getState();
            // Success and error both continue, so a failed phenotype sync does not block the
            // chain. The carrier info store is refreshed in either case.
            if (state == 2
                    || state == 3) {
                EuiccLog.get().i("Phenotype flag sync is completed");
                CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                this.phenotypeSyncSidecar.removeListener(this);
                this.phenotypeSyncSidecar.reset();
                if (EsimActivation.enableGmsCoreUpdate()
                        && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                    EuiccLog.get().i("Checking that GMSCore was updated");
                    this.googlePlayServicesUpdateSidecar.addListener(this);
                    this.googlePlayServicesUpdateSidecar.run();
                } else if (EsimActivation.enableLpaHalfSheetUpdate()
                        && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                    EuiccLog.get()
                            .i("LPA half sheet update is enabled. Check for SIM Manager "
                                + "updates.");
                    inAppUpdateSidecar.addListener(this);
                    inAppUpdateSidecar.run();
                } else {
                    startProfileDiscovery();
                }
            }
        } else if (sidecar == enableBootstrapSidecar) {
            final int state = sidecar.getState();
            if (state == 2) {
                EuiccLog.get().i("Enable bootstrap is completed");
                enableBootstrapSidecar.removeListener(this);
                enableBootstrapSidecar.reset();
                // After bootstrap, discovery runs only if phenotype flags are available and the
                // page is still alive. Otherwise phenotype sync runs and continues the chain from
                // its own callback.
                if (EsimPhenotype.isAvailable()) {
                    // Start discovery only if activity is not finishing or destroyed
                    if (!isFinishing() && !isDestroyed()) {
                        startProfileDiscovery();
                    } else {
                        EuiccLog.get()
                                .i("Activity is destroyed or finishing. Skip discovery.");
                    }
                } else {
                    phenotypeSyncSidecar.addListener(this);
                    phenotypeSyncSidecar.run();
                }
            } else if (state == 3) {
                EuiccLog.get().e("Enable bootstrap is failed");
                enableBootstrapSidecar.removeListener(this);
                enableBootstrapSidecar.reset();
                // A failed bootstrap leaves no usable network here, so the error screen replaces
                // the page.
                showWifiConnectionErrorActivity();
            }
        } else if (sidecar == googlePlayServicesUpdateSidecar) {
            int state = googlePlayServicesUpdateSidecar.getState();
            // States: 2 success, 3 error, 4 timed out
            if (state == 2
                    || state == 3
                    || (state == 4
                            && !EsimActivation.enableGmsCoreHalfSheetUpdate())) {
                EuiccLog.get()
                        .i(
                                "GMSCore %s updated successfully to >= %d.",
                                state == 2 ? "was" : "was not",
                                EsimActivation.minimumGmsCoreVersion());
                googlePlayServicesUpdateSidecar.removeListener(this);
                googlePlayServicesUpdateSidecar.reset();
                if (state == 2) {
                    // After a successful update, work is handed, together with its own executor,
                    // to a new single-thread executor.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(
                            new EuiccServiceImpl$$ExternalSyntheticLambda6(this, executorService, 16, null));
                }
                setWaitingIllustration();
                if (EsimActivation.enableLpaHalfSheetUpdate()
                        && AppSearchEnvironmentFactory.isDefaultNetworkAvailable(this)) {
                    EuiccLog.get()
                            .i("LPA half sheet update is enabled. Check for SIM Manager "
                                + "updates.");
                    inAppUpdateSidecar.addListener(this);
                    inAppUpdateSidecar.run();
                } else {
                    startProfileDiscovery();
                }
            } else if (state == 4
                    && EsimActivation.enableGmsCoreHalfSheetUpdate()) {
                EuiccLog.get()
                        .i(
                                "GMSCore update timed out. Showing update UI for manual user "
                                        + "action.");
                setWaitingIllustration();
            }
        } else if (sidecar == inAppUpdateSidecar) {
            EuiccLog.get()
                    .i("Play Store update check complete with state: %d", sidecar.getState());
            int state = sidecar.getState();
            // State 2 reports that a SIM Manager update is needed and shows the update UI. State 3
            // goes on to discovery, and other states wait for another change.
            if (state == 2) {
                EuiccLog.get().i("Update required for SIM Manager");
                inAppUpdateSidecar.removeListener(this);
                inAppUpdateSidecar.reset();
                showSimManagerUpdateUi();
            } else if (state == 3) {
                EuiccLog.get().e("Update not required for SIM Manager");
                inAppUpdateSidecar.removeListener(this);
                inAppUpdateSidecar.reset();
                startProfileDiscovery();
            }
        }
    }

    private void showWifiConnectionErrorActivity() {
        // Opens the Wi-Fi error screen and closes this page, so Back does not return here.
        startActivity(WiFiConnectionErrorActivity.getIntent(this, false));
        finish();
        BuildCompat.isAtLeastU();
    }

    private void showSimManagerUpdateUi() {
        // Replaces the content with the update consent screen. Its Update and Cancel footer
        // buttons both route through ActivationClickListener with codes 18 and 19.
        setContentView(R.layout.activity_connect_in_app_carrier);

        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        glifLayout.setIcon(getDrawable(R.drawable.play_prism_24px));
        glifLayout.setHeaderText(getString(R.string.pre_activation_ota_user_consent_title));
        glifLayout.setDescriptionText(
                        getString(R.string.pre_activation_ota_user_consent_msg1));

        FooterBarMixin footerMixin = glifLayout.getMixin(FooterBarMixin.class);
        FooterButton$Builder builder2 = new FooterButton$Builder(getApplicationContext());
        builder2.buttonType = 5;
        builder2.setText$ar$ds(R.string.update_button);
        builder2.theme = R.style.SudGlifButton_Secondary;
        builder2.onClickListener = new ActivationClickListener(this, 18);
        footerMixin.setPrimaryButton(builder2.build());

        footerMixin = glifLayout.getMixin(FooterBarMixin.class);
        builder2 = new FooterButton$Builder(getApplicationContext());
        builder2.buttonType = 2;
        builder2.setText$ar$ds(R.string.cancel_button);
        builder2.onClickListener = new ActivationClickListener(this, 19);
        footerMixin.setSecondaryButton(builder2.build());
    }

    /** Start Profile Discovery sidecar */
    public final void startProfileDiscovery() {
        EuiccLog.get().i("Checking for downloadable profiles");
        ProfileDiscoverySidecar sidecar = ProfileDiscoverySidecar.get();
        int state = sidecar.mState;
        // State -1 starts a new discovery. States 1 and 2 already hold a result that is delivered
        // at once, and any other state only refreshes the loading text.
        if (state == -1) {
            // Expects the loading layout set by setWaitingIllustration to be on screen; every
            // shown caller sets it first.
            GlifLoadingLayout glifLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
            glifLayout.setDescriptionText(
                    getString(R.string.q_download_sub_text)
                            + "\n\n"
                            + getString(R.string.suw_pii_sent_msg));
            sidecar.addListener(this);
            sidecar.startProfilesDiscovery(false);
        } else if (state == 1 || state == 2) {
            onProfileDiscoveryComplete(state);
        } else {
            EuiccLog.get().i("Profile discovery is in progress.");
            GlifLoadingLayout glifLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);
            glifLayout.setDescriptionText(
                    getString(R.string.q_download_sub_text)
                            + "\n\n"
                            + getString(R.string.suw_pii_sent_msg));
        }
    }

    @Override
    public final void onProfileDiscoveryComplete(int result) {
        // All results are read from the sidecar before reset(), so the values used below are the
        // ones from this run.
        ProfileDiscoverySidecar sidecar = ProfileDiscoverySidecar.get();
        List<DownloadableSubscription> mSubscriptions = sidecar.mSubscriptions;
        SubscriptionVerificationInfo subscriptionVerificationInfo =
                sidecar.mSubscriptionVerificationInfo;
        Optional<RetrievePendingTransferCredentialsUpdate>
                retrievePendingTransferCredentialsUpdate =
                        sidecar.mRetrievePendingTransferCredentialsUpdate;
        ProfilesTransferData mProfilesTransferData = sidecar.mCloudProfilesTransferData;
        sidecar.removeListener$ar$ds$fa405e09_0(this);
        sidecar.reset();
        // Result 2 means discovery succeeded
        if (result != 2
                || (mSubscriptions == null && subscriptionVerificationInfo == null)) {
            if (result != 2 || this.inSetupWizard) {
                // There are no profiles or transferred profiles to be loaded.
                EuiccLog.get().i("No profiles found");
                renderLayout();
                return;
            } else {
                // If pending transfer credentials is available, open the activity where the user can
                // transfer the eSIM profiles.
                if (retrievePendingTransferCredentialsUpdate.isPresent()) {
                    RetrievePendingTransferCredentialsUpdate update =
                            retrievePendingTransferCredentialsUpdate.get();
                    EuiccLog.get().i("launchPendingTransferCredentialsActivity");
                    ArrayList<ProfileTransferRequest> transferRequests = new ArrayList<>();
                    transferRequests.add(
                            new ProfileTransferRequest(update.profileTransferData));
                    Intent intent = new Intent(this, PendingTransferRecoveryActivity.class);
                    intent.putExtra("in_setup_wizard", false);
                    intent.putParcelableArrayListExtra(
                            "TRANSFER_REQUEST", transferRequests);
                    intent.putExtra("RELAUNCH_LPA", true);
                    intent.putExtra("transfer_from_setting", true);
                    startActivityForResult(intent, REQUEST_CODE_EXTERNAL_ENTRY_PENDING_TRANSFER);
                    return;
                } else if (mProfilesTransferData != null) {
                    // If cloud transfer data is available, continue the eSIM transfer.
                    Intent intent;
                    ImmutableList profileInfoList =
                            GenericDocumentToPlatformConverter$ApiHelperForB.getProfileInfoList(
                                    GenericDocumentToPlatformConverter$ApiHelperForB
                                            .getProfileTransferDataListWithSelections(
                                                    mProfilesTransferData,
                                                    -1,
                                                    null),
                                    this.inSetupWizard);
                    int showProfileSelectionScreen =
                            GenericDocumentToPlatformConverter$ApiHelperForB
                                    .showProfileSelectionScreen(
                                            mProfilesTransferData,
                                            this.inSetupWizard,
                                            false,
                                            -1,
                                            null,
                                            getApplicationContext());

                    // Code 701 leads to the not-found screen. Code 702 and any other value both go
                    // to seamless transfer and differ only in the log line.
                    if (showProfileSelectionScreen == 701) {
                        EuiccLog.get().e("No eligible profiles found for cloud transfer");
                        intent = TransferProfileNotFoundActivity.getIntent(this, true);

                    } else {
                        if (showProfileSelectionScreen == 702) {
                            EuiccLog.get()
                                    .e("No transferable profiles found for cloud transfer.");
                        } else {
                            EuiccLog.get().i("Found transferable profiles for cloud transfer.");
                        }
                        intent =
                                GenericDocumentToPlatformConverter$ApiHelperForB
                                        .getIntentForSeamlessTransfer$ar$ds(
                                                getApplicationContext(),
                                                profileInfoList,
                                                this.inSetupWizard,
                                                !this.inSetupWizard,
                                                isExtraForProvProfile,
                                                isEmptySmds,
                                                false,
                                                true);
                    }
                    // finish() is in a finally block, so the page closes even when startActivity
                    // throws.
                    try {
                        startActivity(intent);
                    } finally {
                        finish();
                        BuildCompat.isAtLeastU();
                    }
                } else {
                    EuiccLog.get().i("No profiles found");
                    renderLayout();
                }
                return;
            }
        }
        // Marking profiles as found keeps onDestroy from disabling the provisioning profile.
        profilesFound = true;
        EuiccLog.get()
                .i("Found profiles: subscriptions=%s, subscriptionVerificationInfo=%s",
                        mSubscriptions, subscriptionVerificationInfo);

        // Intent to start the ActivationActivity in LPA.
        Intent intent =
                new Intent()
                        .putParcelableArrayListExtra(
                                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS",
                                mSubscriptions == null ? new ArrayList<>() : new ArrayList<>(
                                        mSubscriptions))
                        .putExtra("SUBSCRIPTION_VERIFICATION_INFO",
                                subscriptionVerificationInfo)
                        .putExtra(
                                "smds_download_from_profile_ds",
                                true);
        if (EsimActivation.enableUseDifferentSimButtonOnSmdsDownloadFlow()) {
            EuiccLog.get()
                    .i("Showing 'Use different SIM' button to allow skipping SM-DS flow.");
            intent.putExtra(
                    "hide_use_different_network", false);
        }
        // These extras are merged over the original intent, and startActivationActivity finishes
        // the page.
        startActivationActivity(intent);
    }

    protected final void closePsimGuideDialog() {
        boolean shouldApplyGlifExpressiveStyle = GenericDocumentToPlatformConverter$ApiHelperForB
                .shouldApplyGlifExpressiveStyle(this);
        // With the expressive style, the dialog is dismissed only if it exists and is showing. The
        // other style hands the field, which may still be null, to the helper.
        if (shouldApplyGlifExpressiveStyle) {
            if (psimGuideDialog != null) {
                if (psimGuideDialog.isShowing()) {
                    psimGuideDialog.dismiss();
                }
            }
        } else {
            GlobalSearchSessionImpl$ApiHelperForT.closePsimGuideDialog(psimGuideDialog);
        }
    }

    /**
     * Created on first use by PsimHintSpan and then reused; it stays null until the hint is
     * clicked.
     */
    public Dialog psimGuideDialog;
}
