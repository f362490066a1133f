/*
 * Shows an eSIM onboarding screen where the user chooses between transferring SIM profiles to this
 * device and sharing SIMs in companion mode, then hands off to the matching next activity.
 * onCreate first cancels when the device check or either activation flag fails. It then reads the
 * provisioning data and SIM counts from the intent, and drops the share option when no Google
 * account matches. With no share option it goes straight to handleTransferSim; otherwise
 * renderLayout builds a two-row radio list and footer buttons. The choice lives in
 * selectedOptionId, which onItemSelected updates, onSaveInstanceState preserves and the Next
 * button reads to pick handleShareSim or handleTransferSim.
 */
package com.android.euicc.ui.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api30Impl;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingProfileSelectionActivity;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.debug.GroupSimsActivity$$ExternalSyntheticLambda1;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.android.setupcompat.internal.FooterButtonPartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterBarMixin$$ExternalSyntheticLambda5;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupcompat.template.IFooterActionButton;
import com.google.android.setupcompat.template.MaterialFooterActionButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;

/**
 * Implementing the item-selected listener lets the RecyclerItemAdapter built in renderLayout
 * report row taps to onItemSelected, once renderLayout assigns this activity as the adapter's
 * listener.
 */
public final class EsimOnboardingActivity extends BaseActivity
        implements RecyclerItemAdapter$OnItemSelectedListener {
    public static final int NO_OP = 0;

    /**
     * Read from the intent with a default of 0; it sets the transfer row's plural summary and, on
     * a fresh start, whether share is preselected.
     */
    private int transferSimCount;
    /**
     * Read from the intent with a default of 0, and forced to 0 when no Google account matches; a
     * value of 0 or less skips the choice screen entirely.
     */
    private int shareSimCount;

    /**
     * Taken from the new extra, or else converted from the legacy transfer extra, and it stays
     * null when neither is present; null leaves the extra off the share intent and sends
     * handleTransferSim to the QR code flow.
     */
    private SubscriptionsProvisioningData subscriptionsProvisioningData;

    /**
     * Both rows stay null until renderLayout reaches the item group and are replaced by new
     * instances on every render, which is why onItemSelected null-checks them.
     */
    private OnboardingOptionItem transferOptionItem;
    private OnboardingOptionItem shareOptionItem;
    // 0 = transfer SIM, 1 = share SIM.
    public int selectedOptionId = 0;

    /**
     * Built on each render when the GlifLayout exists; otherOptionsButton is attached to the
     * footer only when the glif expressive style is enabled.
     */
    private FooterButton doItLaterButton;
    private FooterButton otherOptionsButton;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Device gate: the activity cancels and finishes before any layout is set, so nothing is
        // shown.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("this won't be displayed on the device; finishing");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Both the companion onboarding flag and the provisioning migration flag must be on; if
        // either is off, the activity cancels, and the log records both values.
        final ReportFragment$LifecycleCallbacks$Companion activationFlags =
                EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging();
        if (!activationFlags.enableFastSwitchCompanionOnboardingLpa()
                || !activationFlags.enableLpaEsimProvisioningMigration()) {
            EuiccLog.get().i("companion onboarding (%b) or provisioning migration (%b) flag is disabled; finishing",
                    activationFlags.enableFastSwitchCompanionOnboardingLpa(),
                    activationFlags.enableLpaEsimProvisioningMigration());
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        final Intent intent = getIntent();
        // The new provisioning extra takes priority, and the legacy ProfilesTransferData extra is
        // read and converted only when it is absent.
        subscriptionsProvisioningData =
                (SubscriptionsProvisioningData) NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
                        intent,
                        "extra_subscriptions_provisioning_data",
                        SubscriptionsProvisioningData.class);
        if (subscriptionsProvisioningData == null) {
            ProfilesTransferData transferData =
                    (ProfilesTransferData) NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
                            intent,
                            "extra_profiles_transfer_data",
                            ProfilesTransferData.class);
            if (transferData != null) {
                subscriptionsProvisioningData =
                        FastSwitchOnboardingLpaHelper.fromLegacyProfilesTransferData(transferData);
            }
        }
        // Missing count extras default to 0, which for shareSimCount means the transfer flow
        // starts without showing this screen.
        transferSimCount = intent.getIntExtra("extra_transfer_sim_count", 0);
        shareSimCount = intent.getIntExtra("extra_share_sim_count", 0);

        // Companion-device flows require a Google account on the device. Suppress only the
        // option, not the screen.
        if (shareSimCount > 0) {
            final String googleAccountEmail =
                    FastSwitchOnboardingLpaHelper.resolveMatchedGoogleAccountEmail(this, intent);
            // A null or empty email zeroes shareSimCount, so the check at the share-count test
            // below sends the flow down the transfer path.
            if (TextUtils.isEmpty(googleAccountEmail)) {
                EuiccLog.get().i("suppressing companion option: no authenticated Google "
                        + "account on device (previous shareSimCount=%d)", shareSimCount);
                shareSimCount = 0;
            }
        }

        // After recreation the saved choice is kept rather than recomputed. On a fresh start,
        // transferSimCount=0 and shareSimCount=2 give 1 (share), while transferSimCount=1 and
        // shareSimCount=2 give 0 (transfer).
        if (savedInstanceState != null) {
            selectedOptionId = savedInstanceState.getInt("key_selected_option_id", 0);
        } else {
            // Preselect share only when there is nothing to transfer.
            selectedOptionId = (transferSimCount <= 0 && shareSimCount > 0) ? 1 : 0;
        }

        // Without a share option there is nothing to choose between, so handleTransferSim launches
        // the next activity and finishes this one, and renderLayout never runs.
        if (shareSimCount <= 0) {
            EuiccLog.get().i("shareSimCount=%d; falling back to existing transfer flow",
                    shareSimCount);
            handleTransferSim();
            return;
        }

        EuiccLog.get().i("restored=%b, transferSimCount=%d, shareSimCount=%d, selectedOptionId=%d (%s), "
                        + "inSetupWizard=%b, hasProvisioningData=%b",
                savedInstanceState != null,
                transferSimCount,
                shareSimCount,
                selectedOptionId,
                selectedOptionId == 1 ? "SHARE_SIM" : "TRANSFER_SIM",
                inSetupWizard,
                subscriptionsProvisioningData != null);

        renderLayout();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key and default that onCreate reads back, so the radio selection
        // survives recreation.
        outState.putInt("key_selected_option_id", selectedOptionId);
    }

    @Override
    protected final int getUiActionCode() {
        return 79;
    }

    @Override
    protected final void deserializeIntentIfNeeded() {
        final Intent intent = getIntent();

        // Restore extras passed as PersistableBundle into the regular Bundle so that
        // getParcelableExtra() can retrieve them.
        SubscriptionsProvisioningData subscriptionsProvisioningData =
                (SubscriptionsProvisioningData) EdgeEffectCompat$Api31Impl.getPersistableParcelableExtra(
                        intent,
                        "extra_subscriptions_provisioning_data",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$3c5d010c_0,
                        SubscriptionsProvisioningData.class);
        if (subscriptionsProvisioningData != null) {
            intent.putExtra(
                    "extra_subscriptions_provisioning_data",
                    subscriptionsProvisioningData);
            EuiccLog.get().i("restored SubscriptionsProvisioningData from PersistableBundle");
        }

        ProfilesTransferData profilesTransferData =
                (ProfilesTransferData) EdgeEffectCompat$Api31Impl.getPersistableParcelableExtra(
                        intent,
                        "extra_profiles_transfer_data",
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$90076d_0,
                        ProfilesTransferData.class);
        if (profilesTransferData != null) {
            intent.putExtra("extra_profiles_transfer_data", profilesTransferData);
            EuiccLog.get().i("restored ProfilesTransferData from PersistableBundle");
        }
    }

    /**
     * Called from onCreate and on every configuration change; each call sets a fresh content view
     * and rebuilds the footer and the option rows from the current fields, so the choice is
     * carried by selectedOptionId, not by view state.
     */
    private void renderLayout() {
        // The same expressive-style check picks the row layout in OnboardingOptionItem, so the
        // screen and its rows follow one style.
        final boolean isExpressive = Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(this);
        setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(
                this,
                isExpressive
                        ? R.layout.esim_onboarding_activity_expressive
                        : R.layout.esim_onboarding_activity,
                R.style.EsimOnboardingScreenStyle,
                R.style.EsimOnboardingScreenStyleExpressive));

        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // A missing GlifLayout skips all footer buttons, but the option list below is still built.
        if (glifLayout == null) {
            EuiccLog.get().w("GlifLayout not found");
        } else {
            glifLayout.setIcon(getDrawable(R.drawable.ic_esim_onboarding_icon));
            ViewCompat$Api30Impl.setGlifAnimatedIcon$ar$ds(this, glifLayout,
                    R.raw.animated_icon_signal_cellular_alt);
            glifLayout.setHeaderText(R.string.esim_onboarding_title);

            final FooterBarMixin footerBarMixin = glifLayout.getMixin(FooterBarMixin.class);

            final FooterButton$Builder nextButtonBuilder = new FooterButton$Builder(this);
            nextButtonBuilder.setText$ar$ds(R.string.esim_onboarding_next_button);
            // The lambda reads selectedOptionId when the button is clicked, so it follows every
            // change made by onItemSelected; any value other than 1 takes the transfer path.
            nextButtonBuilder.onClickListener = v -> {
                if (selectedOptionId == 1) {
                    handleShareSim();
                } else {
                    handleTransferSim();
                }
            };
            // Button type: next.
            nextButtonBuilder.buttonType = 5;
            nextButtonBuilder.theme = R.style.EsimOnboardingScreenPrimaryButtonStyle;
            footerBarMixin.setPrimaryButton(nextButtonBuilder.build());

            final FooterButton$Builder doItLaterButtonBuilder = new FooterButton$Builder(this);
            // Label and button type follow inSetupWizard, but both variants do the same thing:
            // log, cancel and finish without launching anything.
            doItLaterButtonBuilder.setText$ar$ds(inSetupWizard
                    ? R.string.esim_onboarding_do_it_later_button
                    : R.string.esim_onboarding_cancel_button);
            doItLaterButtonBuilder.onClickListener = v -> {
                EuiccLog.get().i("user cancelled (inSetupWizard=%b)", inSetupWizard);
                setResult(RESULT_CANCELED);
                finish();
            };
            // Button type: skip in setup wizard, cancel otherwise.
            doItLaterButtonBuilder.buttonType = inSetupWizard ? 7 : 2;
            doItLaterButtonBuilder.theme = R.style.EsimOnboardingScreenSecondaryButtonStyle;
            doItLaterButton = doItLaterButtonBuilder.build();
            footerBarMixin.setSecondaryButton(doItLaterButton, false);

            final FooterButton$Builder otherOptionsButtonBuilder = new FooterButton$Builder(this);
            otherOptionsButtonBuilder.setText$ar$ds(R.string.esim_onboarding_other_options_title);
            otherOptionsButtonBuilder.onClickListener =
                    new GroupSimsActivity$$ExternalSyntheticLambda1(this, 15);
            otherOptionsButtonBuilder.buttonType = 0;
            otherOptionsButtonBuilder.theme = R.style.EsimOnboardingScreenSecondaryButtonStyle;
            otherOptionsButton = otherOptionsButtonBuilder.build();

            // The tertiary button is only available with the glif expressive style.
            if (!PartnerConfigHelper.isGlifExpressiveEnabled(footerBarMixin.context)) {
                FooterBarMixin.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging
                        .atDebug("Cannot set tertiary button when glif expressive is not enabled.");
            } else {
                // The tertiary button is installed by driving the footer mixin directly. The
                // footer is inflated first so the new button has a place, then the button is
                // inflated with a partner config that uses the secondary-button colours, and its
                // id and FooterButton are recorded on the mixin.
                DrawableUtils$OutlineCompatR.ensureOnMainThread("setTertiaryButton");
                footerBarMixin.isTertiaryButtonInPrimaryStyle = false;
                footerBarMixin.ensureFooterInflated();
                final boolean applyDynamicColor = footerBarMixin.applyDynamicColor;
                final PartnerConfig backgroundColorConfig =
                        PartnerConfig.CONFIG_FOOTER_SECONDARY_BUTTON_BG_COLOR;
                final int partnerTheme = footerBarMixin.getPartnerTheme(otherOptionsButton,
                        R.style.SucGlifMaterialButton_Secondary, false, applyDynamicColor,
                        backgroundColorConfig);
                final FooterButtonPartnerConfig buttonPartnerConfig = new FooterButtonPartnerConfig(
                        partnerTheme,
                        backgroundColorConfig,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_DISABLED_ALPHA,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_DISABLED_BG_COLOR,
                        PartnerConfig.CONFIG_FOOTER_SECONDARY_BUTTON_DISABLED_TEXT_COLOR,
                        FooterBarMixin.getDrawablePartnerConfig(otherOptionsButton.buttonType),
                        PartnerConfig.CONFIG_FOOTER_SECONDARY_BUTTON_TEXT_COLOR,
                        PartnerConfig.CONFIG_FOOTER_PRIMARY_BUTTON_MARGIN_START,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_TEXT_SIZE,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_MIN_HEIGHT,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_FONT_FAMILY,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_FONT_WEIGHT,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_TEXT_STYLE,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_RADIUS,
                        PartnerConfig.CONFIG_FOOTER_BUTTON_RIPPLE_COLOR_ALPHA);
                final IFooterActionButton actionButton =
                        footerBarMixin.inflateButton(otherOptionsButton, buttonPartnerConfig);
                final Button tertiaryButton = (Button) actionButton;
                footerBarMixin.tertiaryButtonId = tertiaryButton.getId();
                if (actionButton instanceof MaterialFooterActionButton) {
                    MaterialFooterActionButton materialButton = (MaterialFooterActionButton) actionButton;
                }
                footerBarMixin.tertiaryButton = otherOptionsButton;
                footerBarMixin.onFooterButtonInflated(tertiaryButton,
                        footerBarMixin.footerBarPrimaryBackgroundColor);
                // The text colour comes from the button's enabled state: the secondary enabled
                // colour when it is enabled, the secondary disabled colour otherwise.
                final boolean enabled = footerBarMixin.tertiaryButton.enabled;
                footerBarMixin.updateTextColorForButton(tertiaryButton, enabled,
                        enabled
                                ? footerBarMixin.footerBarSecondaryButtonEnabledTextColor
                                : footerBarMixin.footerBarSecondaryButtonDisabledTextColor);
                footerBarMixin.onFooterButtonApplyPartnerResource(tertiaryButton, buttonPartnerConfig);
                // Repopulating re-lays out the footer now that the mixin holds a tertiary button,
                // and the posted task runs later on the button's message queue instead of inline.
                footerBarMixin.repopulateButtons();
                tertiaryButton.post(
                        new FooterBarMixin$$ExternalSyntheticLambda5(footerBarMixin, tertiaryButton, 2));
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Without the RecyclerView no rows are built, so the option fields keep their previous
        // values, which are still null on the first render.
        if (recyclerView == null) {
            EuiccLog.get().e("RecyclerView not found");
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager());
        ReflectionInflater inflater = new ReflectionInflater(this);
        ItemHierarchy hierarchy = (ItemHierarchy) inflater.inflate(R.xml.onboarding_items);
        // The last adapter argument is true on Android U or later, or outside the setup wizard,
        // and is false only before U inside the setup wizard.
        RecyclerItemAdapter adapter = new RecyclerItemAdapter(hierarchy, false,
                BuildCompat.isAtLeastU() || !inSetupWizard);
        recyclerView.setAdapter(adapter);
        // Routes row taps to onItemSelected.
        adapter.listener = this;

        // Rows are added to the group declared in the onboarding_items XML; if that group is
        // missing, the method returns before either option field is assigned.
        final ItemGroup onboardingItems = (ItemGroup)
                ((ItemGroup) hierarchy).findItemById(R.id.onboarding_options_list);
        if (onboardingItems == null) {
            EuiccLog.get().e("onboarding_options_list not found in XML");
            return;
        }

        // The row ids 0 and 1 match the values of selectedOptionId, because onItemSelected copies
        // item.id straight into that field.
        transferOptionItem = new OnboardingOptionItem(this, 0);
        transferOptionItem.setTitle(getString(R.string.esim_onboarding_transfer_sim_title));
        // The count both selects the plural form and fills the format argument; for example,
        // transferSimCount=1 picks the singular text with 1 inserted.
        transferOptionItem.setSummary(getResources().getQuantityString(
                R.plurals.esim_onboarding_transfer_sim_subtitle,
                transferSimCount, transferSimCount));
        // Checked state is derived from selectedOptionId, so after a render exactly one of the two
        // rows is checked.
        transferOptionItem.setChecked(selectedOptionId == 0);
        onboardingItems.addChild(transferOptionItem);

        shareOptionItem = new OnboardingOptionItem(this, 1);
        shareOptionItem.setTitle(getString(R.string.esim_onboarding_share_sim_title));
        shareOptionItem.setSummary(getResources().getQuantityString(
                R.plurals.esim_onboarding_share_sim_subtitle,
                shareSimCount, shareSimCount));
        shareOptionItem.setChecked(selectedOptionId == 1);
        onboardingItems.addChild(shareOptionItem);

        WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle(recyclerView);
    }

    /**
     * Handler for RecyclerView item selection.
     */
    @Override
    public final void onItemSelected(IItem item) {
        // Rows of other types are ignored. Tapping the already selected row changes nothing but is
        // still logged. For example, with 0 selected, tapping the share row (id 1) sets
        // selectedOptionId to 1, unchecks transfer and checks share.
        if (item instanceof OnboardingOptionItem) {
            final OnboardingOptionItem selectedItem = (OnboardingOptionItem) item;
            final int optionId = selectedItem.id;
            final int previousOptionId = selectedOptionId;
            if (previousOptionId != optionId) {
                selectedOptionId = optionId;
                if (transferOptionItem != null) {
                    transferOptionItem.setChecked(optionId == 0);
                }
                if (shareOptionItem != null) {
                    shareOptionItem.setChecked(optionId == 1);
                }
            }
            EuiccLog.get().i("optionId=%d (%s), previousOptionId=%d (%s)",
                    optionId,
                    optionId == 1 ? "SHARE_SIM" : "TRANSFER_SIM",
                    previousOptionId,
                    previousOptionId == 1 ? "SHARE_SIM" : "TRANSFER_SIM");
        }
    }

    /**
     * Builds the companion profile selection intent. Provisioning data is added only when it is
     * non-null and the account name only when it is non-empty, and in_setup_wizard and
     * transfer_from_setting are always opposites. FLAG_ACTIVITY_FORWARD_RESULT hands this
     * activity's result target to the started activity, so this one can finish at once and the
     * caller gets the result of the next screen.
     */
    public final void handleShareSim() {
        String accountName = getIntent().getStringExtra("extra_account_name");
        DualIntent intent = new DualIntent(this, FastSwitchOnboardingProfileSelectionActivity.class);
        if (subscriptionsProvisioningData != null) {
            intent.putExtra$ar$ds$877d533f_0("extra_subscriptions_provisioning_data",
                    subscriptionsProvisioningData,
                    CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$3c5d010c_0);
        }
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("transfer_from_setting", !inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("is_companion_mode", true);
        if (!TextUtils.isEmpty(accountName)) {
            intent.putExtra$ar$ds$bf7be7a4_0("extra_account_name", accountName);
        }
        intent.putExtra$ar$ds$6f1f1d18_0("is_cloud_transfer", isCloudTransfer);
        intent.setFlags$ar$ds(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        try {
            EuiccLog.get().i("launching companion profile selection: shareSimCount=%d, "
                            + "inSetupWizard=%b, hasProvisioningData=%b",
                    shareSimCount,
                    inSetupWizard,
                    subscriptionsProvisioningData != null);
            startActivity(intent.intent);
            finish();
        } catch (ActivityNotFoundException e) {
            EuiccLog.get().e(e,
                    "companion profile selection activity not found; finishing with RESULT_CANCELED");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Tries the seamless transfer path first: the provisioning data is converted to the legacy
     * form and its profiles are filtered. Any missing step falls through to the QR code flow,
     * namely null provisioning data, a null conversion or an empty profile list. Either way this
     * activity finishes after starting the next one.
     */
    public final void handleTransferSim() {
        ProfilesTransferData transferData = subscriptionsProvisioningData != null
                ? FastSwitchOnboardingLpaHelper.toLegacyProfilesTransferData(
                        subscriptionsProvisioningData)
                : null;
        // Use seamless transfer when there are eligible profiles, otherwise fall back to the QR
        // code flow.
        if (transferData != null) {
            // The eligible profile list depends on inSetupWizard, and an empty list drops to the
            // QR fallback below.
            ImmutableList<TransferProfileInfo> profileInfos = TransferUtil.getProfileInfoList(
                    TransferUtil.getProfileTransferDataListWithSelections(transferData, -1, null),
                    inSetupWizard);
            if (!profileInfos.isEmpty()) {
                // Only the first eligible profile's metadata is checked; null transfer data or
                // metadata leaves the cloud flow to isCloudTransfer alone.
                ProfileTransferData profileTransferDataOfFirstProfile =
                        profileInfos.get(0).mProfileTransferData;
                ProfileTransferMetaData metaData = null;
                if (profileTransferDataOfFirstProfile != null) {
                    metaData = profileTransferDataOfFirstProfile.profileTransferMetaData;
                }
                // Use the cloud transfer flow if requested or if the first profile's transfer
                // type is 10.
                boolean isCloudTransferFlow = isCloudTransfer
                        || (metaData != null && metaData.transferType == 10);
                Intent intent = TransferUtil.getIntentForSeamlessTransfer(
                        getApplicationContext(),
                        profileInfos,
                        inSetupWizard,
                        !inSetupWizard,
                        false,
                        false,
                        false,
                        isCloudTransferFlow,
                        false);
                // The incoming intent's flag is copied onto the seamless transfer intent,
                // defaulting to false when absent.
                intent.putExtra("is_wifi_on_source_device_and_in_suw",
                         getIntent().getBooleanExtra("is_wifi_on_source_device_and_in_suw",
                        false));
                EuiccLog.get().i("launching seamless transfer: eligibleProfileCount=%d, "
                                + "isCloudTransferFlow=%b, inSetupWizard=%b, target=%s",
                        profileInfos.size(),
                        isCloudTransferFlow,
                        inSetupWizard,
                        intent.getComponent());
                startActivity(intent);
                finish();
                return;
            }
        }
        // Reached when there is no provisioning data, the conversion yields null, or no profile is
        // eligible; the flags match those set in handleShareSim so that the result is forwarded.
        final Intent intent = TransferQrCodeActivity.getIntent(this, -1, null);
        intent.putExtra("in_setup_wizard", inSetupWizard);
        intent.putExtra("transfer_from_setting", !inSetupWizard);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        EuiccLog.get().i("launching QR fallback: hasTransferData=%b, inSetupWizard=%b, target=%s",
                transferData != null,
                inSetupWizard,
                intent.getComponent());
        startActivity(intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Hit if hardware or software back button is pressed
        EuiccLog.get().i("user cancelled (inSetupWizard=%b)", inSetupWizard);
        // The result is set before super finishes the activity, so the caller receives a cancel.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        BuildCompat.isAtLeastU();
    }

    /** Re-renders the layout for the new configuration. */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The option list is rebuilt instead of the activity being recreated, and selectedOptionId
        // carries the user's choice into the new rows.
        EuiccLog.get().i("orientation=%d, transferSimCount=%d, shareSimCount=%d, selectedOptionId=%d (%s)",
                newConfig.orientation,
                transferSimCount,
                shareSimCount,
                selectedOptionId,
                selectedOptionId == 1 ? "SHARE_SIM" : "TRANSFER_SIM");
        super.onConfigurationChanged(newConfig);
        renderLayout();
    }
}
