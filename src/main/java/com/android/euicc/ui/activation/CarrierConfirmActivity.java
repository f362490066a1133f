/*
 * Shows the carrier choices passed in the intent as a setup-styled list and returns the user's
 * pick to the caller as an activity result. onCreate reads the CarrierInfo list, starts the EID
 * sidecar only on a fresh start, and builds the screen through updateUi, which runs again on every
 * resume. A tap on a carrier row goes through onItemSelected. That can ask for privacy
 * confirmation first (answered in onConfirm), open a follow-up screen in the XOS flow, or finish
 * through onSelected with the carrier's list index. The manual-add button and the
 * different-network row finish with index -1, and back cancels.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$IconLoadingTask;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.material.button.MaterialButton;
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

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CarrierConfirmActivity extends BaseActivity implements RecyclerItemAdapter$OnItemSelectedListener, ConfirmDialogFragment$OnConfirmListener, View.OnClickListener {
    private static final int CODE_CONFIRM_PRIVACY = 1;
    public static final String INTENT_EXTRA_CARRIER_INDEX = "carrier_index";
    public static final String INTENT_EXTRA_CARRIER_INFOS = "carrier_infos";
    public static final String INTENT_EXTRA_XOS_CARRIER_SELECTION = "xos_carrier_selection";
    private ScreenKey carrierConfirmScreenKey;
    private AbstractGetEidSidecar mEidSidecar;
    /**
     * Position in mCarrierInfos of the last tapped carrier. It is saved in onSaveInstanceState so
     * that a privacy dialog answered after recreation still resolves to the same carrier.
     */
    private int mChosenCarrierIndex;
    private List mCarrierInfos;
    /**
     * Set only in the XOS branch of onItemSelected; onBackPressed reads it to log the no-selection
     * metric only when nothing was picked.
     */
    private boolean isUserSelectedAtLeastOneCarrier;
    private boolean isXosCarrierSelection;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.carrier_confirm);
        carrierConfirmScreenKey = ScreenKey.of("EuiccCarrierConfirm", this);

        mCarrierInfos = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableArrayListExtra(getIntent(), INTENT_EXTRA_CARRIER_INFOS, CarrierInfo.class);
        isXosCarrierSelection = getIntent().getBooleanExtra(INTENT_EXTRA_XOS_CARRIER_SELECTION, false);
        // A missing or empty list leaves nothing to show, so the activity ends at once. RESULT_OK
        // with no data is set only in the transfer case; otherwise the caller sees the default
        // RESULT_CANCELED.
        if (mCarrierInfos == null || mCarrierInfos.isEmpty()) {
            EuiccLog.get().e("CarrierInfos is empty.");
            if (iosPairedInSuwOrTransferInSetting) {
                setResult(RESULT_OK, null);
            }
            finish();
            return;
        }
        mEidSidecar = GetEidSidecar.get(getSupportFragmentManager());
        // The sidecar is started only on a fresh start; after recreation it is assumed to hold its
        // state, and only the chosen index is restored.
        if (savedInstanceState == null) {
            mEidSidecar.run();
        } else {
            mChosenCarrierIndex = savedInstanceState.getInt("chosen_carrier_index");
        }
        // updateUi rebuilds the whole list and footer from mCarrierInfos, so calling it again from
        // onResume gives the same layout.
        updateUi();
    }

    @Override
    protected final int getUiActionCode() {
        return 10;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // The impression metric is logged on each resume, but only inside setup wizard.
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(carrierConfirmScreenKey, "EuiccCarrierConfirm", getApplicationContext());
        }
        updateUi();
    }

    @Override
    public final void onBackPressed() {
        // In the XOS flow, back only cancels. The other path also clears back-navigation prefs and
        // broadcasts that the download was abandoned before cancelling.
        if (isXosCarrierSelection) {
            if (!isUserSelectedAtLeastOneCarrier) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric("-1", "", 3, 748);
            }
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // The transfer end is logged here only outside setup wizard.
            if (iosPairedInSuwOrTransferInSetting && !inSetupWizard) {
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEnd(110, true, "UNKNOWN");
            }
            EuiccPrefs.resetAllBackNavigationRelatedData();
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance).sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onClick(View v) {
        // The only click listener set here is on the manual-add MaterialButton in the expressive
        // layout, so this acts like the different-network row.
        if (v instanceof MaterialButton) {
            EuiccPrefs.resetAllBackNavigationRelatedData();
            ServerLog.get().logUiAction(33);
            onSelected(-1);
        }
    }

    @Override
    public final void onConfirm(int requestCode, boolean confirm, int choiceIndex) {
        // Request code 1 is CODE_CONFIRM_PRIVACY. A declined dialog does nothing, and the user
        // stays on the list.
        if (requestCode == 1) {
            if (confirm) {
                onSelected(mChosenCarrierIndex);
            }
        }
    }

    @Override
    public final void onItemSelected(IItem item) {
        int id = ((Item) item).id;
        if (id == R.id.use_different_network) {
            EuiccPrefs.resetAllBackNavigationRelatedData();
            ServerLog.get().logUiAction(33);
            onSelected(-1);
        } else {
            // Carrier items use their index in mCarrierInfos as id.
            mChosenCarrierIndex = id;
            CarrierInfo carrierInfo = (CarrierInfo) mCarrierInfos.get(id);
            // Example: download type 2 with mCarrierAppNeedsEid true shows the dialog. Type 2 with
            // both flags false skips it and goes to the XOS or direct-result branch. Type 4 always
            // shows it.
            if (carrierInfo.mDownloadType == 4 || (carrierInfo.mDownloadType == 2 && (carrierInfo.mCarrierAppHasOwnUi || carrierInfo.mCarrierAppNeedsEid))) {
                ConfirmDialogFragment.show$ar$ds$f0b34711_0(this, ConfirmDialogFragment$OnConfirmListener.class, CODE_CONFIRM_PRIVACY, (String) null, getString(R.string.privacy_warning_message, carrierInfo.mCarrierName));
            } else if (isXosCarrierSelection) {
                String carrierName = ((CarrierInfo) mCarrierInfos.get(mChosenCarrierIndex)).mCarrierName;
                String carrierApp = ((CarrierInfo) mCarrierInfos.get(mChosenCarrierIndex)).mCarrierApp;
                String carrierId = ((CarrierInfo) mCarrierInfos.get(mChosenCarrierIndex)).mCarrierId;
                String customerSupportNumber = ((CarrierInfo) mCarrierInfos.get(mChosenCarrierIndex)).mCustomerSupportNumber;
                EuiccLog.get().i("carrierName: %s, carrierApp: %s", carrierName, carrierApp);
                Intent intent;
                // With no carrier app, a contact screen gets the name, id and support number.
                // Otherwise the carrier-app screen is opened. This activity stays open in both
                // cases, so back returns to the list.
                if (TextUtils.isEmpty(carrierApp)) {
                    intent = new Intent(this, CarrierContactActivity.class);
                    intent.putExtra("XOS_CARRIER_SELECTION", true);
                    intent.putExtra("CARRIER_NAME", carrierName);
                    intent.putExtra("CARRIER_ID", carrierId);
                    intent.putExtra("CS_TEL", customerSupportNumber);
                } else {
                    intent = ConnectInTheCarrierAppActivity.getIntent$ar$ds(this, carrierName, carrierId, carrierApp, customerSupportNumber);
                }
                isUserSelectedAtLeastOneCarrier = true;
                GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric(((CarrierInfo) mCarrierInfos.get(mChosenCarrierIndex)).mCarrierId, ((CarrierInfo) mCarrierInfos.get(mChosenCarrierIndex)).mCarrierApp, 1, 747);
                startActivity(intent);
            } else {
                onSelected(mChosenCarrierIndex);
            }
        }
    }

    public final void skipDialogAction() {
        setResult(RESULT_FIRST_USER);
        finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("chosen_carrier_index", mChosenCarrierIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * carrierIndex is a position in mCarrierInfos, or -1 for the different-network or manual-add
     * choice. The caller reads it from the INTENT_EXTRA_CARRIER_INDEX extra of the RESULT_OK
     * intent.
     */
    private final void onSelected(int carrierIndex) {
        EuiccLog.get().i("Item %d is selected from carrier selection screen.", carrierIndex);
        final Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_CARRIER_INDEX, carrierIndex);
        setResult(RESULT_OK, intent);
        finish();
        // The slide transition is requested after finish, so it applies to leaving this screen.
        setForwardSlideTransition();
    }

    private final void updateUi() {
        GlifLayout layout = this.findViewById(R.id.glif_layout);
        // The secondary Skip footer button is added only in setup wizard with the non-expressive
        // style.
        if (inSetupWizard && !GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            FooterButton$Builder footerButtonBuilder = new FooterButton$Builder(this);
            footerButtonBuilder.setText$ar$ds(R.string.skip_button);
            footerButtonBuilder.onClickListener = new ActionBarContextView$1(this, 5, null);
            footerButtonBuilder.buttonType = 7;
            footerButtonBuilder.theme = R.style.SudGlifButton_Secondary;
            FooterButton button = footerButtonBuilder.build();
            ((FooterBarMixin)layout.getMixin(FooterBarMixin.class)).setSecondaryButton(button);
        }

        GenericDocumentToPlatformConverter$ApiHelperForB.maybeRemovePartnerOverlayPadding(usePartnerOverlay, layout.findViewById(R.id.sud_layout_content));

        final RecyclerView recyclerView = this.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager());

        ReflectionInflater inflater = new ReflectionInflater(this);
        // Both this XML choice and the else branch further down depend on
        // shouldApplyGlifExpressiveStyle. The non-expressive branch looks up
        // use_different_network, which exists only in the second XML.
        int carrierItemsXml = R.xml.carrier_items;
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            carrierItemsXml = R.xml.carrier_items_with_different_network_item;
        }
        ItemHierarchy itemHierarchy = (ItemHierarchy) inflater.inflate(carrierItemsXml);
        final RecyclerItemAdapter adapter = new RecyclerItemAdapter(itemHierarchy, usePartnerOverlay, BuildCompat.isAtLeastU() || !inSetupWizard);
        recyclerView.setAdapter(adapter);
        adapter.listener = this;

        Resources res = getResources();
        Drawable defaultDrawable = getDrawable(R.drawable.ic_signal_cellular_alt_rounded_24dp);
        // One tinted drawable is shared by every row as a placeholder until that row's icon task
        // replaces it.
        defaultDrawable.setTint(getColor(R.color.suw_icon_grey));

        ItemGroup carrierListItem = (ItemGroup) ((ItemGroup) itemHierarchy).findItemById(R.id.carrier_list);
        int carrierIndex = 0;
        Set<String> existingCarrierNames = new HashSet();
        for (CarrierInfo info : (List<CarrierInfo>) this.mCarrierInfos) {
            int nextIndex = carrierIndex + 1;
            Item item = new Item();
            String carrierName = info.mCarrierName;
            // With deduplication enabled, only the first carrier of each name (case-insensitive) is listed.
            if (!EsimActivation.enableCarrierListDeduplication() || (carrierName == null ? existingCarrierNames.add("") : existingCarrierNames.add(carrierName.toLowerCase(Locale.US)))) {
                item.setTitle(carrierName);
                item.id = carrierIndex;
                item.setIcon(defaultDrawable);
                // Icons load on the thread pool, one task per shown row, and update each row's
                // Item when they finish.
                new CarrierInfo$IconLoadingTask(info.mIconUrl, new ScaledCarrierIconUpdater(res, item, 1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                carrierListItem.addChild(item);
            }
            // The index advances for skipped entries too, which keeps ids aligned with
            // mCarrierInfos for onItemSelected.
            carrierIndex = nextIndex;
        }
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeAddDividerLines(this, usePartnerOverlay, recyclerView, layout.findViewById(R.id.top_divider));
        WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle(recyclerView);
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            TextView otherOption = this.findViewById(R.id.other_option);
            otherOption.setVisibility(View.VISIBLE);
            MaterialButton button = this.findViewById(R.id.manual_add_button);
            button.setOnClickListener(this);
            button.setVisibility(View.VISIBLE);
            // For XOS or transfer flows, the transfer subtitle replaces the manual-add option, and
            // the option's label and button are hidden.
            if (isXosCarrierSelection || iosPairedInSuwOrTransferInSetting) {
                layout.setDescriptionText(R.string.carrier_confirm_subtitle_for_transfer);
                button.setVisibility(View.GONE);
                otherOption.setVisibility(View.GONE);
            }
        } else {
            Item useDifferentNetwork = (Item)itemHierarchy.findItemById(R.id.use_different_network);
            // The non-expressive layout checks only the transfer flag here, not
            // isXosCarrierSelection. The row is tinted with the theme's primary color, or hidden
            // for transfers.
            if (!iosPairedInSuwOrTransferInSetting) {
                useDifferentNetwork.icon.setTint(GenericDocumentToPlatformConverter$ApiHelperForB.getColorFromAttribute(this, R.attr.colorPrimary));
            } else {
                layout.setDescriptionText(R.string.carrier_confirm_subtitle_for_transfer);
                useDifferentNetwork.setVisible(false);
            }
        }
        View addNetworkInfo = this.findViewById(R.id.add_network_info);
        View infoFrame = this.findViewById(R.id.info_frame_view);
        TextView textView = addNetworkInfo.findViewById(R.id.sud_content_info_description);
        CharSequence text;
        // Transfers outside the XOS flow get plain text. Every other case gets the EID notice with
        // a device-info link.
        if (iosPairedInSuwOrTransferInSetting && !isXosCarrierSelection) {
            text = this.getString(R.string.text_bottom_transfer_carrier_info);
        } else {
            String seeDeviceInfo = this.getString(R.string.see_device_info);
            String askedForEid = this.getString(R.string.asked_for_eid, new Object[]{seeDeviceInfo});
            SpannableString askedForEidSpanned = new SpannableString(askedForEid);
            askedForEidSpanned.setSpan(new ClickableSpan() {
                @Override
                public final void onClick(View v) {
                    Intent intent = DeviceInfoActivity.getIntent(getApplicationContext(), inSetupWizard);
                    startActivity(intent);
                }

                @Override
                public final void updateDrawState(TextPaint tp) {
                    super.updateDrawState(tp);
                    tp.setUnderlineText(true);
                    TypedValue value = new TypedValue();
                    getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                    tp.setColor(value.data);
                }
            }, askedForEid.length() - seeDeviceInfo.length(), askedForEid.length(), 17);
            text = askedForEidSpanned;
        }
        textView.setText(text);
        // Without this movement method, the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethodCompat.getInstance());
        WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle(infoFrame);
        addNetworkInfo.setVisibility(View.VISIBLE);
    }
}
