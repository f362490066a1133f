/*
 * Shows the confirmation step of a SIM profile transfer and sends the user on to the next screen.
 * onCreate reads the transfer data and the profile list from the intent and notes whether a phone
 * number is present. It also decides whether the profile is a physical-SIM conversion, which is
 * true unless its type is 2 or 3. When the capability-limiting flag is on and the source device
 * reports a capability this device lacks, a downgrade warning is shown; otherwise
 * startTransferFlow either builds the conversion page through updateUi or goes straight to
 * onStartTransferClick. The shouldResetTransferTimer and endTransferSession flags decide whether
 * finish clears the stored transfer start time and whether onDestroy cancels the transfer.
 */
package com.android.euicc.ui.transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.sidecar.GetSlotsStatusSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.SwitchingActionListener;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.dsds.SimMissingActivity$$ExternalSyntheticLambda2;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EuiccSlotStatusHandler;
import com.google.android.euicc.R;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Page for confirming transfer of a profile to/from the eUICC */
public class TransferConfirmActivity extends BaseActivity
        implements EuiccSlotStatusHandler.SimInsertedListener,
                RecyclerItemAdapter$OnItemSelectedListener {
    /**
     * Created only in the expressive-style branch of updateUi, and only in setup wizard or a cloud
     * transfer; otherwise it stays null. onItemSelected matches taps against it by identity.
     */
    private Item useDifferentEsimNetworkItem;
    /**
     * Created only in the expressive-style branch of updateUi on devices that are not eSIM-only. A
     * tap on it opens the physical-SIM guide dialog.
     */
    private Item insertSimItem;

    // Intent extras
    static final String EXTRA_REMOTE_REQUEST = "TRANSFER_REQUEST";
    /**
     * getDualIntent writes this list in persistable form, deserializeIntentIfNeeded turns it back
     * into a plain parcelable list, and onCreate reads it as TransferProfileInfo items.
     */
    static final String EXTRA_TRANSFER_PROFILES = "TRANSFER_PROFILES_LIST";

    /**
     * Set in onCreate to whether the profile's MSISDN is non-empty. updateUi uses it to pick the
     * description variant that includes the number.
     */
    private boolean numberAvailable = true;
    /**
     * True unless the profile type is 2 or 3. It selects the conversion page over a direct
     * transfer, and it gates event logging, the SIM-inserted listener and the non-MEP warning.
     */
    private boolean psimProfileType = false;
    /**
     * Starts true, so onDestroy cancels the transfer with code 110 unless a path that hands the
     * session to another screen clears it first.
     */
    boolean endTransferSession = true;
    /**
     * Set by updateWarningInfoForCapabilityDowngrade. onConfigurationChanged checks it first and
     * redraws the warning instead of the conversion page.
     */
    public boolean isCapabilityDowngradeScreenShown;
    /**
     * Once set by updateWarningInfoForNonMepDevice, later updateUi calls redraw the precaution
     * screen instead of the conversion details.
     */
    private boolean isNonMepPrecautionScreenShown;

    /**
     * Created lazily on the first showPsimGuideDialog call and reused afterwards. onSimInserted
     * closes it.
     */
    private Dialog psimGuideDialog;
    private ProfileTransferData profile;
    /**
     * Raw list read in onCreate and passed along unchanged to the selection, QR code and download
     * screens.
     */
    private ArrayList profileList;
    /**
     * Created in onCreate and used as the screen key for every setup-wizard impression and opt-in
     * metric here.
     */
    public ScreenKey transferConfirmScreen;
    /**
     * Reset to elapsedRealtime on each onResume and passed as the start time of the logged
     * confirmation event.
     */
    public long confirmConversionPsimToEsimStartTime;
    /**
     * Limits the confirmation event to one per resume. onResume clears it and
     * logConfirmConversionPsimToEsimEvent sets it.
     */
    private boolean isConfirmConversionPsimToEsimEventLogged = false;

    /**
     * finish clears the stored start time only while this is true. Every path that moves on to
     * another transfer screen sets it false before finishing, so the stored time survives the
     * hand-off.
     */
    private boolean shouldResetTransferTimer = true;

    /**
     * Builds the intent for this screen. The profile and the list go in through persistable
     * creators so that deserializeIntentIfNeeded can restore them. The extras class loader is set
     * to TransferProfileInfo's loader so the list items can be unparceled.
     */
    public static DualIntent getDualIntent(
            Context context, boolean inSetupWizard, DualIntent originalIntent,
            ProfileTransferData profile, List profileList,
            boolean transferFromSetting,
            boolean isExtraForProvProfile, boolean isEmptySmds) {
        DualIntent intent = new DualIntent(context, TransferConfirmActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$8e41b328_0("original_intent", originalIntent);
        intent.putExtra$ar$ds$877d533f_0(
                EXTRA_REMOTE_REQUEST, profile,
                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$442a9497_0);
        intent.putExtra$ar$ds$5583fa51_0(
                EXTRA_TRANSFER_PROFILES, profileList,
                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0);
        intent.putExtra$ar$ds$6f1f1d18_0("transfer_from_setting", transferFromSetting);
        intent.putExtra$ar$ds$6f1f1d18_0("for_prov_profile", isExtraForProvProfile);
        intent.putExtra$ar$ds$6f1f1d18_0("is_smds_result_empty", isEmptySmds);
        intent.setExtrasClassLoader(TransferProfileInfo.class.getClassLoader());
        return intent;
    }

    /** The same, for a transfer of several profiles at once when isMultiTransfer is set. */
    public static DualIntent getDualIntent(
            Context context, boolean inSetupWizard, DualIntent originalIntent,
            ProfileTransferData profile, List profileList,
            boolean transferFromSetting,
            boolean isExtraForProvProfile, boolean isEmptySmds, boolean isMultiTransfer) {
        // Builds the same base intent through the overload above and then adds only the
        // multi-transfer flag.
        DualIntent intent = getDualIntent(context, inSetupWizard, originalIntent, profile,
                profileList, transferFromSetting, isExtraForProvProfile, isEmptySmds);
        intent.putExtra$ar$ds$6f1f1d18_0("is_multi_transfer", isMultiTransfer);
        return intent;
    }

    /**
     * Needs the glif_layout from setContentView to be present. The primary button is the same in
     * both branches (set up eSIM, listener code 8). The secondary button is Skip with code 9 in
     * setup wizard and Cancel with code 10 elsewhere.
     */
    private final void setFooterButtons() {
        GlifLayout layout = findViewById(R.id.glif_layout);
        if (inSetupWizard) {
            FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            builder.setText$ar$ds(R.string.set_up_esim_button);
            builder.onClickListener = new TransferClickListener(this, 8);
            builder.buttonType = 5;
            builder.theme = R.style.SudGlifButton_Primary;
            FooterButton button = builder.build();
            mixin.setPrimaryButton(button);
            FooterBarMixin mixin1 = layout.getMixin(FooterBarMixin.class);
            FooterButton$Builder builder1 = new FooterButton$Builder(getApplicationContext());
            builder1.setText$ar$ds(R.string.skip_button);
            builder1.onClickListener = new TransferClickListener(this, 9);
            builder1.buttonType = 7;
            builder1.theme = R.style.SudGlifButton_Secondary;
            FooterButton skipButton = builder1.build();
            mixin1.setSecondaryButton(skipButton);
        } else {
            FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            builder.setText$ar$ds(R.string.set_up_esim_button);
            builder.onClickListener = new TransferClickListener(this, 8);
            builder.buttonType = 5;
            builder.theme = R.style.SudGlifButton_Primary;
            FooterButton button = builder.build();
            mixin.setPrimaryButton(button);
            FooterBarMixin mixin1 = layout.getMixin(FooterBarMixin.class);
            FooterButton$Builder builder1 = new FooterButton$Builder(getApplicationContext());
            builder1.setText$ar$ds(R.string.cancel_button);
            builder1.onClickListener = new TransferClickListener(this, 10);
            builder1.buttonType = 2;
            builder1.theme = R.style.SudGlifButton_Secondary;
            FooterButton cancelButton = builder1.build();
            mixin1.setSecondaryButton(cancelButton);
        }
    }

    /** The profile's number as this screen shows it: left-to-right when the bidi flag is on. */
    public static String getSingleTransferNumber$ar$ds(ProfileInfo profileInfo) {
        // Applies the same bidi rule that updateUi uses for the description text.
        String msisdn = profileInfo.profileMsisdn;
        return EsimActivation.enableBidiPhoneNumber()
                ? GenericDocumentToPlatformConverter$ApiHelperForB.forceLtr(msisdn)
                : msisdn;
    }

    /**
     * Must run after the convertible layout is set. It resets the footer, then draws either the
     * precaution screen or the conversion details: header, description, illustration and four
     * feature rows. In both cases it then adds the extra option rows, through a RecyclerView in
     * expressive style or through fixed layout rows otherwise.
     */
    private final void updateUi() {
        setFooterButtons();
        if (isNonMepPrecautionScreenShown) {
            updateWarningInfoForNonMepDevice();
        } else {
            ProfileInfo source = profile.profileInfo;
            String msisdn = source.profileMsisdn;
            if (EsimActivation.enableBidiPhoneNumber()) {
                // Forces the number to display left to right when the bidi flag is on, the same as
                // getSingleTransferNumber.
                msisdn = GenericDocumentToPlatformConverter$ApiHelperForB.forceLtr(msisdn);
            }
            GlifLayout layout = findViewById(R.id.glif_layout);
            // The header shows the profile nickname, not the number.
            layout.setHeaderText(getString(R.string.transfer_single_psim_title, source.profileNickName));

            // Four description variants are possible. For example, an eSIM-only device with an
            // empty MSISDN gets transfer_convertible_psim_in_esim_only, with no number formatted
            // in.
            boolean esimOnlyDevice = GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(this);
            layout.setDescriptionText(esimOnlyDevice
                    ? numberAvailable
                            ? getString(R.string.transfer_convertible_psim_with_phone_number_in_esim_only, msisdn)
                            : getString(R.string.transfer_convertible_psim_in_esim_only)
                    : numberAvailable
                        ? getString(R.string.transfer_convertible_psim_with_phone_number, msisdn)
                        : getString(R.string.transfer_convertible_psim));
            // The illustration comes from the application's activation flags, so it can change
            // without a layout change.
            GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(
                this,
                (LottieAnimationView) findViewById(R.id.convert_psim_lotte),
                EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getPsimToEsimIllustrationLottie(this),
                false);
            findViewById(R.id.about_esim).setVisibility(View.VISIBLE);
            // The four rows already exist in the layout. Each one gets an icon, a title and a
            // visible summary drawn in the on-surface-variant color.
            View item1 = findViewById(R.id.convertible_transfer_item_1);
            ((ImageView) item1.findViewById(R.id.sud_items_icon)).setImageDrawable(
                    getDrawable(R.drawable.ic_security_24dp));
            ((TextView) item1.findViewById(R.id.sud_items_title)).setText(
                    R.string.esim_secure_title);
            TextView item1Summary = item1.findViewById(R.id.sud_items_summary);
            item1Summary.setText(R.string.esim_secure_summary);
            item1Summary.setTextColor(getColor(R.color.sud_on_surface_variant));
            item1Summary.setVisibility(View.VISIBLE);
            View item2 = findViewById(R.id.convertible_transfer_item_2);
            ((ImageView) item2.findViewById(R.id.sud_items_icon)).setImageDrawable(
                    getDrawable(R.drawable.ic_sim_card_alt_24dp));
            ((TextView) item2.findViewById(R.id.sud_items_title)).setText(R.string.hands_free_title);
            TextView item2Summary = item2.findViewById(R.id.sud_items_summary);
            item2Summary.setText(R.string.hands_free_summary);
            item2Summary.setTextColor(getColor(R.color.sud_on_surface_variant));
            item2Summary.setVisibility(View.VISIBLE);
            View item3 = findViewById(R.id.convertible_transfer_item_3);
            ((ImageView) item3.findViewById(R.id.sud_items_icon)).setImageDrawable(
                    getDrawable(R.drawable.ic_exit_to_app_24dp));
            ((TextView) item3.findViewById(R.id.sud_items_title)).setText(
                    R.string.switch_device_title);
            TextView item3Summary = item3.findViewById(R.id.sud_items_summary);
            item3Summary.setText(R.string.switch_device_summary);
            item3Summary.setTextColor(getColor(R.color.sud_on_surface_variant));
            item3Summary.setVisibility(View.VISIBLE);
            View item4 = findViewById(R.id.convertible_transfer_item_4);
            ((ImageView) item4.findViewById(R.id.sud_items_icon)).setImageDrawable(
                    getDrawable(R.drawable.ic_sim_card_24dp));
            ((TextView) item4.findViewById(R.id.sud_items_title)).setText(
                    R.string.discard_sim_card_title);
            TextView item4Summary = item4.findViewById(R.id.sud_items_summary);
            item4Summary.setText(R.string.discard_sim_card_summary);
            item4Summary.setTextColor(getColor(R.color.sud_on_surface_variant));
            item4Summary.setVisibility(View.VISIBLE);
        }

        // The description text becomes visible only when at least one extra option row is added
        // below. On an eSIM-only device outside setup wizard and cloud transfer, it is not made
        // visible here.
        TextView description = findViewById(R.id.description_text);
        // Expressive style builds the options as RecyclerView items. The else branch reveals rows
        // that already exist in the layout and wires them to click listener codes 12 and 13.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(getApplicationContext())) {
            GlifLayout layout = findViewById(R.id.glif_layout);
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ItemHierarchy hierarchy = (ItemHierarchy) new ReflectionInflater(this)
                    .inflate(R.xml.convertible_carrier_items);
            // The third adapter argument is true on Android U and later, or whenever the screen is
            // outside setup wizard.
            RecyclerItemAdapter adapter = new RecyclerItemAdapter(hierarchy, false,
                    BuildCompat.isAtLeastU() || !inSetupWizard);
            recyclerView.setAdapter(adapter);
            // Routes item taps to onItemSelected, which tells the two added items apart by
            // identity.
            adapter.listener = this;
            // The new items are appended after whatever the inflated XML already puts in the
            // carrier_list group.
            ItemGroup carrierList = (ItemGroup) hierarchy.findItemById(R.id.carrier_list);
            // The insert-SIM option is offered only when the device is not eSIM-only.
            if (!GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(this)) {
                insertSimItem = new Item();
                insertSimItem.setTitle(getString(R.string.psim_insert_button));
                insertSimItem.setIcon(getDrawable(R.drawable.ic_sim_card_24dp));
                carrierList.addChild(insertSimItem);
                description.setVisibility(View.VISIBLE);
            }
            // The second option appears in setup wizard or a cloud transfer. A cloud transfer
            // labels it "try a different way"; otherwise it is labelled as using a different
            // network.
            if (inSetupWizard || isCloudTransfer) {
                useDifferentEsimNetworkItem = new Item();
                int textResId = isCloudTransfer ? R.string.try_different_way_button
                        : R.string.use_different_network_button;
                useDifferentEsimNetworkItem.setTitle(getString(textResId));
                useDifferentEsimNetworkItem.setIcon(getDrawable(R.drawable.ic_add_primary_24dp));
                carrierList.addChild(useDifferentEsimNetworkItem);
                description.setVisibility(View.VISIBLE);
            }
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeAddDividerLines(this, usePartnerOverlay, recyclerView,
                    layout.findViewById(R.id.top_divider));
            WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle(recyclerView);
        } else {
            // Non-expressive path: tapping the title text, not the whole row, triggers the
            // listener.
            if (!GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(this)) {
                View item4 = findViewById(R.id.sim_insert_item_4);
                ((ImageView) item4.findViewById(R.id.sud_items_icon)).setImageDrawable(
                        getDrawable(R.drawable.ic_sim_card_24dp));
                TextView item4Title = item4.findViewById(R.id.sud_items_title);
                item4Title.setText(R.string.psim_insert_button);
                item4Title.setTextSize(20.0f);
                item4Title.setVisibility(View.VISIBLE);
                item4.setVisibility(View.VISIBLE);
                item4Title.setOnClickListener(
                        new TransferClickListener(this, 12, null));
                description.setVisibility(View.VISIBLE);
            }
            if (inSetupWizard || isCloudTransfer) {
                View item5 = findViewById(R.id.use_different_sim_item_5);
                ((ImageView) item5.findViewById(R.id.sud_items_icon)).setImageDrawable(
                        getDrawable(R.drawable.ic_add_primary_24dp));
                TextView item5Title = item5.findViewById(R.id.sud_items_title);
                int textResId = isCloudTransfer ? R.string.try_different_way_button
                        : R.string.use_different_network_button;
                item5Title.setText(textResId);
                item5Title.setTextSize(20.0f);
                item5Title.setVisibility(View.VISIBLE);
                item5.setVisibility(View.VISIBLE);
                item5Title.setOnClickListener(
                        new TransferClickListener(this, 13, null));
                description.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Can run before any layout is set (from onCreate) or again after a configuration change. It
     * inflates the conversion layout only if glif_layout is missing. The primary button becomes
     * Transfer with listener code 7; the secondary button left by setFooterButtons is not replaced
     * here.
     */
    private final void updateWarningInfoForCapabilityDowngrade() {
        GlifLayout layout = findViewById(R.id.glif_layout);
        if (layout == null) {
            setContentView(R.layout.convertible_psim_transfer_confirm);
            layout = findViewById(R.id.glif_layout);
        }

        String buttonText = getString(R.string.transfer_button);
        String message = getString(R.string.capability_downgrade_message, buttonText);

        SpannableString spannableMessage = new SpannableString(message);

        // Bolds the first occurrence of the button label inside the message. For example, a label
        // of length 8 found at index 20 gets a bold span over 20 to 28. If a translation does not
        // contain the label, indexOf returns -1 and no span is added.
        int start = message.indexOf(buttonText);
        if (start >= 0) {
            int end = start + buttonText.length();
            spannableMessage.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    0
            );
        }

        layout.setIcon(getDrawable(R.drawable.ic_transfer_error_screen_icon));
        layout.setHeaderText(getString(R.string.capability_downgrade_title));
        layout.setDescriptionText(spannableMessage);

        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.setText$ar$ds(R.string.transfer_button);
        builder.onClickListener =
                new TransferClickListener(this, 7);
        builder.buttonType = 5;
        builder.theme = R.style.SudGlifButton_Primary;
        FooterButton transferButton = builder.build();

        layout.getMixin(FooterBarMixin.class).setPrimaryButton(transferButton);
        // Lets onConfigurationChanged rebuild this warning instead of the conversion page.
        isCapabilityDowngradeScreenShown = true;
    }

    /**
     * Called from onStartTransferClick and from updateUi. It inflates the layout only if none is
     * set, then replaces the header and the description. The primary button becomes the precaution
     * button with listener code 11.
     */
    final void updateWarningInfoForNonMepDevice() {
        GlifLayout layout = findViewById(R.id.glif_layout);
        if (layout == null) {
            setContentView(R.layout.convertible_psim_transfer_confirm);
            layout = findViewById(R.id.glif_layout);
        }
        layout.setIcon(getDrawable(R.drawable.ic_warning_red_32dp));
        layout.setHeaderText(getString(R.string.convert_precaution_title));
        layout.setDescriptionText(getString(R.string.convert_precaution_no_switch_description));

        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.setText$ar$ds(R.string.convert_precaution_button);
        builder.onClickListener =
                new TransferClickListener(this, 11);
        builder.buttonType = 5;
        builder.theme = R.style.SudGlifButton_Primary;
        FooterButton button = builder.build();

        layout.getMixin(FooterBarMixin.class).setPrimaryButton(button);
        // Keeps the precaution screen in place when updateUi runs again, for example after a
        // configuration change.
        isNonMepPrecautionScreenShown = true;
    }

    /**
     * Rewrites the three persistable extras in the activity's own intent as plain values. After
     * this, the getParcelableExtra reads in onCreate and in the click handlers find an Intent, a
     * ProfileTransferData and a TransferProfileInfo list.
     */
    @Override
    protected final void deserializeIntentIfNeeded() {
        Intent intent = getIntent();
        intent.putExtra("original_intent", AppSearchEnvironmentFactory.getSubIntent(getIntent(),
                        "original_intent"));
        intent.putExtra(
                EXTRA_REMOTE_REQUEST,
                AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                        getIntent(),
                        EXTRA_REMOTE_REQUEST,
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$442a9497_0,
                        ProfileTransferData.class));
        intent.putParcelableArrayListExtra(
                EXTRA_TRANSFER_PROFILES,
                AppSearchEnvironmentFactory.getPersistableParcelableArrayListExtra(
                        getIntent(),
                        EXTRA_TRANSFER_PROFILES,
                        CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$c883f1f8_0,
                        TransferProfileInfo.class));
    }

    @Override
    public final void finish() {
        // Paths that reach finish without clearing the flag clear the stored start time. Examples
        // are onSimInserted and a finish called from outside.
        if (shouldResetTransferTimer) {
            EuiccPrefs.resetStartTransferOrConversionTime();
        }
        super.finish();
    }

    @Override
    protected final int getUiActionCode() {
        return 56;
    }

    /**
     * Returns to the profile selection screen, rebuilding its intent from the stored original
     * intent and the profile list. FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target
     * on to the selection screen.
     */
    public final void handleBackButton() {
        // Records option 14, but only for a physical-SIM profile and only if nothing was logged
        // since the last resume.
        logConfirmConversionPsimToEsimEvent(14);
        // Keeping the session open here means onDestroy will not cancel the transfer, so the
        // selection screen can reuse it.
        if (EsimActivation.INSTANCE.get().avoidTransferEndSession() || isCloudTransfer) {
            endTransferSession = false;
        }
        try {
            // Back to first transfer screen
            Intent originalIntent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                    .getParcelableExtra(getIntent(), "original_intent", Intent.class);
            Intent selectProfileIntent = SelectProfileTransferActivity.getIntent(
                    this, inSetupWizard, originalIntent, profileList, transferFromSetting,
                    isExtraForProvProfile, isEmptySmds, isCloudTransfer);
            selectProfileIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(selectProfileIntent);
        } finally {
            shouldResetTransferTimer = false;
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    /**
     * Continues a transfer started from Settings: the QR code page for cloud transfers,
     * otherwise the transfer profile page.
     */
    public final void handleTransferTriggeredFromSettings() {
        Intent nextIntent;
        // Set before the branch so that onDestroy does not cancel a transfer that the next screen
        // carries on.
        endTransferSession = false;

        if (isCloudTransfer) {
            // A cloud transfer goes to the QR code screen with -1 and the profile, plus the full
            // profile list. Other transfers wrap the single profile in a one-element request list
            // for TransferProfileActivity.
            nextIntent = TransferQrCodeActivity.getIntent(
                            this,
                            -1,
                            profile)
                    .putExtra(EXTRA_TRANSFER_PROFILES, profileList);
        } else {
            nextIntent = TransferProfileActivity.getIntent(
                            this, inSetupWizard, false,
                            Arrays.asList(new ProfileTransferRequest[] {
                                new ProfileTransferRequest(profile)
                            }),
                            true,
                            isExtraForProvProfile,
                            false);
        }
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        try {
            startActivity(nextIntent);
        } finally {
            shouldResetTransferTimer = false;
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    /**
     * Logs at most once per resume and only for physical-SIM profiles. The callers pass option 1
     * (start transfer), 14 (back) or 15 (download eSIM).
     */
    public final void logConfirmConversionPsimToEsimEvent(int userConfirmationOption) {
        if (!psimProfileType || isConfirmConversionPsimToEsimEventLogged) {
            return;
        }
        try {
            // The flag is set before the call, so a logging attempt that throws is not retried
            // during this resume. The catch block keeps navigation running when logging fails.
            isConfirmConversionPsimToEsimEventLogged = true;
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData
                (33,
                confirmConversionPsimToEsimStartTime,
                profile != null ? new ProfileTransferRequest(profile) : null,
                userConfirmationOption,
                733,
                    transferFromSetting);
        } catch (Exception ex) {
            EuiccLog.get().e("Error logging CONFIRM_CONVERSION_PSIM_TO_ESIM event", ex);
        }
    }

    @Override
    public final void onBackPressed() {
        // A non-cloud transfer started from Settings asks for confirmation in a cancel dialog,
        // styled to match expressive or classic layouts. Every other case goes straight back to
        // the selection screen.
        if (transferFromSetting && !isCloudTransfer) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
                AppSearchEnvironmentFactory.showCancelTransferDialog(this, new SwitchingActionListener(
                        this, 9));
            } else {
                GlobalSearchSessionImpl$ApiHelperForT.showCancelTransferDialog(this, new SwitchingActionListener(
                        this, 10));
            }
        } else {
            handleBackButton();
        }
    }

    /**
     * Rebuilds the page for the new configuration. The downgrade warning takes precedence over the
     * other screens. A non-physical-SIM profile has no page of its own, because
     * onStartTransferClick finishes this screen in every branch that such a profile can reach. For
     * a physical-SIM profile the layout is re-inflated and updateUi refills it, redrawing the
     * precaution screen if that flag is set.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);

        if (isCapabilityDowngradeScreenShown) {
            updateWarningInfoForCapabilityDowngrade();
            return;
        }
        if (!psimProfileType) {
            return;
        }
        setContentView(R.layout.convertible_psim_transfer_confirm);
        updateUi();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transferConfirmScreen = ScreenKey.of("EuiccTransferConfirm", this);
        // The profile extra must be present: profile.profileInfo is dereferenced just below
        // without a null check.
        profileList = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableArrayListExtra(getIntent(), EXTRA_TRANSFER_PROFILES,
                        TransferProfileInfo.class);
        profile = (ProfileTransferData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                .getParcelableExtra(getIntent(), EXTRA_REMOTE_REQUEST, ProfileTransferData.class);
        transferFromSetting = getIntent().getBooleanExtra("transfer_from_setting", false);
        ProfileInfo source = profile.profileInfo;
        // An empty or null MSISDN gives false, which selects the description strings without a
        // number.
        numberAvailable = !TextUtils.isEmpty(source.profileMsisdn);
        psimProfileType =
                !(source.profileType == 2
                        || source.profileType == 3);

        // Check for capability downgrade
        ProfileTransferData profileDetails = profile;
        DeviceInfo deviceInfo;
        // Runs only when the flag is on and the source reported device info; deviceInfo is
        // assigned inside the condition.
        if (EsimActivation.limitTransferBasedOnDeviceTypeCapabilities()
                && (deviceInfo = profileDetails.deviceInfo) != null) {
            List<Integer> capabilities = deviceInfo.getServiceCapabilities();
            if (capabilities != null && !capabilities.isEmpty()) {
                // Collects this device's capabilities: voice adds 1, SMS adds 2 and data adds 3.
                // Example: the source reports [1, 3] and this device is data-only, so the set is
                // {3}; 1 is missing and the downgrade warning is shown. If TelephonyManager is
                // null the set stays empty, so any non-zero source capability triggers the
                // warning.
                Set<Integer> targetCapabilities = new HashSet<>();
                TelephonyManager tm = getSystemService(TelephonyManager.class);
                if (tm != null) {
                    if (tm.isVoiceCapable()) {
                        targetCapabilities.add(1);
                    }
                    if (tm.isSmsCapable()) {
                        targetCapabilities.add(2);
                    }
                    if (tm.isDataCapable()) {
                        targetCapabilities.add(3);
                    }
                } else {
                    EuiccLog.get().w("TelephonyManager is null");
                }

                for (Integer cap : capabilities) {
                    // A capability of 0 is not checked
                    if (cap != 0 &&
                        !targetCapabilities.contains(cap)) {
                        EuiccLog.get().i(
                            "Capability downgrade detected: source has %d, target doesn't", cap);
                        // setFooterButtons needs a layout, so the layout is set first. The return
                        // skips startTransferFlow, so no transfer starts and no SIM listener is
                        // registered until the user taps Transfer.
                        setContentView(R.layout.convertible_psim_transfer_confirm);
                        setFooterButtons();
                        updateWarningInfoForCapabilityDowngrade();
                        return;
                    }
                }
            }
        } else {
            EuiccLog.get().i("limitTransferBasedOnDeviceTypeCapabilities is disabled or device info is null");
        }
        // Reached when the capability check is off, the device info is absent, the source list is
        // null or empty, or every source capability is covered here.
        startTransferFlow();
    }

    /**
     * Unregisters the SIM-inserted listener that startTransferFlow registered for physical-SIM
     * profiles. It cancels the transfer with code 110 only while endTransferSession is still true.
     */
    @Override
    protected final void onDestroy() {
        EuiccLog.get().i("onDestroy");
        if (psimProfileType) {
            EuiccLog.get().i("removeSimInsertedListener.");
            EuiccSlotStatusHandler.get().removeSimInsertedListener(this);
        }
        if (endTransferSession) {
            TransferProfileSidecar.get().cancelTransfer(110);
        }
        super.onDestroy();
    }

    /**
     * Leaves this transfer to download an eSIM instead. endTransferSession is not cleared here, so
     * onDestroy cancels the transfer.
     */
    public final void onDownloadEsimClick() {
        logConfirmConversionPsimToEsimEvent(15);
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    transferConfirmScreen,
                    "TransferConfirmOptInDownloadEsim",
                    getApplicationContext(),
                    true);
        }
        Intent nextIntent;
        // A cloud transfer opens the SIM-missing page without discovery. Other transfers go to the
        // setup flow controller, which receives the profile, the list and the flags needed to
        // start the download. Only that second intent carries FLAG_ACTIVITY_FORWARD_RESULT.
        if (isCloudTransfer) {
            nextIntent =
                    SimMissingActivity.getIntent(this, inSetupWizard)
                            .putExtra("show_page_without_discovery", true);
        } else {
            Intent originalIntent =
                    (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                            .getParcelableExtra(getIntent(), "original_intent", Intent.class);
            nextIntent = SuwFlowControllerActivity.getIntent(this, inSetupWizard, originalIntent)
                            .putExtra("TRIGGER_ESIM_DOWNLOAD", true)
                            .putExtra("PREVIOUS_PAGE", "TransferConfirmActivity")
                            .putExtra("TRANSFER_REQUEST", profile)
                            .putExtra("for_prov_profile", isExtraForProvProfile)
                            .putExtra("is_smds_result_empty", isEmptySmds)
                            .putParcelableArrayListExtra(EXTRA_TRANSFER_PROFILES, profileList)
                            .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        try {
            startActivity(nextIntent);
        } finally {
            shouldResetTransferTimer = false;
            finish();
            BuildCompat.isAtLeastU();
        }
    }

    @Override
    public final void onItemSelected(IItem item) {
        // Identity checks only: a tap on any item from the inflated XML falls through both
        // branches and does nothing.
        if (item == useDifferentEsimNetworkItem) {
            onDownloadEsimClick();
        } else if (item == insertSimItem) {
            showPsimGuideDialog();
        }
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Pairs with onResume, so the screen is kept on only while this activity is in the
        // foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected final void onResume() {
        EuiccLog.get().i("onResume");
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(
                    transferConfirmScreen,
                    "EuiccTransferConfirm",
                    getApplicationContext());
        }
        // Restarts the timing and re-arms the one-shot confirmation event on every resume, so each
        // foreground period can log one event.
        confirmConversionPsimToEsimStartTime = SystemClock.elapsedRealtime();
        isConfirmConversionPsimToEsimEventLogged = false;
    }

    /**
     * Registered only for physical-SIM profiles. A newly inserted SIM ends this transfer: the
     * guide dialog is closed, result code 8 is returned and the transfer is cancelled with code
     * 104. The stored start time is cleared unless an earlier path already set
     * shouldResetTransferTimer to false.
     */
    @Override
    public final void onSimInserted() {
        EuiccLog.get().i("Sim is inserted.");
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    transferConfirmScreen,
                    "EuiccTransferConfirmScreenSimInserted",
                    getApplicationContext(),
                    true);
        }
        ServerLog.get().logUiAction(63);
        GlobalSearchSessionImpl$ApiHelperForT.closePsimGuideDialog(psimGuideDialog);
        setResult(8);
        TransferProfileSidecar.get()
                .cancelTransfer(104);
        finish();
        BuildCompat.isAtLeastU();
    }

    /**
     * Both flags are cleared up front so that every exit hands the session on and keeps the stored
     * time. The non-MEP warning is the one exception: it sets endTransferSession back to true.
     */
    public final void onStartTransferClick() {
        logConfirmConversionPsimToEsimEvent(1);
        endTransferSession = false;
        shouldResetTransferTimer = false;
        if (GenericDocumentToPlatformConverter$ApiHelperForB.transferProfileNeedsWifi(profile)) {
            try {
                EuiccLog.get().i("Launching connect other device activity");
                ProfileTransferRequest request = new ProfileTransferRequest(profile);
                // When the failure type is 0, the next screen is asked to check Wi-Fi right away.
                boolean immediateWifiCheck =
                        profile.profileTransferMetaData.transferFailureType == 0;
                Intent nextIntent = new Intent(this, ConnectOtherDeviceToWifiActivity.class);
                nextIntent.putExtra("in_setup_wizard", inSetupWizard)
                        .putExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false)
                        .putExtra("TRANSFER_REQUEST", request)
                        .putExtra("transfer_from_setting", transferFromSetting)
                        .putExtra("for_prov_profile", isExtraForProvProfile)
                        .putExtra("IMMEDIATE_WIFI_CHECK", immediateWifiCheck);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                nextIntent.putExtra(
                        "original_intent",
                        (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                                .getParcelableExtra(getIntent(), "original_intent", Intent.class));
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                nextIntent.putExtra("is_orchestrated", useOrchestratedFlow());
                startActivity(nextIntent);
            } finally {
                shouldResetTransferTimer = false;
                finish();
                BuildCompat.isAtLeastU();
            }
        } else {
            // No Wi-Fi connection needed on the other device.
            if (transferFromSetting) {
                // Without support for multiple enabled profiles, warn before converting a pSIM
                // while an active eSIM subscription is visible.
                if (psimProfileType
                        && !GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceSupportsMultipleEnabledProfiles()
                        && GenericDocumentToPlatformConverter$ApiHelperForB.visibleActiveEsimSubscriptionsFound(this)) {
                    // The screen stays open on the warning without finishing. The session is
                    // marked for cancellation again, but shouldResetTransferTimer stays false, so
                    // finish from here keeps the stored time.
                    endTransferSession = true;
                    updateWarningInfoForNonMepDevice();
                    return;
                }
                handleTransferTriggeredFromSettings();
                return;
            }
            try {
                if (inSetupWizard) {
                    EsimSetupFunctions.logOptinMetric(
                            transferConfirmScreen,
                            "TransferConfirmOptInTransfer",
                            getApplicationContext(),
                            true);
                }
                DualIntent dualIntent =
                        TransferProfileActivityLogic.getDualIntent(
                                this,
                                this.inSetupWizard,
                                false,
                                Arrays.asList(
                                        new ProfileTransferRequest[] {
                                            new ProfileTransferRequest(profile)
                                        }),
                                false,
                                isExtraForProvProfile,
                                false);
                Intent parcelableExtra =
                        (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                                .getParcelableExtra(getIntent(), "original_intent",
                                        Intent.class);
                // The original intent is re-wrapped as a DualIntent so it travels in the same form
                // as the rest of the extras. A missing original intent is stored as null.
                dualIntent.putExtra$ar$ds$8e41b328_0(
                        "original_intent",
                        parcelableExtra != null
                                ? new DualIntent(parcelableExtra, null)
                                : null);
                dualIntent.setFlags$ar$ds();
                // With both flags on, the next intent goes back as result code 16 in persistable
                // form instead of being started here. The finally block then finishes so the
                // result is delivered.
                if (useOrchestratedFlow() && EsimActivation.enableCosmicRayTransfer()) {
                    dualIntent.putExtra$ar$ds$6f1f1d18_0("is_orchestrated", true);
                    setResult(16, dualIntent.persistableIntent.toIntent());
                } else {
                    startActivity(dualIntent.intent);
                }
            } finally {
                shouldResetTransferTimer = false;
                finish();
                BuildCompat.isAtLeastU();
            }
        }
    }

    /**
     * The dialog style is chosen only when the dialog is first created; later calls reuse that
     * instance even if the style check would now differ. The dismiss listener is set again before
     * each show.
     */
    public final void showPsimGuideDialog() {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            if (psimGuideDialog == null) {
                psimGuideDialog = AppSearchEnvironmentFactory.createPsimGuideDialog(this);
            }
        } else {
            if (psimGuideDialog == null) {
                psimGuideDialog = GlobalSearchSessionImpl$ApiHelperForT.createPsimGuideDialog(this);
            }
        }
        psimGuideDialog.setOnDismissListener(
                new SimMissingActivity$$ExternalSyntheticLambda2(this, 2));
        psimGuideDialog.show();
    }

    /**
     * Physical-SIM profiles get the conversion page plus a SIM-inserted listener backed by a
     * slot-status sidecar from this activity's fragment manager. The listener must be registered
     * before updateUi so that an insertion during the page is caught. Other profiles skip the
     * page, and onStartTransferClick finishes this screen.
     */
    public final void startTransferFlow() {
        // Launch PSIM Conversion Flow if profile is convertible
        if (psimProfileType) {
            setContentView(R.layout.convertible_psim_transfer_confirm);
            EuiccSlotStatusHandler.get().addSimInsertedListener(this);
            EuiccSlotStatusHandler.get()
                    .setSlotsStatusSidecar(GetSlotsStatusSidecar.get(getSupportFragmentManager()));
            updateUi();
        } else {
            // Otherwise start the transfer directly
            onStartTransferClick();
        }
    }
}
