/*
 * Lets the user choose which kind of old device to move an eSIM from, then hands off to the
 * QR-code, activation or Xos transfer screens and finishes. onCreate picks one of four starts: a
 * phenotype sync behind a waiting screen when launched with the TRANSFER_EMBEDDED_SUBSCRIPTIONS
 * action, an in-app update check behind the same screen when on-demand update is enabled, the OEM
 * Xos flow, or the selection UI at once. Both waiting paths end in startTransferFlow, reached from
 * onStateChange, onActivityResult or the update helpers. That method builds the UI in updateUI,
 * runs the OEM Xos flow or cancels. Sidecar listeners are added in setWaitingIllustration and
 * onResume and removed in onPause, and onDestroy disables the provisioning profile when no option
 * button was pressed.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda7;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.sidecar.AbstractInAppUpdateSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.InAppUpdateSidecar;
import com.android.euicc.sidecar.PhenotypeSyncSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Activity for selecting a transfer option for eSIM transfer flow. */
public class SelectTransferOptionActivity extends BaseActivity
        implements View.OnClickListener, AbstractSidecar$Listener {

    /**
     * Read from the carrier_info extra in onCreate. It may be null only when roaming transfer is
     * supported in settings, because onCreate cancels otherwise, so every later read null-checks
     * it.
     */
    private CarrierInfo mSelectedCarrier;
    /**
     * Set by either button handler before it launches anything. onDestroy reads it to skip
     * disabling the provisioning profile once the user has chosen an option.
     */
    private boolean clickAndroidOrIphoneBtn = false;
    /**
     * Stays true on the on-demand update path and is cleared only when the phenotype sync
     * finishes. So after a sync, startTransferFlow shows the selection UI only when OEM
     * customization is supported, and cancels otherwise unless the OEM Xos flag is set.
     */
    private boolean isPixelTransferFlow = true;

    /**
     * Reattaches this activity to whichever sidecar onCreate created, which onPause detached, so
     * state callbacks reach it again once the screen is in front.
     */
    @Override
    protected final void onResume() {
        EuiccLog.get().i("onResume");
        super.onResume();
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.addListener(this);
        }
        if (inAppUpdateSidecar != null) {
            inAppUpdateSidecar.addListener(this);
        }
    }

    /**
     * Handles completion of the sidecar started by setWaitingIllustration. Other states fall to
     * default and are ignored, so the waiting screen stays up until SUCCESS or ERROR arrives.
     */
    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        EuiccLog.get().i("onStateChange flag sync is completed");
        if (sidecar == phenotypeSyncSidecar) {
            switch (sidecar.getState()) {
                case AbstractSidecar.State.SUCCESS: // success
                case AbstractSidecar.State.ERROR: // error
                    EuiccLog.get().i("Phenotype flag sync is completed:" + sidecar.getState());
                    // A failed sync is treated like a successful one: the carrier store is
                    // refreshed from whatever flags are present and the flow continues.
                    CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
                    // Detaching and resetting before continuing keeps a later state change from
                    // this sidecar from running the transfer flow a second time through this
                    // listener.
                    phenotypeSyncSidecar.removeListener(this);
                    phenotypeSyncSidecar.reset();
                    isPixelTransferFlow = false;
                    startTransferFlow();
                    break;
                default:
                    break;
            }
        } else if (sidecar == inAppUpdateSidecar) {
            switch (sidecar.getState()) {
                case AbstractSidecar.State.SUCCESS: // success
                    EuiccLog.get().i("inAppUpdateSidecar:SidecarFragment.State.SUCCESS");
                    // The update flow is launched for request code 101, and the transfer flow
                    // starts from onActivityResult once the update result arrives; requestUpdate
                    // starts it at once when no update flow can be launched.
                    requestUpdate(
                            inAppUpdateSidecar
                                    .getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(),
                            inAppUpdateSidecar.getAppUpdateInfo());
                    inAppUpdateSidecar.reset();
                    break;
                case AbstractSidecar.State.ERROR: // error
                    // An update-check error skips the update and goes straight to the transfer
                    // flow with isPixelTransferFlow still true, so the selection UI is shown
                    // unless the OEM Xos flag is set.
                    EuiccLog.get().i("inAppUpdateSidecar:State.ERROR");
                    inAppUpdateSidecar.reset();
                    startTransferFlow();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in onCreate only for the transfer action and null otherwise, which every use checks.
     */
    private PhenotypeSyncSidecar phenotypeSyncSidecar;
    /**
     * Created only when on-demand update is enabled and the transfer action was not used, so at
     * most one of the two sidecars is ever set.
     */
    private AbstractInAppUpdateSidecar inAppUpdateSidecar;

    /**
     * Used by the non-expressive layout and compared against in onClick; they stay null in
     * expressive style.
     */
    protected Button mEsimTransferAndroidButton;
    protected Button mEsimTransferiOsButton;

    /**
     * Footer variants built in expressive style, each carrying its own click listener instead of
     * onClick.
     */
    private FooterButton bc25EsimTransferAndroidButton;
    private FooterButton bc25EsimTransferiOsButton;

    /**
     * Builds the launch intent. The carrier is stored through the persistable creator, which
     * deserializeIntentIfNeeded later turns back into a CarrierInfo. is_oem_xos_transfer is always
     * false, so callers of this factory never enter the OEM Xos path.
     */
    public static DualIntent getDualIntent(Context context,
            CarrierInfo carrierInfo, boolean isRoamingTransferSupported) {
        DualIntent dualIntent =
                new DualIntent(context, SelectTransferOptionActivity.class);
        dualIntent.putExtra$ar$ds$877d533f_0(
                "carrier_info",
                carrierInfo,
                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0);
        dualIntent.putExtra$ar$ds$6f1f1d18_0(
                "transfer_from_setting_roaming_supported",
                isRoamingTransferSupported);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("is_oem_xos_transfer", false);
        return dualIntent;
    }

    /**
     * Same as getDualIntent, but returns only the wrapped plain Intent.
     */
    public static Intent getIntent(
            Context context, CarrierInfo carrierInfo, boolean isRoamingTransferSupported) {
        return getDualIntent(context, carrierInfo, isRoamingTransferSupported).intent;
    }

    /**
     * Filters the region's transfer carrier list with a predicate built from downloadType and, for
     * type 9, also with a predicate over the set of lock carrier ids; the type is supported if
     * anything remains. For example, with four regional carriers where two pass the first filter
     * and none pass the lock filter, type 9 gives an empty list and false, while other types give
     * two carriers and true.
     */
    private static final boolean isDownloadTypeSupported(int downloadType) {
        List<Integer> lockedCarrierId =
                GenericDocumentToPlatformConverter$ApiHelperForB.supportedLockCarrierIdsForTransfer(
                        EuiccApplication.sInstance);
        ImmutableList eligibleCarriers =
                (ImmutableList) Collection$_EL.stream(
                                EuiccApplication.sInstance
                                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                        .getTransferCarrierListForRegion()
                                        .getCarrierList())
                        .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(downloadType, 7))
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);

        if (downloadType == 9) {
            // Keep only the carriers the device is locked to, unless no lock is known.
            if (!lockedCarrierId.contains(TelephonyManager.UNKNOWN_CARRIER_ID)) {
                // Only the reassignment is guarded. If building the lock-filtered list throws,
                // eligibleCarriers keeps the first filter's result and the answer falls back to
                // the region check alone.
                try {
                    Set<Integer> lockedCarrierSet = new HashSet<>(lockedCarrierId);
                    eligibleCarriers =
                            (ImmutableList) Collection$_EL.stream(eligibleCarriers)
                                    .filter(new CarrierInfoStore$$ExternalSyntheticLambda7(lockedCarrierSet, 14))
                                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);
                    EuiccLog.get()
                            .i(
                                    "lockedCarrierId:[%s]",
                                    lockedCarrierId.toString());
                } catch (Exception exception) {
                    EuiccLog.get().e(exception, "Exception");
                }
            }
        }
        // An empty list means unsupported, which is also the answer when the region has no
        // carriers at all.
        boolean isDownloadTypeSupported = !eligibleCarriers.isEmpty();
        EuiccLog.get()
                .i(
                        "DownloadType:" + downloadType + " Supported:" + isDownloadTypeSupported);
        return isDownloadTypeSupported;
    }

    /**
     * Dispatches clicks from the non-expressive buttons, which use this activity as their
     * listener. In expressive style those fields stay null and the footer buttons use their own
     * listeners, so any other view reaching here cancels.
     */
    @Override
    public final void onClick(View view) {
        if (view == mEsimTransferAndroidButton) {
            handleAndroidButtonClick();
        } else if (view == mEsimTransferiOsButton) {
            handleiOsButtonClick();
        } else {
            // No more options
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Rewrites carrier_info in place by reading it back through the persistable creator as a
     * CarrierInfo, so onCreate can read it with a typed getParcelableExtra.
     */
    @Override
    protected final void deserializeIntentIfNeeded() {
        getIntent()
                .putExtra(
                        "carrier_info",
                        AppSearchEnvironmentFactory.getPersistableParcelableExtra(
                                getIntent(),
                                "carrier_info",
                                CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$6266d9a3_0,
                                CarrierInfo.class));
    }

    @Override
    protected final int getUiActionCode() {
        return 79;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        mSelectedCarrier =
                (CarrierInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                        intent, "carrier_info", CarrierInfo.class);
        String intentAction = intent.getAction();

        isRoamingTransferSupportedInSetting =
                intent.getBooleanExtra(
                        "transfer_from_setting_roaming_supported", false);

        // The OEM Xos flag bypasses the device eligibility check below; every other launch needs
        // the device to be allowed the LPA feature.
        isOemXosTransfer = intent.getBooleanExtra("is_oem_xos_transfer", false);
        if (!isOemXosTransfer && !DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            EuiccLog.get().i("This won't be displayed on the device");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // If roaming is supported, carrier can be null.
        if (mSelectedCarrier == null && !isRoamingTransferSupportedInSetting) {
            EuiccLog.get().e("selected carrier is null and roaming is not supported");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (mSelectedCarrier != null) {
            EuiccLog.get()
                    .i("selected carrier is " + mSelectedCarrier.carrierConfigName);
        }
        // The transfer action defers all UI. The phenotype sidecar is created here and run by
        // setWaitingIllustration, and the choice screen appears only after onStateChange sees it
        // finish.
        if ("android.service.euicc.action.TRANSFER_EMBEDDED_SUBSCRIPTIONS".equals(intentAction)) {
            phenotypeSyncSidecar =
                    PhenotypeSyncSidecar.get(
                            getSupportFragmentManager(),
                            "SELECT_TRANSFER_OPTION_ACTIVITY");
            EuiccPrefs.initializeUiActionSessionIfAbsent();
            ServerLog.get().logUiAction(91);
            setWaitingIllustration();
            return;
        }

        // With on-demand update, the update check takes precedence over the OEM Xos and direct UI
        // paths below; startTransferFlow later chooses between them.
        if (EsimActivation.enableOnDemandUpdate()) {
            inAppUpdateSidecar = InAppUpdateSidecar.get(getSupportFragmentManager());
            setWaitingIllustration();
            return;
        }
        if (isOemXosTransfer) {
            startXosFlowforOem();
            return;
        }
        updateUI();
    }

    /**
     * Shows the loading layout and starts whichever sidecar exists. The listener is added before
     * run so this activity is registered by the time the sidecar starts reporting states.
     */
    private void setWaitingIllustration() {
        setContentView(
                GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
                        this,
                        R.layout.bc_loading_fragment,
                        R.style.TransferWaitingScreenStyle,
                        R.style.TransferWaitingScreenStyleExpressive));
        GlifLoadingLayout waitingLayout = findViewById(R.id.bc_loading_layout);
        waitingLayout.setIllustrationType("default");
        waitingLayout.setIcon(getDrawable(R.drawable.ic_transfer_waiting_screen_icon));
        waitingLayout.setHeaderText(R.string.transfer_waiting_screen_title);
        if (phenotypeSyncSidecar != null) {
            EuiccLog.get().i("setWaitingIllustration: phenotypeSyncSidecar");
            phenotypeSyncSidecar.addListener(this);
            phenotypeSyncSidecar.run();
        }
        if (inAppUpdateSidecar != null) {
            EuiccLog.get().i("setWaitingIllustration: inAppUpdateSidecar");
            inAppUpdateSidecar.addListener(this);
            inAppUpdateSidecar.run();
        }
    }

    /**
     * Back is treated as abandoning the transfer: it logs a retryable end and cancels without
     * calling the superclass handler.
     */
    @Override
    public final void onBackPressed() {
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEnd(
                110,
                /* isRetryable= */ true,
                "UNKNOWN");
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Builds the selection screen. The description starts as the from-old-device message and may
     * be replaced by the unsupported-region message. The Android button has one gated condition,
     * and the iOs button appears if the first of three alternatives holds. Both buttons, one, or
     * neither may end up visible.
     */
    private void updateUI() {
        EuiccLog.get()
                .i(
                        "updateUI eSimTransfer: "
                                + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .enableEsimTransfer()
                                + " eSimTransferInSetting: "
                                + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .enableEsimTransferInSetting()
                                + " eSimD2dTransferInSetting: "
                                + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .getEnableEsimD2DTransferInSetting()
                                + " enableRoamingTransferInSetting: "
                                + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                                        .enableRoamingTransferInSetting());
        setContentView(R.layout.transfer_option_select_activity);
        GlifLayout layout = findViewById(R.id.glif_layout);
        layout.setDescriptionText(getString(R.string.transfer_from_old_device_message));
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .enableRoamingTransferInSetting()) {
            // When roaming transfer is enabled, the unsupported-region text appears if the caller
            // reported no roaming support or no regional carrier supports download type 7. Because
            // of short-circuiting, isDownloadTypeSupported runs only when roaming support was
            // reported.
            if (!isRoamingTransferSupportedInSetting
                    || !isDownloadTypeSupported(7)) {
                layout.setDescriptionText(
                        getString(R.string.transfer_from_old_device_non_supported_region_message));
            }
        }
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .getEnableEsimD2DTransferInSetting()) {
            // The Android button needs D2D transfer enabled and either roaming support, which
            // needs no carrier, or a selected carrier listing download type 7.
            if ((isRoamingTransferSupportedInSetting)
                    || (mSelectedCarrier != null
                            && mSelectedCarrier.mDownloadTypes.contains(7))) {
                showAndroidButton(layout);
            }
        }
        EuiccLog.get().i("isOidcTransferSupportedInRegion");
        // With roaming support, the region's carrier list decides type 9; otherwise only the
        // selected carrier's own download types do. If this fails, Xos support and then the
        // carrier-selection flag are tried, and the first that holds shows the button.
        if ((AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .enableEsimTransferInSetting())
                && (isRoamingTransferSupportedInSetting
                        ? isDownloadTypeSupported(9)
                        : (mSelectedCarrier != null
                                && mSelectedCarrier.mDownloadTypes.contains(9)))) {
            showiOSButton(layout);
        } else if ((EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .isXosTransferSupported())
                && (EsimActivation
                                .enableConversionXosCarrierIdFromTransferConfig()
                        ? isXosTransferSupportedCarrier()
                        : isDownloadTypeSupported(12))) {
            showiOSButton(layout);
        } else if (EsimActivation.enableXosCarrierSelectionSettingFlow()) {
            showiOSButton(layout);
        }
    }

    /**
     * Returns true if the Xos-supported carrier list is non-empty after being intersected with the
     * device's lock carrier ids. An UNKNOWN_CARRIER_ID entry in the lock list skips the
     * intersection. For example, locks [5] against an Xos list [5, 8] keep [5] and return true,
     * while locks [6] leave it empty and return false.
     */
    private boolean isXosTransferSupportedCarrier() {
        List<Integer> lockedCarrierId =
                GenericDocumentToPlatformConverter$ApiHelperForB.supportedLockCarrierIdsForTransfer(
                        EuiccApplication.sInstance);
        List<Integer> xosSupportedLockCarrierIdList =
                CarrierInfoStore.getXosSupportedCarrierList$ar$ds();
        boolean returnResult = false;
        if (!lockedCarrierId.contains(TelephonyManager.UNKNOWN_CARRIER_ID)) {
            xosSupportedLockCarrierIdList.retainAll(lockedCarrierId);
            EuiccLog.get().i("XOS : retains carrier ids:[%s]", xosSupportedLockCarrierIdList.toString());
            if (!xosSupportedLockCarrierIdList.isEmpty()) {
                returnResult = true;
            }
        } else if (!xosSupportedLockCarrierIdList.isEmpty()) {
            returnResult = true;
        }
        return returnResult;
    }

    /**
     * In expressive style the option becomes the footer's primary button with its own click
     * listener. Otherwise the button already in content_frame is revealed and routed through
     * onClick. Either way, the label depends on the DeviceInfo device check.
     */
    private void showAndroidButton(GlifLayout layout) {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            FooterButton$Builder footerButtonBuilder = new FooterButton$Builder(this);
            footerButtonBuilder.setText$ar$ds(
                    DeviceInfo.isPixelDevice(getApplicationContext())
                            ? R.string.transfer_from_old_device_android_button
                            : R.string.transfer_from_old_device_android_button_non_pixel);
            footerButtonBuilder.onClickListener = new ConvertPrecautionsConfirmClickListener(this, 20);
            footerButtonBuilder.buttonType = 0;
            footerButtonBuilder.theme = R.style.SudGlifButton_Primary;
            bc25EsimTransferAndroidButton = footerButtonBuilder.build();
            FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
            mixin.setPrimaryButton(bc25EsimTransferAndroidButton);
        } else {
            View container = layout.findViewById(R.id.content_frame);
            mEsimTransferAndroidButton = container.findViewById(R.id.esim_android_button);
            mEsimTransferAndroidButton.setOnClickListener(this);
            mEsimTransferAndroidButton.setText(
                    DeviceInfo.isPixelDevice(getApplicationContext())
                            ? R.string.transfer_from_old_device_android_button
                            : R.string.transfer_from_old_device_android_button_non_pixel);
            mEsimTransferAndroidButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors showAndroidButton, but places the option as the footer's secondary button in
     * expressive style.
     */
    protected void showiOSButton(GlifLayout layout) {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            FooterButton$Builder footerButtonBuilder = new FooterButton$Builder(this);
            footerButtonBuilder.setText$ar$ds(R.string.transfer_from_old_device_iphone_button);
            footerButtonBuilder.onClickListener = new TransferClickListener(this, 1);
            footerButtonBuilder.buttonType = 0;
            footerButtonBuilder.theme = R.style.SudGlifButton_Primary;
            bc25EsimTransferiOsButton = footerButtonBuilder.build();
            FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
            mixin.setSecondaryButton(bc25EsimTransferiOsButton, true);
        } else {
            View container = layout.findViewById(R.id.content_frame);
            mEsimTransferiOsButton = container.findViewById(R.id.esim_iphone_button);
            mEsimTransferiOsButton.setText(R.string.transfer_from_old_device_iphone_button);
            mEsimTransferiOsButton.setOnClickListener(this);
            mEsimTransferiOsButton.setVisibility(View.VISIBLE);
        }
    }

    public final void handleAndroidButtonClick() {
        clickAndroidOrIphoneBtn = true;
        EuiccLog.get().i("handleAndroidClick");
        // carrierId stays UNKNOWN_CARRIER_ID when there is no carrier or its id string is not a
        // number; a parse failure is logged, not thrown.
        int carrierId = TelephonyManager.UNKNOWN_CARRIER_ID;
        if (mSelectedCarrier != null) {
            try {
                carrierId = Integer.parseInt(mSelectedCarrier.mCarrierId);
            } catch (NumberFormatException e) {
                EuiccLog.get().e("number format exception of carrier id");
            }
        }
        Intent intent =
                TransferQrCodeActivity.getIntent(this, carrierId, null)
                        .putExtra("is_smds_result_empty", isEmptySmds);
        // Without roaming support, the QR screen is started for request code 1 and its result code
        // is passed through in onActivityResult. With roaming support, this screen finishes at
        // once without setting a result.
        if (!isRoamingTransferSupportedInSetting) {
            startActivityForResult(intent, 1);
        } else {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Routes the second option by the first condition that holds. Xos support opens the QR screen
     * in Xos mode, the carrier-selection flag opens the Xos transfer intent, roaming support
     * forwards to activation, and otherwise result 100 is returned. Every branch finishes this
     * activity.
     */
    public final void handleiOsButtonClick() {
        clickAndroidOrIphoneBtn = true;
        EuiccLog.get().i("handleiOSButtonClick");
        if (EuiccApplication.sInstance
                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .isXosTransferSupported()) {
            // Outside setup wizard, Xos transfer first needs a default network; without one, the
            // Wi-Fi error screen replaces this activity.
            if (!inSetupWizard
                    && !AppSearchEnvironmentFactory.isDefaultNetworkAvailable(getApplicationContext())) {
                EuiccLog.get().i("No default network available");
                startActivity(WiFiConnectionErrorActivity.getIntent(this, false));
                finish();
                BuildCompat.isAtLeastU();
                return;
            }
            startActivity(
                    TransferQrCodeActivity.getIntent(this, TelephonyManager.UNKNOWN_CARRIER_ID, null)
                            .putExtra("is_smds_result_empty", isEmptySmds)
                            .putExtra("is_xos_transfer", true));
            finish();
        } else if (EsimActivation.enableXosCarrierSelectionSettingFlow()) {
            startActivity(GenericDocumentToPlatformConverter$ApiHelperForB.getXosTransferIntent(this));
        } else if (isRoamingTransferSupportedInSetting) {
            EuiccLog.get().i("startActivationActivity");
            Intent intent = ActivationActivity.getIntent(this);
            intent.putExtra("android.telephony.euicc.extra.FORCE_PROVISION", /* value= */ true);
            intent.putExtra("ios_paired_or_transfer_setting", /* value= */ true);
            intent.putExtra(
                    "transfer_from_setting_roaming_supported",
                    isRoamingTransferSupportedInSetting);
            Intent origIntent =
                    (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                            getIntent(), "original_intent", Intent.class);
            if (origIntent != null) {
                intent.putExtra("original_intent", origIntent);
            }
            // FORWARD_RESULT makes the activation screen reply to whoever started this activity,
            // which is why this screen can finish right after starting it.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
        } else {
            setResult(100);
        }
        finish();
    }

    /**
     * Request 1 passes the QR screen's result code straight to this activity's caller. For the
     * update request, success re-reads the update info and lets handleResumeUpdateInfo decide
     * whether to relaunch the update or continue. Any other result continues with the transfer
     * flow.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EuiccLog.get().i("onActivityResult: request code = %d and result code = %d.", requestCode, resultCode);
        if (requestCode == 1) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                EuiccLog.get().i("in app update flow is succeed");
                RemoteModelManager$RemoteModelManagerRegistration appUpdateManager =
                        inAppUpdateSidecar
                                .getAppUpdateManager$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging();
                if (appUpdateManager != null) {
                    appUpdateManager
                            .getAppUpdateInfo()
                            .addOnSuccessListener$ar$ds$da2406da_0(
                                    appUpdateInfo -> {
                                        handleResumeUpdateInfo((AppUpdateInfo) appUpdateInfo);
                                    });
                }
            } else { // the update flow did not succeed, do the transfer flow.
                EuiccLog.get().i("in app update flow not succeed.");
                startTransferFlow();
            }
        }
    }

    /**
     * Detaches from both sidecars while not in front; onResume reattaches them.
     */
    @Override
    protected final void onPause() {
        super.onPause();
        EuiccLog.get().i("onPause");
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.removeListener(this);
        }
        if (inAppUpdateSidecar != null) {
            inAppUpdateSidecar.removeListener(this);
        }
    }

    /**
     * Disables the provisioning profile only when that flag is on and the user left without
     * choosing either option, for example by pressing back.
     */
    @Override
    protected final void onDestroy() {
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .provisioningProfileEnabled()
                && !clickAndroidOrIphoneBtn) {
            DisableProvProfileService.disableProvProfile(this);
        }
        // Only the phenotype sidecar is reset here; the update sidecar is left as onPause detached
        // it.
        if (phenotypeSyncSidecar != null) {
            phenotypeSyncSidecar.removeListener(this);
            phenotypeSyncSidecar.reset();
        }
        super.onDestroy();
    }

    /**
     * Relaunches the update flow under the same request code while an app-started update is still
     * in progress, so each round trip returns to onActivityResult. Any other availability, or a
     * launch failure, moves on to the transfer flow.
     */
    public final void handleResumeUpdateInfo(AppUpdateInfo updateInfo) {
        // 3: an update started by the app is already in progress.
        if (updateInfo.updateAvailability == 3) {
            try {
                EuiccLog.get().i("update is progress.");
                RemoteModelManager$RemoteModelManagerRegistration.startUpdateFlowForResult$ar$ds$568ee02d_0(
                        updateInfo,
                        this,
                        101);
            } catch (IntentSender.SendIntentException e) {
                EuiccLog.get().e(
                        "SendIntentException:" + e.getMessage());
                startTransferFlow();
            }
        } else {
            startTransferFlow();
        }
    }

    /**
     * Launches the update flow only when both the manager and the info are present. A missing one
     * or a launch failure goes straight to the transfer flow, so the waiting screen is replaced.
     */
    private void requestUpdate(
            RemoteModelManager$RemoteModelManagerRegistration appUpdateManager, AppUpdateInfo appUpdateInfo) {
        if (appUpdateManager != null && appUpdateInfo != null) {
            try {
                EuiccLog.get().i("start update flow");
                RemoteModelManager$RemoteModelManagerRegistration.startUpdateFlowForResult$ar$ds$568ee02d_0(
                        appUpdateInfo, this, 101);
            } catch (IntentSender.SendIntentException e) {
                EuiccLog.get().e(
                        "SendIntentException:" + e.getMessage());
                startTransferFlow();
            }
        } else {
            // it equals the error situation.
            startTransferFlow();
        }
    }

    /**
     * Opens the QR screen in OEM Xos mode when Xos transfer is supported and the OEM flag is set;
     * otherwise it returns result 100. This activity finishes in both cases.
     */
    private void startXosFlowforOem() {
        EuiccLog.get().i("XOS: starting the xOS transfer flow for OEM");
        EuiccLog.get()
                .i("XOS: isXosTransferSupported :" + EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().isXosTransferSupported() + "isOemXosTransfer: " + isOemXosTransfer);
        if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().isXosTransferSupported() && isOemXosTransfer) {
            startActivity(
                    TransferQrCodeActivity.getIntent(this, TelephonyManager.UNKNOWN_CARRIER_ID, null)
                            .putExtra("is_smds_result_empty", isEmptySmds)
                            .putExtra("is_oem_xos_transfer", isOemXosTransfer)
                            .putExtra("is_xos_transfer", true));
            finish();
        } else {
            setResult(100);
        }
        finish();
    }

    /**
     * Shared continuation after the waiting screens. The OEM Xos flag wins. Otherwise the
     * selection UI is built when OEM customization is supported or isPixelTransferFlow is still
     * true, and the activity cancels in any other case. For example, after a phenotype sync on a
     * device without OEM customization and without the OEM flag, the result is RESULT_CANCELED.
     */
    public final void startTransferFlow() {
        EuiccLog.get()
                .i(
                        "isOemXosTransfer: %s, isPixelTransferFlow: %s supportOemCustomization: %s",
                        isOemXosTransfer,
                        isPixelTransferFlow,
                        DeviceInfo.supportOemCustomization(this));
        if (isOemXosTransfer) {
            startXosFlowforOem();
        } else if (DeviceInfo.supportOemCustomization(this) || isPixelTransferFlow) {
            updateUI();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

}
