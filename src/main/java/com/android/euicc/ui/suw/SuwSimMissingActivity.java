/*
 * Runs the setup-wizard screen shown when no usable SIM is found, on top of SimMissingActivity.
 * onCreate fixes the creation uptime, restored across recreation, and reads intent extras before
 * drawing with refreshUi. Each onResume first runs checkSimReady, which leaves the screen when a
 * pSIM or visible active eSIM exists. Otherwise it registers SIM-state and carrier-config
 * receivers plus an observer on the euicc_provisioned global setting, with a deadline 30 seconds
 * after creation. Those callbacks re-run mGetSlotsStatusSidecar, and onSlotStateSuccess then
 * either leaves through checkSimReady or redraws. Footer buttons and dialogs end the screen with
 * RESULT_OK, RESULT_FIRST_USER or result 8, or start the activation activity.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.ui.activation.DownloadActivity$1;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.ui.decouple.SimReadyActivity;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.ServiceStateMonitor;
import com.android.euicc.util.ServiceStateMonitor$SimReadyListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.setupdesign.view.IllustrationVideoView;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

/**
 * Activity for SIM insertion during device setup.
 */
public class SuwSimMissingActivity extends SimMissingActivity implements
        RecyclerItemAdapter$OnItemSelectedListener {
    /**
     * Registered in onResume only when checkSimReady returned false, and kept until onDestroy.
     */
    private static final IntentFilter FILTER_SIM_STATE_CHANGED =
            new IntentFilter("android.telephony.action.SIM_CARD_STATE_CHANGED");
    /**
     * Used only on T and above, where a carrier config change also re-queries slot status.
     */
    private static final IntentFilter FILTER_CARRIER_CONFIG_CHANGED =
            new IntentFilter("android.telephony.action.CARRIER_CONFIG_CHANGED");

    /**
     * Null means not registered; onResume creates it at most once and onDestroy unregisters and
     * clears it.
     */
    private SuwSimMissingActivity$SimStateChangeReceiver mSimStateChangeReceiver;
    private BroadcastReceiver mCarrierConfigChangedListener;

    /**
     * Non-null once the provisioning-profile path has attached it to the monitor; onResume uses
     * that to keep the screen open while the monitor waits.
     */
    private ServiceStateMonitor$SimReadyListener mSimReadyListener;

    private final Handler mHandler = new Handler();
    /**
     * Kept across recreation through onSaveInstanceState, so the 30-second eSIM wait is measured
     * from the first launch. For example, created at 10000 ms and rotated at 25000 ms, the
     * deadline stays at 40000 ms rather than moving to 55000 ms.
     */
    private long mCreatedUptimeMillis;
    // This is set to non-null if we should continue polling to see if eSIM has UI ready.
    private Runnable mEsimProvisionTimeoutRunnable;
    // This is set to non-null if we should continue polling to see if eSIM has UI ready.
    private ContentObserver mEsimProvisionContentObserver;

    /**
     * Created by checkSimReady; a monitor that is still running is reused instead of replaced, and
     * onDestroy stops it.
     */
    private ServiceStateMonitor mSimStateMonitor;

    /**
     * When true, the download choice returns RESULT_OK to the caller instead of launching
     * activation here.
     */
    boolean mLegacyTransferFlow;

    /**
     * One of the conditions, read from the intent, that enables the transfer-or-download choice
     * layout in refreshUi.
     */
    private boolean showXosTransferSelection;
    /**
     * Survives refreshUi rebuilds only by option type: the rebuild checks whichever new item has
     * the same type.
     */
    public SuwOptionItem selectedOption;

    /**
     * Non-null switches refreshUi to the deferred-setup texts and setFooterButton to the Next
     * label.
     */
    public CarrierInfo mCarrierInfo;
    public ScreenKey simMissingScreenKey;

    /**
     * Elapsed realtime when the charge dialog appeared, reported together with the user's answer
     * in onConfirm.
     */
    private long startTime;

    /** The bootstrap listeners' entry to {@link #showChargeDialog}. */
    public static void _$$Nest$mshowChargeDialog$ar$ds(SuwSimMissingActivity activity) {
        activity.showChargeDialog();
    }

    /** Shows the data charge dialog and remembers when it was shown. */
    public void showChargeDialog() {
        // Recorded before the dialog is shown so the consent log in onConfirm has its start point.
        startTime = SystemClock.elapsedRealtime();
        EuiccLog.get().i("Showing Charge dialog");
        ConfirmDialogFragment.show$ar$ds$61510bda_0(this, ConfirmDialogFragment$OnConfirmListener.class,
                getString(R.string.title_data_charge_message),
                getString(R.string.body_data_charge_message));
    }

    /**
     * Returns true whenever the screen should not stay, and false only when there is neither a
     * pSIM nor a visible active eSIM subscription. A pSIM without for_prov_profile ends the screen
     * with result 8; with for_prov_profile the screen stays while a monitor waits; a ready eSIM
     * hands off to SimReadyActivity.
     */
    private boolean checkSimReady() {
        if (mPsimExists) {
            EuiccLog.get().i("pSIM is inserted");
            if (getIntent().getBooleanExtra("for_prov_profile", false)) {
                // Any active provisioning profile is disabled before waiting for the physical SIM
                // to become ready.
                if (GenericDocumentToPlatformConverter$ApiHelperForB.hasActiveProvisioningProfile()) {
                    DisableProvProfileService.disableProvProfile(this);
                }
                // Guards against starting a second monitor when onResume or onSlotStateSuccess
                // call this again.
                if (mSimStateMonitor == null || !mSimStateMonitor.isRunning()) {
                    EuiccLog.get().i("esim_bootstrap: startServiceStateMonitor");
                    mSimStateMonitor = new ServiceStateMonitor(this);
                    mSimStateMonitor.startMonitoring();
                    // When the monitor reports the SIM ready, or times out, the data charge dialog
                    // is shown; its consent ends this screen with result 8.
                    mSimReadyListener = new DownloadActivity$1(this, 3);
                    mSimStateMonitor.mListener = mSimReadyListener;
                } else {
                    EuiccLog.get().i("esim_bootstrap: ServiceStateMonitor is already registered");
                }
            } else {
                // Without the provisioning-profile extra, a physical SIM ends this screen right
                // away with result 8.
                setResult(8);
                finish();
                BuildCompat.isAtLeastU();
            }
            return true;
        }
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveEsimSubscriptionsFound(this)) {
            return false;
        }
        EuiccLog.get().i("eSIM is ready");

        // Skips starting SimReadyActivity a second time when the screen is already closing.
        if (!isFinishing()) {
            // FLAG_ACTIVITY_FORWARD_RESULT makes SimReadyActivity answer this screen's caller, and
            // the original intent goes along as original_intent.
            startActivity(SimReadyActivity.getDualIntent(this, inSetupWizard).intent
                    .putExtra("original_intent", getIntent())
                    .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            finish();
            BuildCompat.isAtLeastU();
        }
        return true;
    }

    /** Get the dual intent. */
    public static DualIntent getDualIntent(Context context, boolean inSetupWizard) {
        // The in_setup_wizard extra carries the caller's setup-wizard state into the new screen.
        DualIntent dualIntent = new DualIntent(context, SuwSimMissingActivity.class);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        return dualIntent;
    }

    @Override
    protected void deserializeIntentIfNeeded() {
        // Deserialize deferred setup carrier info.
        Intent intent = getIntent();
        CarrierInfo carrierInfo = (CarrierInfo) AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                        intent, "deferred_setup_carrier_info",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                        CarrierInfo.class);
        // Writing the decoded object back under the same key lets onCreate read it with a plain
        // parcelable lookup, which is why onCreate calls this first.
        intent.putExtra("deferred_setup_carrier_info", carrierInfo);
    }

    @Override
    protected int getUiActionCode() {
        return 59;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Reflect the current status after the configuration change.
        refreshUi();
    }

    @Override
    public void onConfirm(int tag, boolean confirmed, int itemPosition) {
        EuiccLog.get().i("onConfirm tag: " + tag + " confirmed: " + confirmed
                + " itemPosition: " + itemPosition);

        // Only tag 1 is handled; any other tag leaves the screen open. Consent returns 8,
        // declining at item position 1 goes back, any other decline returns RESULT_FIRST_USER, and
        // each tag-1 answer then finishes.
        if (tag == 1) {
            BootstrapLog.logDataEnableUserConsent(confirmed, startTime);
            if (confirmed) {
                setResult(8);
            } else if (itemPosition == 1) {
                onBackPressed();
            } else {
                setResult(RESULT_FIRST_USER);
            }
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before mCarrierInfo is read below.
        deserializeIntentIfNeeded();

        // Init esim setup ScreenKey.
        simMissingScreenKey =
                ScreenKey.of("SuwEuiccSimMissing", this);

        // A first launch starts the clock now; a recreation restores it, falling back to now if
        // the key is missing.
        if (savedInstanceState == null) {
            mCreatedUptimeMillis = SystemClock.uptimeMillis();
        } else {
            mCreatedUptimeMillis = savedInstanceState.getLong("created_uptime_millis",
                    SystemClock.uptimeMillis());
        }

        mLegacyTransferFlow = getIntent().getBooleanExtra("LEGACY_TRANSFER_FLOW", false);
        mCarrierInfo = (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableExtra(getIntent(),
                        "deferred_setup_carrier_info",
                        CarrierInfo.class);

        // mCarrierInfo and mLegacyTransferFlow are set before super.onCreate, so setFooterButton
        // sees them if it runs during superclass creation.
        super.onCreate(savedInstanceState);

        showXosTransferSelection = getIntent().getBooleanExtra("show_xos_transfer_selection_ui",
                false);

        // refreshUi looks up glif_layout, so it runs after super.onCreate.
        refreshUi();
    }

    @Override
    protected void onDestroy() {
        // Each receiver is unregistered only if it was registered, and cleared so a repeated call
        // does nothing.
        if (mSimStateChangeReceiver != null) {
            unregisterReceiver(mSimStateChangeReceiver);
            mSimStateChangeReceiver = null;
        }
        if (mCarrierConfigChangedListener != null) {
            unregisterReceiver(mCarrierConfigChangedListener);
            mCarrierConfigChangedListener = null;
        }
        // Only a running monitor is stopped.
        if (mSimStateMonitor != null && mSimStateMonitor.isRunning()) {
            mSimStateMonitor.stopMonitoring();
        }
        super.onDestroy();
    }

    @Override
    public void onItemSelected(IItem item) {
        // Items that are not option items leave the selection unchanged.
        if (item instanceof SuwOptionItem) {
            SuwOptionItem newChecked = (SuwOptionItem) item;
            // Tapping the checked option again does nothing; otherwise the old option is unchecked
            // and the new one checked, so one stays checked.
            if (selectedOption != newChecked) {
                EuiccLog.get().i("Selected Item [%d]", newChecked.optionType);
                selectedOption.setChecked(false);
                newChecked.setChecked(true);
                selectedOption = newChecked;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the timeout and the observer; onResume rebuilds both while still
        // waiting, and the deadline stays tied to creation time, so pausing never extends it.
        if (mEsimProvisionTimeoutRunnable != null) {
            mHandler.removeCallbacks(mEsimProvisionTimeoutRunnable);
            mEsimProvisionTimeoutRunnable = null;
        }
        if (mEsimProvisionContentObserver != null) {
            getContentResolver().unregisterContentObserver(mEsimProvisionContentObserver);
            mEsimProvisionContentObserver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Log setup friction impression screen event.
        EsimSetupFunctions.logImpressionMetric(
                simMissingScreenKey, "SuwEuiccSimMissing", getApplicationContext());

        // checkSimReady may already have finished the activity. Calling finish again here is
        // harmless; it is skipped while the provisioning-profile monitor waits for the SIM.
        if (checkSimReady()) {
            if (mSimReadyListener == null) {
                finish();
                BuildCompat.isAtLeastU();
            }
            return;
        }

        // Registered once across resumes; it stays registered through pauses until onDestroy.
        if (mSimStateChangeReceiver == null) {
            mSimStateChangeReceiver = new SuwSimMissingActivity$SimStateChangeReceiver(this);
            // From T on, the exported flag is passed so broadcasts from the system reach the
            // receiver.
            if (BuildCompat.isAtLeastT()) {
                registerReceiver(mSimStateChangeReceiver, FILTER_SIM_STATE_CHANGED,
                        Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mSimStateChangeReceiver, FILTER_SIM_STATE_CHANGED);
            }
        }
        // Register once, and only where it is registered, so onDestroy can unregister it.
        if (mCarrierConfigChangedListener == null && BuildCompat.isAtLeastT()) {
            // A carrier config change re-queries slot status, which can lead through
            // onSlotStateSuccess to leaving or redrawing.
            mCarrierConfigChangedListener = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    EuiccLog.get().i("The carrier config is changed");
                    mGetSlotsStatusSidecar.run();
                }
            };
            registerReceiver(mCarrierConfigChangedListener, FILTER_CARRIER_CONFIG_CHANGED,
                    Context.RECEIVER_EXPORTED);
        }
        // Reached only while euicc_provisioned is unset and fewer than 30 seconds have passed
        // since creation.
        if (waitingForEsimReady()) {
            Uri uri = Settings.Global.getUriFor("euicc_provisioned");
            // Callbacks arrive on mHandler; a change that leaves the setting unset, before the
            // deadline, is ignored.
            mEsimProvisionContentObserver = new ContentObserver(mHandler) {
                @Override
                public void onChange(boolean selfChange) {
                    if (!waitingForEsimReady()) {
                        EuiccLog.get().i("eSIM now ready, moving to next phase");
                        mGetSlotsStatusSidecar.run();
                    }
                }
            };
            getContentResolver().registerContentObserver(uri, false, mEsimProvisionContentObserver);
            // The timeout re-queries slot status even if the setting never changes. Since
            // postAtTime uses the uptime clock, like mCreatedUptimeMillis, a screen created at
            // 5000 ms and resumed at 20000 ms runs this at 35000 ms, 15 seconds later.
            mEsimProvisionTimeoutRunnable = () -> {
                EuiccLog.get().i("eSIM wait timed out; moving to next phase");
                mGetSlotsStatusSidecar.run();
            };
            // Continue anyway after a timeout.
            mHandler.postAtTime(
                    mEsimProvisionTimeoutRunnable, mCreatedUptimeMillis + 30000L);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so the wait deadline survives recreation.
        outState.putLong("created_uptime_millis", mCreatedUptimeMillis);
    }

    @Override
    public void onSimInserted() {
        // Each SIM insertion records an opt-in metric and UI action 68.
        EsimSetupFunctions.logOptinMetric(simMissingScreenKey,
                "SimMissingScreenSimInserted", getApplicationContext(), true);
        ServerLog.get().logUiAction(68);
        EuiccLog.get().i("Sim is inserted.");
    }

    @Override
    public void onSimRemoved() {
        // Removal records the matching metric and UI action 69.
        EsimSetupFunctions.logOptinMetric(simMissingScreenKey,
                "SimMissingScreenSimRemoved", getApplicationContext(), true);
        ServerLog.get().logUiAction(69);
        EuiccLog.get().i("Sim is removed.");
    }

    @Override
    protected void onSlotStateSuccess() {
        EuiccLog.get().i("onSlotStateCompleted");
        // refreshUi runs only if checkSimReady neither finished the screen nor handed it off.
        updateSlotsStatus();
        // Refresh the display once the slot state is updated.
        if (!checkSimReady()) {
            refreshUi();
        }
    }

    /**
     * Picks one layout in priority order: the wait screen while eSIM provisioning is pending, the
     * locked screen for the first slot whose state is 9, the choice or insert screen when no
     * visible active subscription exists, and otherwise the loading screen. Each branch sets
     * progress bar, content and button visibility itself because this runs again on broadcasts and
     * configuration changes.
     */
    public void refreshUi() {
        EuiccLog.get().i("refresh Ui");

        if (waitingForEsimReady()) {
            EuiccLog.get().i("Show wait UI");

            GlifLayout suwLayout = (GlifLayout) findViewById(R.id.glif_layout);
            suwLayout.setHeaderText(R.string.wait_msg);
            // The description is cleared so no text from an earlier layout stays under the wait
            // header.
            suwLayout.setDescriptionText("");
            suwLayout.setProgressBarShown(true);
            suwLayout.findViewById(R.id.content_frame).setVisibility(View.GONE);

            if (mEsimButton != null) {
                mEsimButton.setVisibility(View.GONE);
            }
            ((FooterBarMixin) suwLayout.getMixin(FooterBarMixin.class)).secondaryButton
                    .setVisibility(View.GONE);
            return;
        }

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int numSlots = tm.getPhoneCount();
        // The first matching slot wins; with zero slots the loop is skipped.
        for (int i = 0; i < numSlots; i++) {
            if (tm.getSimState(i) == 9) {
                EuiccLog.get().i("show all SIM locked UI");

                GlifLayout suwLayout = (GlifLayout) findViewById(R.id.glif_layout);
                suwLayout.setHeaderText(getText(R.string.sim_locked_title));
                suwLayout.setDescriptionText(R.string.sim_locked_text);
                suwLayout.getDescriptionTextView().setVisibility(View.VISIBLE);
                suwLayout.setProgressBarShown(false);
                suwLayout.findViewById(R.id.content_frame).setVisibility(View.VISIBLE);

                if (mEsimButton != null) {
                    mEsimButton.setVisibility(View.GONE);
                }
                ((FooterBarMixin) suwLayout.getMixin(FooterBarMixin.class)).secondaryButton
                        .setVisibility(View.VISIBLE);
                return;
            }
        }
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveSubscriptionsFound(this)) {
            boolean enableXosTransfer = AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                    .enableXosTransfer();
            EuiccLog.get().i("show SIM absent UI, enableXosTransfer: %b, "
                            + "showXosTransferSelection: %b, iosPairedForMigration: %b, "
                            + "iosPairedInSuwOrTransferInSetting: %b", enableXosTransfer,
                    showXosTransferSelection, iosPairedForMigration,
                    iosPairedInSuwOrTransferInSetting);

            // The choice layout needs the setup wizard, the transfer flag, and either the
            // selection extra or the paired flag.
            if (inSetupWizard && enableXosTransfer
                    && (showXosTransferSelection || iosPairedInSuwOrTransferInSetting)) {
                EuiccLog.get().i("show option selection UI for xos transfer/download");

                // Replacing the content view means glif_layout below is found in the choice
                // layout, and every refresh rebuilds the list and both options.
                setContentView(R.layout.select_options_in_suw);
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager());
                ReflectionInflater inflater = new ReflectionInflater(this);
                ItemHierarchy parentItem = (ItemHierarchy) inflater.inflate(R.xml.carrier_items);
                RecyclerItemAdapter itemAdapter =
                        new RecyclerItemAdapter(parentItem, /* processHeader= */false,
                                /* singleSelection= */true);
                recyclerView.setAdapter(itemAdapter);
                // Taps on the list reach onItemSelected through this listener.
                itemAdapter.listener = this;
                ItemGroup itemGroup = (ItemGroup) ((ItemGroup) parentItem).findItemById(
                        R.id.carrier_list);

                // Types 1 (transfer) and 2 (download) are what the Next button and onItemSelected
                // compare against.
                SuwOptionItem xosTransferOption = new SuwOptionItem(this, 1);
                xosTransferOption.setTitle(getString(R.string.suw_sim_missing_xos_transfer_title_text));
                xosTransferOption.setSummary(
                        getString(R.string.suw_sim_missing_xos_transfer_description_text));
                itemGroup.addChild(xosTransferOption);

                SuwOptionItem downloadOption = new SuwOptionItem(this, 2);
                downloadOption.setTitle(getString(R.string.suw_sim_missing_download_title_text));
                downloadOption.setSummary(
                        getString(R.string.suw_sim_missing_download_description_text));
                itemGroup.addChild(downloadOption);

                // A rebuild rechecks the earlier choice by type and defaults to transfer. For
                // example, after the user picks download (type 2) and rotates, the new
                // downloadOption is checked.
                if (selectedOption == null || selectedOption.optionType == 1) {
                    selectedOption = xosTransferOption;
                    selectedOption.setChecked(true);
                } else {
                    selectedOption = downloadOption;
                    selectedOption.setChecked(true);
                }

                GlifLayout suwLayout = (GlifLayout) findViewById(R.id.glif_layout);
                FooterButton$Builder footerNextBuilder = new FooterButton$Builder(this);
                footerNextBuilder.setText$ar$ds(R.string.next_button);
                // Next dispatches on the checked type; any type other than 1 or 2 only logs a
                // warning and stays.
                footerNextBuilder.onClickListener = view -> {
                    if (selectedOption.optionType == 1) {
                        startXosTransferFlow();
                    } else if (selectedOption.optionType == 2) {
                        startDownloadFlow();
                    } else {
                        EuiccLog.get().w("Unexpected option type: " + selectedOption.optionType);
                    }
                };
                footerNextBuilder.theme = R.style.SudGlifButton_Primary;
                FooterButton buttonNext = footerNextBuilder.build();
                ((FooterBarMixin) suwLayout.getMixin(FooterBarMixin.class))
                        .setPrimaryButton(buttonNext);

                FooterButton$Builder footerSkipBuilder = new FooterButton$Builder(this);
                footerSkipBuilder.setText$ar$ds(R.string.skip_button);
                // Skip on the choice layout opens the same dialog as the standard footer.
                footerSkipBuilder.onClickListener = view -> showSkipDialog();
                footerSkipBuilder.theme = R.style.SudGlifButton_Secondary;
                FooterButton buttonSkip = footerSkipBuilder.build();
                ((FooterBarMixin) suwLayout.getMixin(FooterBarMixin.class))
                        .setSecondaryButton(buttonSkip);
                // The extra padding applies only under the expressive style.
                if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                    WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle(recyclerView);
                }
                return;
            }

            GlifLayout suwLayout = (GlifLayout) findViewById(R.id.glif_layout);
            // Deferred setup shows its own title and description; otherwise the insert title and
            // the superclass description are used.
            if (mCarrierInfo != null) {
                suwLayout.setHeaderText(R.string.suw_sim_missing_activity_for_delayed_setup_title);
                suwLayout.setDescriptionText(
                        getString(R.string.suw_sim_missing_activity_for_delayed_setup_decription));
            } else {
                suwLayout.setHeaderText(R.string.insert_title);
                setSimMissingDescription();
            }
            suwLayout.setProgressBarShown(false);

            // The illustration is shown only when the activation flag enables it.
            if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                    .showSimIllustration()) {
                GenericDocumentToPlatformConverter$ApiHelperForB.displayEsimIllustration(this,
                        (LottieAnimationView) findViewById(R.id.sim_lottie_illustration),
                        (IllustrationVideoView) findViewById(R.id.sim_illustration));
            }

            suwLayout.findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
            ((FooterBarMixin) suwLayout.getMixin(FooterBarMixin.class)).secondaryButton
                    .setVisibility(View.VISIBLE);
        } else {
            // A visible subscription exists, so any pSIM guide dialog is closed and the loading
            // state is shown until slot status resolves.
            closePsimGuideDialog();
            EuiccLog.get().i("show SIM loading UI");
            GlifLayout suwLayout = (GlifLayout) findViewById(R.id.glif_layout);
            suwLayout.setProgressBarShown(true);
            if (mEsimButton != null) {
                mEsimButton.setVisibility(View.GONE);
            }
            ((FooterBarMixin) suwLayout.getMixin(FooterBarMixin.class)).secondaryButton
                    .setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setFooterButton() {
        // The secondary button reads setup offline in the provisioning-profile flow and skip
        // otherwise; both primary variants start the download flow and differ only in label.
        GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);

        FooterButton$Builder footerSkipBuilder = new FooterButton$Builder(this);
        footerSkipBuilder.setText$ar$ds(isExtraForProvProfile
                ? R.string.setup_offline_button : R.string.skip_button);
        footerSkipBuilder.onClickListener = view -> showSkipDialog();
        footerSkipBuilder.theme = R.style.SudGlifButton_Secondary;
        FooterButton buttonSkip = footerSkipBuilder.build();
        ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setSecondaryButton(buttonSkip);

        FooterButton primaryButton;
        if (mCarrierInfo != null) {
            FooterButton$Builder footerNextBuilder = new FooterButton$Builder(this);
            footerNextBuilder.setText$ar$ds(R.string.next_button);
            footerNextBuilder.onClickListener = view -> {
                startDownloadFlow();
            };
            footerNextBuilder.theme = R.style.SudGlifButton_Primary;
            primaryButton = footerNextBuilder.build();
        } else {
            FooterButton$Builder footerDownloadBuilder = new FooterButton$Builder(this);
            footerDownloadBuilder.setText$ar$ds(R.string.download_esim_button);
            footerDownloadBuilder.onClickListener = view -> {
                startDownloadFlow();
            };
            footerDownloadBuilder.theme = R.style.SudGlifButton_Primary;
            primaryButton = footerDownloadBuilder.build();
        }
        ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setPrimaryButton(primaryButton);
    }

    /**
     * The style check only chooses which helper draws the dialog; both get a callback that ignores
     * its code and calls skipDialogAction.
     */
    public void showSkipDialog() {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            AppSearchEnvironmentFactory.showSuwSkipDialog(
                    this, isExtraForProvProfile, code -> skipDialogAction());
        } else {
            GlobalSearchSessionImpl$ApiHelperForT.showSuwSkipDialog(
                    this, isExtraForProvProfile, code -> skipDialogAction());
        }
    }

    public void skipDialogAction() {
        // Skipping returns RESULT_FIRST_USER, records UI action 70 and an opt-in metric, then
        // closes.
        setResult(RESULT_FIRST_USER);
        ServerLog.get().logUiAction(70);
        EsimSetupFunctions.logOptinMetric(simMissingScreenKey,
                "SimMissingScreenEsimFlowSkipped", getApplicationContext(), true);
        finish();
        BuildCompat.isAtLeastU();
    }

    /**
     * The transfer option: the caller gets result 1 (RESULT_FIRST_USER) and starts the transfer
     * flow itself.
     */
    public void startXosTransferFlow() {
        EsimSetupFunctions.logOptinMetric(simMissingScreenKey,
                "simMissingScreenXosTransferOption", getApplicationContext(), true);
        // Unlike the download and skip exits, no ServerLog action is recorded here.
        setResult(RESULT_FIRST_USER);
        finish();
    }

    public void startDownloadFlow() {
        EsimSetupFunctions.logOptinMetric(simMissingScreenKey,
                "simMissingScreeneSimDownloadOption", getApplicationContext(), true);
        ServerLog.get().logUiAction(67);
        // The caller's original intent, if present, is passed on to the activation activity.
        Intent activationIntent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableExtra(getIntent(), "original_intent", Intent.class);
        // In the legacy transfer flow the caller handles the download after RESULT_OK; otherwise
        // activation starts here.
        if (mLegacyTransferFlow) {
            setResult(RESULT_OK);
        } else {
            CurrentSuwInitActivity.startActivationActivity(this, activationIntent);
        }
        finish();
        BuildCompat.isAtLeastU();
    }

    /**
     * Returns true only within 30 seconds of creation and while euicc_provisioned is unset, read
     * as the default -1. For example, created at 1000 ms: at 20000 ms the 19000 ms gap means the
     * setting is checked, while at 31000 ms the result is false whatever the setting holds. Any
     * stored value other than -1 counts as ready.
     */
    public boolean waitingForEsimReady() {
        if (SystemClock.uptimeMillis() - mCreatedUptimeMillis >= 30000L) {
            return false;
        }
        return Settings.Global.getInt(getContentResolver(), "euicc_provisioned", -1) == -1;
    }
}
