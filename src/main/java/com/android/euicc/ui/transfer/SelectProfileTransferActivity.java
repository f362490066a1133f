/*
 * Shows the profiles offered for transfer and lets the user choose one, or several when
 * multi-select is on, before moving to the next transfer step. onCreate reads the profile list
 * from the intent and sorts it. It then marks the starting selection and calls updateUi, which
 * builds either a RecyclerView of selection items or a ListView, plus the footer buttons and
 * header text. Clicks, child-screen results and back presses update profileList's mChecked flags,
 * selectedPos or selectedPositions, and exitReason. finish logs one selection event from that
 * state, and onDestroy cancels the sidecar transfer while endTransferSession is true.
 */
package com.android.euicc.ui.transfer;

import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;

import com.google.android.setupcompat.template.FooterButton$Builder;

import static androidx.appsearch.app.AppSearchEnvironmentFactory.getPersistableParcelableArrayListExtra;
import static androidx.appsearch.app.AppSearchEnvironmentFactory.getSubIntent;
import static androidx.appsearch.app.AppSearchEnvironmentFactory.showCancelTransferDialog;
import static androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB.getTransferableProfilesCount;
import static androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceTypeOrCapabilityMismatch;
import static androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice;
import static androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData;
import static androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle;
import static androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableArrayListExtra;
import static androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra;
import static androidx.core.os.BuildCompat.isAtLeastU;
import static com.android.euicc.storage.EuiccPrefs.getStartTransferOrConversionTime;
import static com.android.euicc.storage.EuiccPrefs.setStartTransferOrConversionTime;
import static com.google.android.wizardmanager.WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Activity for selecting profile for transfer */
public class SelectProfileTransferActivity extends BaseActivity
        implements View.OnClickListener, RecyclerItemAdapter$OnItemSelectedListener {

    /**
     * Request codes for child screens, matched in onActivityResult; REQUEST_SELECT_PROFILE_ERROR
     * is the code onClickLearnMore starts the error screen with.
     */
    private static final int REQUEST_SELECT_OPERATOR_SUBSCRIPTION = 1;
    private static final int REQUEST_SELECT_PROFILE_ERROR = 2;

    /**
     * Result codes that child screens send back: RESULT_SELECT_OPERATOR_ERROR is passed on to the
     * caller as RESULT_ERROR, and RESULT_DOWNLOAD_ESIM_PROFILE from the error screen sends the
     * user down the download path.
     */
    private static final int RESULT_SELECT_OPERATOR_ERROR = 2;
    private static final int RESULT_DOWNLOAD_ESIM_PROFILE = 5;

    /**
     * Codes this screen emits: RESULT_ERROR is set as the activity result, and RESULT_CANCEL,
     * RESULT_DOWNLOAD_ESIM and RESULT_TRANSFER are stored in exitReason for the selection log;
     * RESULT_TRANSFER is also set as the result in the orchestrated download path.
     */
    public static final int RESULT_ERROR = 8;
    public static final int RESULT_CANCEL = 14;
    public static final int RESULT_DOWNLOAD_ESIM = 15;
    public static final int RESULT_TRANSFER = 17;

    /**
     * Reason passed to TransferProfileSidecar.cancelTransfer by the confirmed cancel dialog and by
     * onDestroy.
     */
    private static final int USER_CANCEL = 110;

    /**
     * Extra keys shared with other screens: the profile list travels under TRANSFER_PROFILES_LIST,
     * and PREVIOUS_PAGE tells the flow controller which screen started it.
     */
    public static final String TRANSFER_PROFILES_LIST = "TRANSFER_PROFILES_LIST";
    public static final String PREVIOUS_PAGE = "PREVIOUS_PAGE";
    /**
     * Bundle key that keeps profileSelectionStartTime across recreation, so the measured selection
     * time is not restarted.
     */
    private static final String KEY_PROFILE_SELECTION_START_TIME = "profile_selection_start_time";

    /**
     * Screen key that the impression and opt-in metrics are reported under during setup wizard.
     */
    public ScreenKey selectProfileTransferScreen;

    /**
     * Built only in the non-expressive layout; the list click handler and onActivityResult call
     * notifyDataSetChanged on it to redraw changed mChecked flags.
     */
    public ProfileArrayAdapter profileArrayAdapter;
    /**
     * At most one of these two is assigned, depending on the layout style; onClick compares the
     * clicked view with both by identity.
     */
    private ViewGroup downloadEsimButton;
    /**
     * Group inside the RecyclerView adapter that holds one selection item per profile, in
     * profileList order, so getItemAt(selectedPos) returns the item for that profile.
     */
    private ItemGroup carrierList;
    private MaterialButton manualAddButton;
    /**
     * Index into profileList of the single selected profile; in multi-select mode it still holds
     * the first profile checked at startup.
     */
    public int selectedPos;
    /**
     * Indices of checked profiles, used only in multi-select mode; entries are removed with
     * Integer.valueOf so remove works by value, not by index.
     */
    public final List<Integer> selectedPositions = new ArrayList<>();
    public boolean enableMultiProfileSelection;

    public boolean transferFromSetting;

    /**
     * Profiles in display order; the list itself cannot change, but its TransferProfileInfo
     * elements are shared and their mChecked flags are changed in place by every selection
     * handler. It stays null when the intent carried no profiles.
     */
    public ImmutableList<TransferProfileInfo> profileList;

    /**
     * While true, onDestroy cancels the sidecar transfer with USER_CANCEL; it starts out true.
     */
    public boolean endTransferSession = true;

    /**
     * Exit reason reported by finish; it stays RESULT_TRANSFER unless the download path or
     * handleBackOrCancel overwrites it before finishing.
     */
    public int exitReason = RESULT_TRANSFER;

    /**
     * Elapsed-realtime start of profile selection; 0 means not yet set. onResume fills it in, and
     * onSaveInstanceState and onCreate carry it across recreation.
     */
    private long profileSelectionStartTime;
    /**
     * Stops finish from logging more than once; onResume clears it so a later finish can log
     * again.
     */
    private boolean isProfileSelectionEventLogged = false;

    @Override
    protected int getUiActionCode() {
        return 53;
    }

    /**
     * Packs every launch parameter into a DualIntent. The profile list is stored with the
     * TRANSFER_PROFILE_INFO creator, which deserializeIntentIfNeeded reads back with the same
     * creator. The extras class loader is set so TransferProfileInfo parcels can be unmarshalled.
     */
    public static DualIntent getDualIntent(
            Context context,
            boolean inSetupWizard,
            DualIntent originalIntent,
            List<TransferProfileInfo> transferredProfileList,
            boolean transferFromSetting,
            boolean isExtraForProvProfile,
            boolean isEmptySmds,
            boolean isCloudTransfer) {
        DualIntent dualIntent = new DualIntent(context, SelectProfileTransferActivity.class);
        dualIntent.putExtra("in_setup_wizard", inSetupWizard);
        dualIntent.putExtra$ar$ds$8e41b328_0("original_intent", originalIntent);
        dualIntent.putExtra$ar$ds$5583fa51_0(
                        TRANSFER_PROFILES_LIST, transferredProfileList, CarrierInfoList$PersistableCreator.TRANSFER_PROFILE_INFO);
        dualIntent.putExtra("transfer_from_setting", transferFromSetting);
        dualIntent.putExtra("for_prov_profile", isExtraForProvProfile);
        dualIntent.putExtra("is_smds_result_empty", isEmptySmds);
        dualIntent.putExtra("is_cloud_transfer", isCloudTransfer);
        dualIntent.setExtrasClassLoader(TransferProfileInfo.class.getClassLoader());
        return dualIntent;
    }

    /**
     * Creates instance of select profile transfer.
     *
     * @param packageContext context to be used to create an Intent
     * @param inSetupWizard boolean to check for SUW flow
     * @param originalIntent the original intent
     * @param transferredProfileList list of profiles selected to be transferred
     * @param transferFromSetting present when a transfer is invoked from settings
     * @param isExtraForProvProfile boolean for whether transfer is for provisional profile
     * @param isEmptySmds if smds is empty
     * @param isCloudTransfer whether the transfer is a cloud transfer
     * @return intent for the activity
     */
    public static Intent getIntent(
            Context packageContext,
            boolean inSetupWizard,
            Intent originalIntent,
            ArrayList<TransferProfileInfo> transferredProfileList,
            boolean transferFromSetting,
            boolean isExtraForProvProfile,
            boolean isEmptySmds,
            boolean isCloudTransfer) {
        // A null originalIntent stays null and is not wrapped; the plain Intent is taken from the
        // DualIntent's intent field.
        return getDualIntent(
                        packageContext,
                        inSetupWizard,
                        originalIntent != null ? new DualIntent(originalIntent, null) : null,
                        transferredProfileList,
                        transferFromSetting,
                        isExtraForProvProfile,
                        isEmptySmds,
                        isCloudTransfer)
                .intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Multi-profile selection needs both conditions: setup wizard and the experiment flag. In
        // settings the screen always uses single selection.
        boolean enableSuwPanAndroidMultiSimTransfer =
                EsimActivation.INSTANCE.get().enableSuwPanAndroidMultiSimTransfer();
        enableMultiProfileSelection = inSetupWizard && enableSuwPanAndroidMultiSimTransfer;
        // Restoring the start time here makes onResume's zero check keep it instead of restarting
        // the clock.
        if (savedInstanceState != null) {
            profileSelectionStartTime =
                    savedInstanceState.getLong(KEY_PROFILE_SELECTION_START_TIME);
        }
        EuiccLog.get()
                .i(
                        "SelectProfileTransferActivity: enableMultiProfileSelection: %b, inSetupWizard: %b,"
                                + " enableSuwPanAndroidMultiSimTransfer: %b, isCloudTransfer: %b,"
                                + " profileSelectionStartTime: %d",
                        enableMultiProfileSelection,
                        inSetupWizard,
                        enableSuwPanAndroidMultiSimTransfer,
                        isCloudTransfer,
                        profileSelectionStartTime);
        // The two layouts have different view IDs, and updateUi branches on the same check;
        // onConfigurationChanged and the error-screen result repeat this choice before rebuilding.
        if (shouldApplyGlifExpressiveStyle(this)) {
            setContentView(R.layout.select_profile_transfer);
        } else {
            setContentView(R.layout.transfer_esim_select_activity);
        }

        selectProfileTransferScreen = ScreenKey.of("EuiccSelectProfileTransfer", this);

        ArrayList<TransferProfileInfo> transferProfilesList =
                (ArrayList) getParcelableArrayListExtra(getIntent(), TRANSFER_PROFILES_LIST, TransferProfileInfo.class);
        transferFromSetting = getIntent().getBooleanExtra("transfer_from_setting", false);

        List<TransferProfileInfo> profiles =
                Collections.unmodifiableList(transferProfilesList);

        if (profiles == null || profiles.isEmpty()) {
            // Profile list not found, unable to select the profile
            EuiccLog.get().w("Profile List not found. unable to select the profile");
        } else {
            // Splits profiles into three buckets so the display order puts transferable profiles
            // first, then non-transferable psims, then the rest, keeping input order within each
            // bucket.
            ArrayList<TransferProfileInfo> transferrableProfiles = new ArrayList<>();
            ArrayList<TransferProfileInfo> nonTransferrableNonPsims = new ArrayList<>();
            ArrayList<TransferProfileInfo> nonTransferrablePsims = new ArrayList<>();
            // Example: input [A non-transferable psim, B transferable, C non-transferable
            // non-psim] becomes [B, A, C] after the addAll calls below.
            for (TransferProfileInfo profileInfo : profiles) {
                if (profileInfo.mTransferable) {
                    transferrableProfiles.add(profileInfo);
                } else if (isNonTransferablePsim$ar$ds(profileInfo)) {
                    nonTransferrablePsims.add(profileInfo);
                } else {
                    nonTransferrableNonPsims.add(profileInfo);
                }
            }
            // set head of list to be transferrable profiles,
            // followed by non transferrable psims,
            // followed by all other profiles.
            transferrableProfiles.addAll(nonTransferrablePsims);
            transferrableProfiles.addAll(nonTransferrableNonPsims);
            // Immutable copy; every later index (selectedPos, selectedPositions, item IDs) refers
            // to this order.
            profileList = ImmutableList.copyOf(transferrableProfiles);

            // Only the first checked profile sets selectedPos. For example, with checked flags
            // at positions 1 and 3, selectedPos is 1, and in multi-select mode both positions are
            // tracked in selectedPositions.
            int pos = 0;
            boolean found = false;
            for (TransferProfileInfo profile : profileList) {
                if (profile.mChecked) {
                    if (!found) {
                        selectedPos = pos;
                        found = true;
                    }
                    if (enableMultiProfileSelection) {
                        selectedPositions.add(pos);
                    }
                }
                // pos counts every profile, checked or not, so recorded positions line up with
                // profileList indices.
                ++pos;
            }
            // no checked profile, set checked = true and select pos to be 0 for the first
            // transferrable profile or non transferrable psim
            if (!found) {
                // Because transferable profiles and then psims were sorted to the head, the first
                // match, if any, is at index 0, which is why selectedPos is set to 0. If nothing
                // matches, no profile is checked and selectedPos keeps its default of 0.
                for (TransferProfileInfo profile : profileList) {
                    if (profile.mTransferable || isNonTransferablePsim$ar$ds(profile)) {
                        profile.mChecked = true;
                        selectedPos = 0;
                        if (enableMultiProfileSelection) {
                            selectedPositions.add(selectedPos);
                        }
                        break;
                    }
                }
            }
        }
        // Builds the views from profileList and the selection state set above, so it must run
        // after the sort and the initial selection.
        updateUi();

        // The stored time is written only when it holds -1, so an earlier transfer or conversion
        // start is not overwritten.
        if (getStartTransferOrConversionTime() == -1) {
            setStartTransferOrConversionTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The screen is kept on only while this activity is in the foreground; onResume sets the
        // flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Impressions are reported only in the setup wizard flow, matching the opt-in metric in
        // onDownloadEsimClick.
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(selectProfileTransferScreen,
                    "EuiccSelectProfileTransfer", getApplicationContext());
        }

        // Set only when still 0, so returning from the learn-more screen or recreating the
        // activity keeps the original start and the logged duration covers the whole selection.
        if (profileSelectionStartTime == 0) {
            profileSelectionStartTime = SystemClock.elapsedRealtime();
        }
        // Clearing the guard lets the next finish after this resume log a selection event.
        isProfileSelectionEventLogged = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putLong(KEY_PROFILE_SELECTION_START_TIME, profileSelectionStartTime);
    }

    /** Checks if the profile is transferred through its carrier's app (transfer type 1) */
    public static final boolean usesCarrierAppForTransfer$ar$ds(TransferProfileInfo profile) {
        // Returns false when the transfer data or its metadata is missing, so only profiles with a
        // transfer type of 1 count.
        ProfileTransferData data = profile.mProfileTransferData;
        return data != null && data.profileTransferMetaData != null
                && data.profileTransferMetaData.transferType == 1;
    }

    /** Checks if the profile is a non transferable psim */
    public static final boolean isNonTransferablePsim$ar$ds(TransferProfileInfo profile) {
        // A psim profile whose transfer failure is not a device type or capability mismatch
        return !profile.mTransferable
                && !isDeviceTypeOrCapabilityMismatch(
                        profile.mProfileTransferData.profileTransferMetaData.transferFailureType)
                && profile.getProfileType() == 1;
    }

    @Override
    protected void deserializeIntentIfNeeded() {
        // Replaces the original-intent and profile-list extras with values rebuilt from the
        // persisted form written by getDualIntent, using the same creator, so later
        // getParcelableExtra and getParcelableArrayListExtra reads see plain objects.
        getIntent()
                .putExtra("original_intent", getSubIntent(getIntent(), "original_intent"))
                .putParcelableArrayListExtra(
                        TRANSFER_PROFILES_LIST,
                        getPersistableParcelableArrayListExtra(
                                getIntent(), TRANSFER_PROFILES_LIST,
                                CarrierInfoList$PersistableCreator.TRANSFER_PROFILE_INFO, TransferProfileInfo.class));
    }

    private void onDownloadEsimClick() {
        // The opt-in metric is reported only in setup wizard, under the same screen key as the
        // impression.
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(selectProfileTransferScreen,
                    "SelectProfileTransferOptInDownloadEsim", getApplicationContext(),
                    true);
        }

        // Set before finish runs, so the selection event records that the user left to download an
        // eSIM.
        exitReason = RESULT_DOWNLOAD_ESIM;

        Intent intent;
        // Cloud transfers open the SIM-missing screen with discovery skipped. Other transfers go
        // to the flow controller with a download trigger, the original intent, the profile list
        // and the provisioning and SM-DS flags.
        if (isCloudTransfer) {
            intent =
                    SimMissingActivity.getIntent(this, inSetupWizard)
                            .putExtra("show_page_without_discovery", true);
        } else {
            ArrayList<TransferProfileInfo> transferProfilesList =
                    (ArrayList) getParcelableArrayListExtra(getIntent(), TRANSFER_PROFILES_LIST, TransferProfileInfo.class);
            Intent originalIntent =
                    (Intent) getParcelableExtra(getIntent(), "original_intent", Intent.class);
            // FLAG_ACTIVITY_FORWARD_RESULT makes the started activity's result go to this
            // activity's caller, since this screen finishes right away.
            intent =
                    SuwFlowControllerActivity.getIntent(this, inSetupWizard, originalIntent)
                            .putExtra("TRIGGER_ESIM_DOWNLOAD", true)
                            .putExtra(PREVIOUS_PAGE, SelectProfileTransferActivity.class.getSimpleName())
                            .putExtra("for_prov_profile", isExtraForProvProfile)
                            .putExtra("is_smds_result_empty", isEmptySmds)
                            .putParcelableArrayListExtra(TRANSFER_PROFILES_LIST, transferProfilesList)
                            .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        try {
            // In the orchestrated flow with the transfer flag on, no activity is started;
            // RESULT_TRANSFER is returned to the caller instead.
            if (useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                setResult(RESULT_TRANSFER);
            } else {
                startActivity(intent);
            }
        } finally {
            // finish sits in finally, so the screen closes and logs its exit even if startActivity
            // throws.
            finish();
            isAtLeastU();
        }
    }

    @Override
    public void finish() {
        if (!isProfileSelectionEventLogged) {
            try {
                isProfileSelectionEventLogged = true;
                int numTransfers = 1;
                // Example: in multi-select mode with selectedPositions [0, 2], numTransfers is 2.
                // In single mode it is 1 only when selectedPos is inside the list and that profile
                // is still checked, so a missing or empty list gives 0.
                if (enableMultiProfileSelection) {
                    numTransfers = selectedPositions.size();
                } else if (profileList != null
                        && !profileList.isEmpty()
                        && selectedPos < profileList.size()
                        && profileList.get(selectedPos).mChecked) {
                    // Radio button case, checked by default.
                    numTransfers = 1;
                } else {
                    numTransfers = 0;
                }
                // Any exception from logging is caught and logged, so super.finish still runs and
                // the screen always closes.
                logEsimTransferEventData(
                        31,
                        profileSelectionStartTime,
                        null,
                        exitReason,
                        733,
                        transferFromSetting,
                        numTransfers,
                        "");
            } catch (Exception e) {
                EuiccLog.get().e("Error logging profile selection event", e);
            }
        }
        super.finish();
    }

    private void updateUi() {
        if (shouldApplyGlifExpressiveStyle(this)) {
            // Expressive style: selection items are added to the carrier_list group of an adapter
            // inflated from XML, and this activity receives item selections through
            // onItemSelected.
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager());
            RecyclerItemAdapter adapter =
                    new RecyclerItemAdapter(
                            (ItemHierarchy)
                                    new ReflectionInflater(SelectProfileTransferActivity.this)
                                            .inflate(R.xml.carrier_items),
                            false,
                            (isAtLeastU() || !inSetupWizard));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemSelectedListener(this);
            carrierList =
                    (ItemGroup) adapter.getRootItemGroup().findItemById(R.id.carrier_list);
            // Each item's ID is its index in profileList; onItemSelected uses getId as that index,
            // and getItemAt(selectedPos) needs the children in the same order.
            int index = 0;
            for (TransferProfileInfo profile : profileList) {
                TransferProfileInfoSelectionItem profileSelectionItemList;
                if (enableMultiProfileSelection) {
                    profileSelectionItemList =
                            new TransferProfileInfoSelectionItem(
                                    SelectProfileTransferActivity.this,
                                    profile,
                                    transferFromSetting,
                                    null);
                } else {
                    profileSelectionItemList =
                            new TransferProfileInfoSelectionItem(
                                    SelectProfileTransferActivity.this,
                                    profile,
                                    transferFromSetting);
                }

                EuiccLog.get().i("setClickLearnMoreListener");
                profileSelectionItemList.listener =
                        SelectProfileTransferActivity.this;
                // The item starts with the mChecked state chosen in onCreate, or as changed by a
                // later selection when the UI is rebuilt.
                profileSelectionItemList.setChecked(profile.mChecked);
                profileSelectionItemList.setId(index++);
                carrierList.addChild(profileSelectionItemList);
            }
            applyPartnerCustomizationExtraPaddingStyle(recyclerView);
        } else {
            ListView selectProfileListView = findViewById(R.id.profile_list);

            // Multi-select rows use checkboxes and single-select rows use radio buttons; the
            // adapter shares profileList, so changing mChecked and calling notifyDataSetChanged
            // redraws the marks.
            int id =
                    enableMultiProfileSelection
                            ? R.layout.checkbox_profile_item
                            : R.layout.radio_button_item;

            profileArrayAdapter =
                    new ProfileArrayAdapter(
                            SelectProfileTransferActivity.this,
                            id,
                            profileList,
                            transferFromSetting);

            EuiccLog.get().i("setClickLearnMoreListener");
            profileArrayAdapter.listener = SelectProfileTransferActivity.this;
            selectProfileListView.setAdapter(profileArrayAdapter);
            // Toggles the clicked profile, or moves the single selection to it.
            selectProfileListView.setOnItemClickListener(
                    (parent, view, position, id1) -> {
                        // Example: in multi mode with [0, 2] selected, tapping 2 leaves [0] and
                        // unchecks profile 2. In single mode, tapping 3 while selectedPos is 1
                        // moves the check from 1 to 3, and tapping the selected row does nothing,
                        // so the single selection cannot be cleared.
                        if (enableMultiProfileSelection) {
                            if (selectedPositions.contains(Integer.valueOf(position))) {
                                selectedPositions.remove(Integer.valueOf(position));
                                profileList.get(position).mChecked = false;
                            } else {
                                selectedPositions.add(Integer.valueOf(position));
                                profileList.get(position).mChecked = true;
                            }
                        } else if (selectedPos != position) {
                            profileList.get(selectedPos).mChecked = false;
                            profileList.get(position).mChecked = true;
                            selectedPos = position;
                        }
                        profileArrayAdapter.notifyDataSetChanged();
                    });
            selectProfileListView.setVisibility(View.VISIBLE);
        }

        // The "use a different network" entry is offered in setup wizard and in cloud transfers,
        // but not for a non-cloud transfer started from settings.
        if (!transferFromSetting || isCloudTransfer) {
            if (shouldApplyGlifExpressiveStyle(this)) {
                manualAddButton = findViewById(R.id.icon_button1);
                manualAddButton.setOnClickListener(this);
                manualAddButton.setText(R.string.use_different_network_button);
                manualAddButton.setVisibility(View.VISIBLE);
            } else {
                // Non-expressive style reuses the esim_layout row inside the GLIF content frame as
                // the button, setting its icon and title by hand.
                GlifLayout layout = findViewById(R.id.glif_layout);
                ViewGroup container = layout.findViewById(R.id.content_frame);
                ViewGroup manualLayout = container.findViewById(R.id.esim_layout);

                downloadEsimButton = manualLayout;
                downloadEsimButton.setOnClickListener(this);
                ImageView iconView = downloadEsimButton.findViewById(R.id.sud_items_icon);
                iconView.setImageDrawable(getDrawable(R.drawable.ic_add));
                TextView titleView = downloadEsimButton.findViewById(R.id.sud_items_title);
                titleView.setText(R.string.use_different_network_button);
            }
        }

        // True when the list is null or empty, or when the first profile in display order has a
        // failure type other than 2. Example: a first profile with failure type 2 gives false.
        boolean isSourceDeviceLocked =
                (profileList == null
                                || profileList.isEmpty()
                                || profileList
                                                .get(0)
                                                .mProfileTransferData
                                                .profileTransferMetaData
                                                .transferFailureType
                                        != 2)
                        ? true
                        : false;
        EuiccLog.get().i("isSourceDeviceLocked: %b", isSourceDeviceLocked);
        ImmutableList<TransferProfileInfo> profiles = profileList;

        final boolean hasTransferableProfiles;
        // On an eSIM-only device a transferable profile is required. Otherwise an unchecked
        // profile is also enough; for example, two non-transferable profiles with one unchecked
        // count as having transferable profiles.
        if (isEsimOnlyDevice(this)) {
            hasTransferableProfiles = getTransferableProfilesCount(profiles) > 0;
        } else {
            // Transferable count = 0 indicates either no local profiles found or the profiles are
            // loading. in such situation check, if profile available, and not checked, we show
            // settings like the profile is downloadable and allow user to move forward.
            hasTransferableProfiles =
                    getTransferableProfilesCount(profiles) > 0
                            || profiles.stream().anyMatch(profile -> !profile.mChecked);
        }
        GlifLayout layout = findViewById(R.id.glif_layout);

        // Footer choices: with transferable profiles, a Transfer primary button plus Cancel
        // (settings) or Skip (setup wizard); without them, OK or Cancel in settings, or in setup
        // wizard a Next button that exits like Skip.
        if (hasTransferableProfiles) {
            FooterButton transferButton;
            FooterButton$Builder transferBuilder = new FooterButton$Builder(getApplicationContext());
            transferBuilder
                    .setText(getString(R.string.transfer_button))
                    .setListener(this::onNextClick)
                    .setButtonType(FooterButton.ButtonType.NEXT)
                    .setTheme(R.style.SudGlifButton_Primary);
            transferButton = transferBuilder.build();
            ((FooterBarMixin) layout.getMixin(FooterBarMixin.class))
                    .setPrimaryButton(transferButton);

            if (transferFromSetting) {
                FooterButton cancelButton;
                FooterButton$Builder cancelBuilder = new FooterButton$Builder(getApplicationContext());
                cancelBuilder
                        .setText(R.string.cancel_button)
                        .setListener(this::cancel)
                        .setButtonType(FooterButton.ButtonType.CANCEL)
                        .setTheme(R.style.SudGlifButton_Secondary);
                cancelButton = cancelBuilder.build();
                ((FooterBarMixin) layout.getMixin(FooterBarMixin.class))
                        .setSecondaryButton(cancelButton);
            } else {
                FooterButton skipButton;
                FooterButton$Builder skipBuilder = new FooterButton$Builder(getApplicationContext());
                skipBuilder
                        .setText(R.string.skip_button)
                        .setListener(this::cancelWithError)
                        .setButtonType(FooterButton.ButtonType.SKIP)
                        .setTheme(R.style.SudGlifButton_Secondary);
                skipButton = skipBuilder.build();
                ((FooterBarMixin) layout.getMixin(FooterBarMixin.class))
                        .setSecondaryButton(skipButton);
            }
        } else {
            if (transferFromSetting) {
                FooterButton cancelBtn;
                FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
                builder
                        .setText(
                                isCloudTransfer
                                        ? R.string.ok_button
                                        : R.string.cancel_button)
                        .setListener(this::cancel)
                        .setButtonType(FooterButton.ButtonType.CANCEL)
                        .setTheme(R.style.SudGlifButton_Secondary);
                cancelBtn = builder.build();
                ((FooterBarMixin) layout.getMixin(FooterBarMixin.class))
                        .setSecondaryButton(cancelBtn);
            } else {
                FooterButton nextButton;
                FooterButton$Builder nextBuilder = new FooterButton$Builder(getApplicationContext());
                nextBuilder
                        .setText(R.string.next_button)
                        .setListener(this::cancelWithError)
                        .setButtonType(FooterButton.ButtonType.NEXT)
                        .setTheme(R.style.SudGlifButton_Secondary);
                nextButton = nextBuilder.build();

                // The Next button goes in the secondary slot in expressive style and in the
                // primary slot otherwise; either way it calls cancelWithError.
                if (shouldApplyGlifExpressiveStyle(this)) {
                    ((FooterBarMixin) layout.getMixin(FooterBarMixin.class))
                            .setSecondaryButton(nextButton);
                } else {
                    ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setPrimaryButton(nextButton);
                }
            }
        }
        GlifLayout glifLayout = findViewById(R.id.glif_layout);
        String header;
        String description;
        // The error header appears only when isSourceDeviceLocked is true and nothing counts as
        // transferable; otherwise the normal selection title shows. In both cases the description
        // depends on whether the flow came from settings.
        if (isSourceDeviceLocked && !hasTransferableProfiles) {
            header = getString(R.string.non_transferable_profile_transfer_error_title);
            description =
                    transferFromSetting
                            ? getString(
                                    R.string.non_transferable_profile_transfer_error_description_in_setting)
                            : getString(R.string.non_transferable_profile_transfer_error_description);
        } else {
            header = getString(R.string.select_profile_transfer_title);
            description =
                    transferFromSetting
                            ? getString(R.string.select_profile_transfer_description_in_settings)
                            : getString(R.string.select_profile_transfer_description_in_suw);
        }
        glifLayout.setHeaderText(header);
        glifLayout.setDescriptionText(description);
    }

    @Override
    public void onClick(View v) {
        // Only the view that updateUi assigned for the current style can match; other clicks are
        // ignored.
        if (v == manualAddButton || v == downloadEsimButton) {
            onDownloadEsimClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().i("onActivityResult:requestCode[%d], resultCode[%d]", requestCode, resultCode);

        // For the operator result, RESULT_CANCELED closes this screen when the transfer is not a
        // cloud transfer. For a cloud transfer it falls through to default, which marks the stored
        // selection as checked again. RESULT_FIRST_USER is passed through, and
        // RESULT_SELECT_OPERATOR_ERROR becomes RESULT_ERROR.
        switch (requestCode) {
            case REQUEST_SELECT_OPERATOR_SUBSCRIPTION:
                switch (resultCode) {
                    case RESULT_CANCELED:
                        if (!isCloudTransfer) {
                            setResult(RESULT_CANCELED);
                            finish();
                            break;
                        }
                        // fall through
                    default:
                        // Restores check marks from selectedPositions or selectedPos, through the
                        // selection items in expressive style or through profileList and the
                        // adapter otherwise.
                        if (shouldApplyGlifExpressiveStyle(this)) {
                            if (enableMultiProfileSelection) {
                                for (int selectedPosition : selectedPositions) {
                                    ((TransferProfileInfoSelectionItem) carrierList.getItemAt(selectedPosition))
                                            .setChecked(true);
                                }
                            } else {
                                TransferProfileInfoSelectionItem selectedItem =
                                        (TransferProfileInfoSelectionItem) carrierList.getItemAt(selectedPos);
                                selectedItem.setChecked(true);
                            }
                        } else {
                            if (enableMultiProfileSelection) {
                                for (int selectedPosition : selectedPositions) {
                                    profileList.get(selectedPosition).mChecked = true;
                                    profileArrayAdapter.notifyDataSetChanged();
                                }
                            } else {
                                profileList.get(selectedPos).mChecked = true;
                                profileArrayAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case RESULT_FIRST_USER:
                        setResult(RESULT_FIRST_USER);
                        finish();
                        break;
                    case RESULT_SELECT_OPERATOR_ERROR:
                        setResult(RESULT_ERROR);
                        finish();
                        break;
                }
                break;
            case REQUEST_SELECT_PROFILE_ERROR:
                // RESULT_DOWNLOAD_ESIM_PROFILE from the error screen takes the same path as the
                // download button; any other result rebuilds the layout and views, with the
                // selection kept in profileList's mChecked flags.
                if (resultCode == RESULT_DOWNLOAD_ESIM_PROFILE) {
                    onDownloadEsimClick();
                } else {
                    if (shouldApplyGlifExpressiveStyle(this)) {
                        setContentView(R.layout.select_profile_transfer);
                    } else {
                        setContentView(R.layout.transfer_esim_select_activity);
                    }
                    updateUi();
                }
                break;
        }
    }

    /**
     * Opens the error details for one profile, passing the cloud-transfer flag along; the result
     * comes back to onActivityResult under REQUEST_SELECT_PROFILE_ERROR.
     */
    public void onClickLearnMore(TransferProfileInfo transferProfileInfo) {
        EuiccLog.get().i("onClickLearnMore");
        Intent intent =
                SelectTransferProfileErrorActivity.getIntent(
                                this, inSetupWizard, transferProfileInfo, transferFromSetting)
                        .putExtra("is_cloud_transfer", isCloudTransfer);
        startActivityForResult(intent, REQUEST_SELECT_PROFILE_ERROR);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // The views are rebuilt from scratch, and updateUi restores the selection from the fields
        // because the mChecked flags, selectedPos and selectedPositions live on this activity, not
        // in the views.
        if (shouldApplyGlifExpressiveStyle(this)) {
            setContentView(R.layout.select_profile_transfer);
        } else {
            setContentView(R.layout.transfer_esim_select_activity);
        }
        updateUi();
    }

    @Override
    public void onItemSelected(IItem item) {
        TransferProfileInfoSelectionItem carrierInfoSelectionItem =
                (TransferProfileInfoSelectionItem) item;
        // Items that are not available ignore taps in both modes. The item ID is the profileList
        // index set in updateUi, so toggling updates the profile flag, the item's check mark and
        // selectedPositions together.
        if (enableMultiProfileSelection) {
            if (!carrierInfoSelectionItem.isAvailable()) {
                return;
            }
            // Get position selected item.
            int position = carrierInfoSelectionItem.getId();
            if (selectedPositions.contains(Integer.valueOf(position))) {
                selectedPositions.remove(Integer.valueOf(position));
                profileList.get(position).mChecked = false;
                carrierInfoSelectionItem.setChecked(false);
            } else {
                selectedPositions.add(Integer.valueOf(position));
                profileList.get(position).mChecked = true;
                carrierInfoSelectionItem.setChecked(true);
            }
        } else {
            if (!carrierInfoSelectionItem.isAvailable()) {
                return;
            }
            // Example: with selectedPos 0 and item 2 tapped, profile 0 and its item are unchecked,
            // profile 2 and its item are checked, and selectedPos becomes 2; tapping the selected
            // item changes nothing.
            int index = carrierInfoSelectionItem.getId();
            if (selectedPos != index) {
                carrierInfoSelectionItem.setChecked(true);
                profileList.get(selectedPos).mChecked = false;
                profileList.get(index).mChecked = true;
                TransferProfileInfoSelectionItem oldItem =
                        (TransferProfileInfoSelectionItem) carrierList.getItemAt(selectedPos);
                oldItem.setChecked(false);
                selectedPos = index;
            }
        }
    }

    /**
     * Opens the next step with the selected profiles: the carrier's app, the confirm screen, the
     * transfer itself, or the insert-SIM screen, as the transfer button's handler decides.
     */
    private void onNextClick(View v) {
        new TransferActivityClickListener(this, 17).onClick(v);
    }

    /** Calls to cancel(). */
    private void cancel(View v) {
        handleBackOrCancel();
    }

    /**
     * Runs when the settings cancel dialog is confirmed: the sidecar transfer is cancelled with
     * USER_CANCEL before the usual cancel exit.
     */
    public void cancelDialogAction() {
        TransferProfileSidecar.get().cancelTransfer(USER_CANCEL);
        handleBackOrCancel();
    }

    /**
     * Calls BaseActivity's back handling directly, so this class's onBackPressed dialog is skipped
     * and exitReason is not changed to RESULT_CANCEL.
     */
    public void cancelWithError(View v) {
        setResult(RESULT_ERROR);
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // From settings, back asks for confirmation first: the dialog's callback calls
        // cancelDialogAction, and returning here keeps the screen open until then. The two dialog
        // helpers match the two layout styles.
        if (transferFromSetting) {
            if (shouldApplyGlifExpressiveStyle(this)) {
                showCancelTransferDialog(this, code -> cancelDialogAction());
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showCancelTransferDialog(this, code -> cancelDialogAction());
            }
            return;
        }
        handleBackOrCancel();
    }

    void handleBackOrCancel() {
        // Sets exitReason before leaving so the selection event logs a cancel, then calls
        // BaseActivity's back handling directly so this class's override and its dialog are not
        // entered again.
        exitReason = RESULT_CANCEL;
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        isAtLeastU();
    }

    @Override
    protected void onDestroy() {
        // Cancels the sidecar transfer with USER_CANCEL each time the activity is destroyed while
        // endTransferSession is true.
        if (endTransferSession) {
            TransferProfileSidecar.get().cancelTransfer(USER_CANCEL);
        }
        super.onDestroy();
    }
}
