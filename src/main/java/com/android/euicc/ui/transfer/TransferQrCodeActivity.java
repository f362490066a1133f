/*
 * Shows a QR code, or a waiting screen, while an eSIM transfer session with a source device is
 * started through the GMS transfer client, then hands off to the next transfer screen. onCreate
 * reads the launch extras and picks sessionType: 1 by default, 2 for cross-OS, and 4 for a cloud
 * profile that has a registration id. replaceFragment builds the screen, and fetchQRCode starts
 * the session, whose listener feeds each deep link URL into updateQr. EnableEsimSidecar state
 * changes pick the follow-up activity. onAction, onDestroy and showGenericError cancel the
 * session, fall back or leave, coordinating through the shared TransferProfileSidecar flags and
 * whichever cancel signal is set.
 */
package com.android.euicc.ui.transfer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.service.UiccSlotsSwitchService;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.EnableEsimSidecar;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda15;
import com.google.android.euicc.R;
import com.google.android.euicc.xos.XosConnectionService$$ExternalSyntheticLambda1;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.EsimTransferCancellationSignal;
import com.google.android.gms.esim.EsimTransferSignal;
import com.google.android.gms.esim.EsimTransferStartSessionRequest;
import com.google.android.gms.esim.EsimTransferStartSessionRequest$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableMap;
import com.google.firebase.internal.DataCollectionConfigStorage;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Displays a QR code with session information and establishes a direct transfer session. */
public class TransferQrCodeActivity extends BaseActivity
        implements ActionListener, AbstractSidecar$Listener {

    /**
     * Latest URL from updateQr; stays null until the first update. replaceFragment passes it to a
     * new fragment, and getSessionIdAndPasscodeFromDeepLinkUrl parses it for the manual fallback
     * screen.
     */
    private String deepLinkUrl;
    private GlifLoadingLayout mLayout;
    /**
     * Assigned only in replaceFragment. While it is null, as on the cloud waiting screen, updateQr
     * stores the URL but draws nothing.
     */
    private QrCodeFragment fragment;
    public ImmutableList transferProfileInfoList;

    /**
     * Only one of these two signals is created per session, chosen by the push-notification flag
     * in startSessionForPostDeviceTransferFlow. The cancel paths cancel whichever is non-null and
     * then clear both, so a session is cancelled at most once.
     */
    EsimTransferSignal transferSignal;
    EsimTransferCancellationSignal cancellationSignal;
    private InternalEsimTransferClient esimTransferClient;
    private StartTransferSessionListener listener;
    public EnableEsimSidecar enableEsimSidecar;

    /**
     * Copied from the sidecar when slot switching ends. onDestroy schedules a switch back to the
     * removable slot only while this is true and no hand-off has happened.
     */
    private boolean switchBackToRemovable;
    private boolean isDestroyed = false;
    /**
     * Starts true and is cleared only after startActivity succeeds in onStateChange. onDestroy
     * therefore cancels the session and restores the slot only when the activity ends before
     * handing off.
     */
    public boolean activityDestroyedBeforeProfileRetrieve = true;
    /**
     * True while the manual session id and passcode screen is shown. onBackPressed,
     * onConfigurationChanged and updateQr check it to redraw or leave that screen.
     */
    private boolean isShowingFallbackScreen = false;

    public int selectedCarrierId;
    public boolean isXosTransfer;
    public boolean isTransferFromSetting;

    public ProfileTransferData selectedCloudProfile;
    /**
     * Reset on every onResume, so each resumed period logs at most one retrieve-data event in
     * onStateChange.
     */
    public boolean isRetrieveDataEventLogged = false;
    /** Set once the source's transferable profiles have arrived. */
    public boolean isProfilesRetrieved;
    /**
     * Set after the QR display-duration event is logged, which makes logQrCodeDisplayDurationEvent
     * fire at most once until onResume or the first updateQr clears it.
     */
    private boolean isQrCodeDisplayEventLogged = false;
    /**
     * Zero means no QR code has been displayed yet. The first updateQr that reaches a fragment
     * sets it to elapsedRealtime.
     */
    private long qrCodeDisplayStartTime;
    /**
     * Holds 1, 2 or 4 as chosen in onCreate. showGenericError changes 4 back to 1 when it falls
     * back from a cloud session to a QR session.
     */
    public int sessionType = 1;
    private ArrayList cloudProfiles;
    /**
     * elapsedRealtime at the start of fetchQRCode; updateQr logs the QR fetch event against it.
     */
    public long startFetchQrTime;

    /**
     * elapsedRealtime just before the session request is sent; it is used to compute durations for
     * start-session failure and cancel events.
     */
    public long startSessionStartTime;
    public long retrieveProfileStartTime;

    /**
     * Builds the launch intent for a transfer started from settings. is_cloud_transfer is true
     * exactly when a cloud profile is given, and transfer_from_setting is always true here.
     */
    public static Intent getIntent(Context context, int carrierId,
            ProfileTransferData selectedCloudProfile) {
        Intent intent = new Intent(context, TransferQrCodeActivity.class);
        intent.putExtra("selected_carrier_id", carrierId);
        intent.putExtra("selected_cloud_profile", selectedCloudProfile);
        intent.putExtra("is_cloud_transfer", selectedCloudProfile != null);
        intent.putExtra("transfer_from_setting", true);
        return intent;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuiccLog.get().i("onCreate");

        setContentView(R.layout.qrcode_fragment_container);
        // The carrier id defaults to -1 when the extra is absent.
        selectedCarrierId =
                getIntent().getIntExtra("selected_carrier_id", -1);
        selectedCloudProfile =
                (ProfileTransferData) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                        getIntent(),
                        "selected_cloud_profile",
                        ProfileTransferData.class);
        cloudProfiles =
                SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                        .getParcelableArrayListExtra(
                                getIntent(), "TRANSFER_PROFILES_LIST",
                                TransferProfileInfo.class);
        isTransferFromSetting =
                getIntent().getBooleanExtra("transfer_from_setting", false);
        isXosTransfer = getIntent().getBooleanExtra("is_xos_transfer", false);
        isOemXosTransfer =
                getIntent().getBooleanExtra("is_oem_xos_transfer", false);

        // Example: with is_xos_transfer set the type is 2. If the cloud flag is on and the
        // selected profile's deviceInfo has a non-empty registration id, the type becomes 4
        // regardless. Setting up type 4 here is what lets later code read
        // selectedCloudProfile.deviceInfo without null checks.
        sessionType = isXosTransfer ? 2 : 1;
        if (EsimActivation.INSTANCE.get().enableCloudEsimTransfer() && selectedCloudProfile != null
                && selectedCloudProfile.deviceInfo != null
                && !TextUtils.isEmpty(selectedCloudProfile.deviceInfo.tachyonRegistrationId)) {
            sessionType = 4;
        }

        // The screen is built before fetchQRCode, so the fragment exists by the time the first
        // deep link reaches updateQr.
        replaceFragment();
        esimTransferClient = new InternalEsimTransferClient(this);
        enableEsimSidecar =
                EnableEsimSidecar.get(getSupportFragmentManager(), null,
                        inSetupWizard);
        // The sidecar flags persist across activities, so they are reset here. Without the reset,
        // a cancel left over from a previous run would make showGenericError just finish this
        // activity.
        TransferProfileSidecar.get().isUserRequestedCancel = false;
        TransferProfileSidecar.get().switchBackToRemovableSlot = false;
        TransferProfileSidecar.get().sessionType = sessionType;

        // Every creation starts a new session, including a re-creation after the activity was
        // destroyed.
        fetchQRCode();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // The screen stays awake only while the activity is in the foreground; onResume adds the
        // flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Re-arms the once-per-resume logging guards. The QR display event is re-armed only once a
        // deep link URL exists.
        isRetrieveDataEventLogged = false;
        if (deepLinkUrl != null) {
            isQrCodeDisplayEventLogged = false;
        }
    }

    @Override
    protected final void onDestroy() {
        EuiccLog.get().i("onDestroy switchBackToRemovable: %b activityDestroyedBeforeProfileRetrieve: %b",
                switchBackToRemovable, activityDestroyedBeforeProfileRetrieve);
        isDestroyed = true;
        // Cleanup runs only when no follow-up screen was started. After a hand-off, the session
        // and the eSIM slot belong to the next activity.
        if (activityDestroyedBeforeProfileRetrieve) {
            if (transferSignal != null || cancellationSignal != null) {
                EuiccLog.get().i("Cancel the start session");
                // Logs a start-session event of type 6 with result 3, together with the time since
                // the session request was sent.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferStartSessionInfo$ar$ds(
                        6,
                        GlobalSearchSessionImpl$ApiHelperForT.getDuration(startSessionStartTime),
                        3, sessionType);
                if (transferSignal != null) {
                    transferSignal.cancel();
                } else {
                    cancellationSignal.cancel();
                }
                // Disables the provisioning profile when that feature is enabled, matching the
                // cancel path in onAction.
                if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .provisioningProfileEnabled()) {
                    DisableProvProfileService.disableProvProfile(this);
                }
                transferSignal = null;
                cancellationSignal = null;
            }

            if (switchBackToRemovable) {
                UiccSlotsSwitchService.createAndScheduleSwitchToRemovableSlot(this);
            }
        }

        // Always detaches from the sidecar, so a late state change cannot reach a destroyed
        // activity.
        if (enableEsimSidecar != null) {
            enableEsimSidecar.removeListener(this);
            enableEsimSidecar = null;
        }
        super.onDestroy();
    }

    @Override
    protected final int getUiActionCode() {
        return 77;
    }

    @Override
    public final void onBackPressed() {
        // On the manual fallback screen, back returns to the QR screen instead of leaving the
        // flow.
        if (isShowingFallbackScreen) {
            isShowingFallbackScreen = false;
            setContentView(R.layout.qrcode_fragment_container);
            replaceFragment();
            return;
        }

        // Shows a cancel-confirmation dialog styled to match the theme. This activity is both the
        // context and the listener, so the user's choice comes back through onAction.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            AppSearchEnvironmentFactory.showCancelTransferDialog(this, this);
        } else {
            GlobalSearchSessionImpl$ApiHelperForT.showCancelTransferDialog(this, this);
        }
    }

    @Override
    public final void onAction(int id) {
        EuiccLog.get().i("onAction id : " + id);
        // Ids 1000, 1001 and 1005 all end the session. The log labels 1001 as a user cancel and
        // the others as a wrong device scanned.
        if (id == 1001
                || id == 1000
                || id == 1005) {

            if (transferSignal != null || cancellationSignal != null) {
                EuiccLog.get().i("Cancel the start session due to %s",
                        id == 1001
                                ? "user canceled" : "wrong device scanned");
                // Marking the cancel as user-requested makes any later failure callback from the
                // cancelled session finish quietly in showGenericError instead of opening an error
                // screen.
                TransferProfileSidecar.get().isUserRequestedCancel = true;
                if (transferSignal != null) {
                    transferSignal.cancel();
                } else {
                    cancellationSignal.cancel();
                }
                if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .provisioningProfileEnabled()) {
                    DisableProvProfileService.disableProvProfile(this);
                }

                transferSignal = null;
                cancellationSignal = null;
            }
            // Result 14 is logged for id 1001 and result 3 for the other two ids. The log is
            // skipped if no QR code was ever shown.
            logQrCodeDisplayDurationEvent(id == 1001 ? 14 : 3);

            if (id == 1001) {
                // Logs the transfer end with platform "IOS" for session type 2 and "ANDROID" for
                // every other type.
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEnd(
                        110, isTransferFromSetting,
                        sessionType == 2 ? "IOS" : "ANDROID");
                finishActivity();
                return;
            }

            Intent intent;
            if (id == 1005) {
                // Show the SIM missing page without discovery.
                intent = SimMissingActivity.getIntent(this, inSetupWizard);
                intent.putExtra("show_page_without_discovery", true);
            } else {

                // Direct to SelectProfileTransferActivity to select another profile.
                Intent originalIntent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
                        getIntent(), "original_intent", Intent.class);
                intent =
                        SelectProfileTransferActivity.getIntent(this, inSetupWizard,
                                originalIntent, cloudProfiles,
                                transferFromSetting, isExtraForProvProfile,
                                isEmptySmds,
                                isCloudTransfer);
            }
            // finishActivity sits in finally, so this screen closes even if startActivity throws.
            try {
                startActivity(intent);
            } finally {
                finishActivity();
            }
        } else if (id == 1002) {
            Pair<String, String> sessionIdAndPasscode = getSessionIdAndPasscodeFromDeepLinkUrl();
            String sessionId = sessionIdAndPasscode.first;
            String passcode = sessionIdAndPasscode.second;
            if (sessionId != null && passcode != null) {
                EuiccLog.get().i("Showing QR code fallback for sessionId: %s", sessionId);
                updateUiForQrCodeFallback(sessionId, passcode);
                GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric(
                        "-1",
                        "",
                        13,
                        733
                );
            } else {
                EuiccLog.get().e("Failed to show QR code fallback for sessionId: %s, passcode present: %b",
                        sessionId, passcode != null);
                showGenericError(14, 65535);
            }
        } else if (id == 1004) {
            initiateXosTransferCarrierSelectionFlow(745);
        }
    }

    public final void finishActivity() {
        finishActivity(true);
    }

    // Without the default transition, the forward transition is disabled.
    final void finishActivity(boolean useDefaultTransition) {
        finish();
        if (useDefaultTransition) {
            BuildCompat.isAtLeastU();
            return;
        }
        setForwardNoneTransition();
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        if (sidecar instanceof EnableEsimSidecar) {
            int currentState = enableEsimSidecar.getState();
            EuiccLog.get().i("onStateChange: state = %d, switchBackToRemovable = %b",
                    currentState, enableEsimSidecar.isSwitchedToEsimSlot());
            // State 1 means slot switching is in progress, so the screen is kept awake. States 2
            // and 3 are final results, and every other state is ignored.
            switch (currentState) {
                case 1:
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;

                case 2:
                case 3:
                    EuiccLog.get().i("onStateChange: result = %d, switchBackToRemovable = %b",
                            currentState, enableEsimSidecar.isSwitchedToEsimSlot());
                    int state = enableEsimSidecar.getState();
                    // The slot-switch outcome is stored both here and in the shared sidecar, so
                    // onDestroy and later screens can switch back to the removable slot.
                    switchBackToRemovable = enableEsimSidecar.isSwitchedToEsimSlot();
                    TransferProfileSidecar.get().switchBackToRemovableSlot = switchBackToRemovable;

                    Intent intent = null;

                    // Routing: state 2 with a valid IMEI and EID goes to the seamless transfer
                    // screen with the retrieved profiles. State 2 with an invalid IMEI or EID
                    // (logged with 736) and state 3 (logged with 740) both go to the
                    // profile-not-found screen.
                    if (state == 2) {
                        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceHasValidImeiAndEid()) {
                            EuiccLog.get().e("handleSlotSwitchResult: Invalid ImeiAndEid");
                            if (!isRetrieveDataEventLogged) {
                                isRetrieveDataEventLogged = true;
                                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                                        1,
                                        retrieveProfileStartTime,
                                        null, 7,
                                        736,
                                        isTransferFromSetting);
                            }
                            intent =
                                    TransferProfileNotFoundActivity.getIntent(this, isCloudTransfer)
                                            .putExtra("is_oem_xos_transfer", isOemXosTransfer);
                        } else {
                            if (!isRetrieveDataEventLogged) {
                                isRetrieveDataEventLogged = true;
                                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                                        1,
                                        retrieveProfileStartTime,
                                        null, 6, 0,
                                        isTransferFromSetting);
                            }
                            intent =
                                    GenericDocumentToPlatformConverter$ApiHelperForB.getIntentForSeamlessTransfer$ar$ds(
                                                    this, transferProfileInfoList,
                                                    false,
                                                    isTransferFromSetting,
                                                    isExtraForProvProfile,
                                                    isEmptySmds, isXosTransfer,
                                                    isCloudTransfer)
                                            .putExtra("is_oem_xos_transfer", isOemXosTransfer);
                        }
                    } else {
                        if (!isRetrieveDataEventLogged) {
                            isRetrieveDataEventLogged = true;
                            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                                    1,
                                    retrieveProfileStartTime,
                                    null, 7,
                                    740,
                                    isTransferFromSetting);
                        }
                        intent = TransferProfileNotFoundActivity.getIntent(this, isCloudTransfer)
                                .putExtra("is_oem_xos_transfer", isOemXosTransfer);
                    }
                    try {
                        startActivity(intent);
                        // Cleared only after a successful start, so a failed start still lets
                        // onDestroy cancel the session and switch slots back.
                        activityDestroyedBeforeProfileRetrieve = false;
                    } finally {
                        // XOS transfers that continue in TransferProfileActivity skip the default transition.
                        finishActivity(!(isXosTransfer
                                && java.util.Objects.equals(intent.getComponent().getClassName(),
                                TransferProfileActivity.class.getName())));
                    }
                    // Resetting the sidecar keeps this final result from being handled again.
                    enableEsimSidecar.reset();
                    break;

                default:
                    break;
            }
        }
    }

    public final void logQrCodeDisplayDurationEvent(int resultCode) {
        // Requires a displayed QR code (nonzero start time) and no earlier log. Callers pass 1
        // when a session connects, 2 on failure, 14 on user cancel and 3 for other exits.
        if (qrCodeDisplayStartTime != 0 && !isQrCodeDisplayEventLogged) {
            isQrCodeDisplayEventLogged = true;
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    35, qrCodeDisplayStartTime,
                    null, resultCode, 733, isTransferFromSetting);
        }
    }

    /**
     * A cross-OS transfer asks the user to continue on the old phone: the content becomes that
     * screen, whose button goes back, and the floating back button hides where back is off.
     */
    public final void updateUiForUserActionOnSource() {
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this,
                R.layout.bc_gliflayout_fragment, R.style.ContinueTransferScreenStyle,
                R.style.ContinueTransferScreenStyleExpressive));
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // Layouts without glif_layout are left as they are, with no header or footer set.
        if (glifLayout == null) {
            return;
        }
        int transferHeaderText = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferHeaderText(this, inSetupWizard);
        glifLayout.setIcon(getDrawable(R.drawable.ic_continue_transfer_screen));
        glifLayout.setHeaderText(transferHeaderText);
        glifLayout.setDescriptionText(R.string.transfer_continue_on_new_device_message);
        // The header string is reused as the accessibility pane title, so the text announced
        // matches the visible header.
        glifLayout.setAccessibilityPaneTitle(getString(transferHeaderText));
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.setText$ar$ds(R.string.transfer_continue_on_new_device_button);
        builder.onClickListener = new TransferClickListener(this, 19);
        builder.buttonType = 3;
        builder.theme = R.style.ContinueTransferScreenButtonStyle;
        ((FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(builder.build());
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(getApplicationContext(), inSetupWizard)
                && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
        }
    }

    public final void setWaitingIllustration() {
        EuiccLog.get().d("Set the loading animation");
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this,
                R.layout.bc_loading_fragment, R.style.TransferWaitingScreenStyle,
                R.style.TransferWaitingScreenStyleExpressive));

        mLayout = (GlifLoadingLayout) findViewById(R.id.bc_loading_layout);

        if (mLayout != null) {
            mLayout.setIllustrationType("default");
            // Set waiting screen icon
            Drawable icon = getDrawable(R.drawable.ic_transfer_waiting_screen_icon);
            mLayout.setIcon(icon);
            String title = getString(R.string.transfer_waiting_screen_title);
            // For cloud sessions the header names the source device. Example: a non-empty
            // deviceModel is formatted into the connecting-to-device title; an empty one gives the
            // generic connecting title.
            if (sessionType == 4) {
                String cloudDeviceModel = selectedCloudProfile.deviceInfo.deviceModel;
                title = TextUtils.isEmpty(cloudDeviceModel) ?
                        getString(R.string.transfer_connecting_screen_title) :
                        getString(R.string.transfer_connecting_to_device_title, cloudDeviceModel);
            }
            mLayout.setHeaderText(title);
            // The floating back button is hidden wherever transfer back navigation is disabled, as
            // on the other screens.
            if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(getApplicationContext(),
                    this.inSetupWizard)) {
                FloatingBackButtonMixin mixin = mLayout.getMixin(FloatingBackButtonMixin.class);
                if (mixin != null) {
                    mixin.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // When the manual fallback screen can be redrawn from the stored deep link, it is rebuilt
        // for the new configuration. Otherwise the QR fragment or waiting screen is rebuilt.
        if (isShowingFallbackScreen) {
            Pair<String, String> sessionIdAndPasscode = getSessionIdAndPasscodeFromDeepLinkUrl();
            String sessionId = sessionIdAndPasscode.first;
            String passcode = sessionIdAndPasscode.second;
            if (sessionId != null && passcode != null) {
                updateUiForQrCodeFallback(sessionId, passcode);
                return;
            }
        }

        replaceFragment();
    }

    private final void replaceFragment() {
        // Cloud sessions (type 4), and layouts without fragment_container, get the waiting
        // illustration instead of a QR fragment.
        if (sessionType != 4
                && findViewById(R.id.fragment_container) != null) {
            // The device name is taken from the cloud profile only for cloud transfers and is
            // empty otherwise.
            String deviceName = isCloudTransfer ? selectedCloudProfile.deviceInfo.deviceModel : "";
            Bundle arguments = new Bundle();
            // Passing the current URL lets a rebuilt fragment show the latest QR code before the
            // next updateQr call.
            arguments.putString("deeplinkUrl", deepLinkUrl);
            arguments.putString("deviceName", deviceName);
            arguments.putBoolean("isXosTransfer", isXosTransfer);
            arguments.putBoolean("isOemXosTransfer", isOemXosTransfer);
            arguments.putBoolean("inSetupWizard", inSetupWizard);
            QrCodeFragment qrCodeFragment = new QrCodeFragment();
            qrCodeFragment.setArguments(arguments);
            fragment = qrCodeFragment;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = new BackStackRecord(fm);
            ft.replace$ar$ds$1d2157e5_0(
                    R.id.fragment_container,
                    fragment);
            ft.addToBackStack$ar$ds();
            // Committing with state loss allows a replace after onSaveInstanceState. Pending
            // transactions run at once only while state is not saved, because executing them after
            // a save is not allowed.
            ft.commitAllowingStateLoss$ar$ds();
            if (!fm.isStateSaved()) {
                fm.executePendingTransactions$ar$ds();
            }
        } else {
            setWaitingIllustration();
        }
    }

    public final void updateQr(String deepLinkUrl) {
        // The URL is stored even without a fragment, so a later replaceFragment or fallback parse
        // uses it.
        this.deepLinkUrl = deepLinkUrl;
        if (fragment != null) {
            if (qrCodeDisplayStartTime == 0) {
                qrCodeDisplayStartTime = SystemClock.elapsedRealtime();
                isQrCodeDisplayEventLogged = false;
            }
            GenericDocumentToPlatformConverter$ApiHelperForB.storeEncodedKeyForMapping(deepLinkUrl);
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                    11, startFetchQrTime, null,
                    1, 0, isTransferFromSetting);

            // -1 means no start time is recorded; an earlier time is kept.
            // unAuthenticatedSessionConnected later measures from this value.
            if (EuiccPrefs.getStartTransferOrConversionTime() == -1) {
                EuiccPrefs.setStartTransferOrConversionTime(SystemClock.elapsedRealtime());
            }
            fragment.deeplinkUrl = deepLinkUrl;
            fragment.setQrImageView(deepLinkUrl);

            // If the manual screen is showing, its session id and passcode are refreshed from the
            // new URL.
            if (this.isShowingFallbackScreen) {
                Pair<String, String> sessionIdAndPasscode = getSessionIdAndPasscodeFromDeepLinkUrl();
                String sessionId = sessionIdAndPasscode.first;
                String passcode = sessionIdAndPasscode.second;
                if (sessionId != null && passcode != null) {
                    updateUiForQrCodeFallback(sessionId, passcode);
                }
            }
        }
    }

    private final void updateUiForQrCodeFallback(String sessionId, String passcode) {
        setContentView(
                GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this, R.layout.qr_code_fallback,
                        R.style.QrCodeFallbackToManualSessionStyle,
                        R.style.QrCodeFallbackToManualSessionStyleExpressive));

        GlifLayout glifLayout = findViewById(R.id.glif_layout);
        if (glifLayout != null) {
            glifLayout.setHeaderText(getString(R.string.xos_transfer_manual_session_title));
            glifLayout.setAccessibilityPaneTitle(
                    getString(R.string.xos_transfer_manual_session_title));

            TextView sessionIdTextView = findViewById(R.id.session_id);
            // Locale.ROOT keeps the uppercasing the same in every locale; for example, a Turkish
            // locale would otherwise map i to a dotted capital.
            sessionIdTextView.setText(sessionId.toUpperCase(Locale.ROOT));

            TextView passcodeTextView = findViewById(R.id.passcode);
            passcodeTextView.setText(passcode.toUpperCase(Locale.ROOT));

            // Set only when the fallback layout has glif_layout, so back and rotation handling
            // follow the screen actually shown.
            isShowingFallbackScreen = true;

            if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(
                    getApplicationContext(), this.inSetupWizard) && glifLayout.getMixin(
                    FloatingBackButtonMixin.class) != null) {
                FloatingBackButtonMixin mixin = glifLayout.getMixin(
                        FloatingBackButtonMixin.class);
                mixin.setVisibility(View.GONE);
            }
        }
    }

    private final void fetchQRCode() {
        // We need to clear existing source device model in preferences
        // if there already exists value
        EuiccPrefs.resetSourceDeviceModel();
        startFetchQrTime = SystemClock.elapsedRealtime();
        // Cross-OS and cloud sessions start straight away with a null deep link. Other sessions
        // first make a GMS read call, whose success and failure listeners, bound to this activity,
        // continue the flow. If the client is null, nothing starts.
        if (isXosTransfer) {
            startSessionForPostDeviceTransferFlow(null);
        } else if (sessionType == 4) {
            startSessionForPostDeviceTransferFlow(null);
        } else {
            GoogleApi api = esimTransferClient;
            if (api != null) {
                TaskApiCall$Builder builder = new TaskApiCall$Builder();
                builder.features = new Feature[] {Features.ESIM_TRANSFER};
                builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda11(1);
                builder.methodKey = 30408;
                Task start = api.doRead(builder.build());
                start.addOnSuccessListener$ar$ds$da2406da_0(
                        new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 13));
                start.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 18));
            }
        }
    }

    /**
     * Creates one request and one listener per call, and records the start time used for duration
     * logs.
     */
    public final void startSessionForPostDeviceTransferFlow(String deepLinkUrl) {
        listener =
                new StartTransferSessionListener() {
                    @Override
                    public void onDeepLinkUrlUpdate(String deepLinkUrl) {
                        EuiccLog.get().i("LPA onDeepLinkUrlUpdate");
                        updateQr(deepLinkUrl);
                    }

                    @Override
                    public void unAuthenticatedSessionConnected() {
                        // Logs event 14 with result 1, measured from the stored transfer start
                        // time, then records the QR display duration with result 1.
                        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferStartSessionInfo$ar$ds(
                                14,
                                GlobalSearchSessionImpl$ApiHelperForT.getDuration(
                                        EuiccPrefs.getStartTransferOrConversionTime()),
                                1, sessionType);
                        EuiccLog.get().i("unAuthenticatedSessionConnected");
                        logQrCodeDisplayDurationEvent(1);
                    }

                    @Override
                    public void onConnectionResult(int reason, String sourceDeviceModel,
                            String sourceDeviceOs) {
                        EuiccLog.get().i(
                                "onConnectionResult: statusCode: %d, model: %s, manufacturer: %s",
                                reason, sourceDeviceModel, sourceDeviceOs);
                        // Keeps the reported source model in preferences, where fetchQRCode clears
                        // it before the next session.
                        EuiccPrefs.setSourceDeviceModel(sourceDeviceModel);
                    }
                };
        EsimTransferStartSessionRequest$Builder builder = new EsimTransferStartSessionRequest$Builder();
        builder.deepLinkUrl = deepLinkUrl;
        builder.setConnectorType$ar$ds();
        builder.esimTransferSessionType = sessionType;
        builder.overrideCarrierInfos = RecyclerView$Api35Impl.getOverrideCarrierInfoListForGmsCore();
        // The cloud profile is attached only for type 4 sessions, so a cloud-to-QR fallback sends
        // none.
        builder.cloudProfileTransferData = sessionType == 4 ? selectedCloudProfile : null;
        EsimTransferStartSessionRequest request = builder.build();

        startSessionStartTime = SystemClock.elapsedRealtime();
        // The flag picks which cancel signal is created. Each branch uses a fresh client instance,
        // and the two branches attach different failure listeners.
        if (EsimActivation.enableTs43PushNotification()) {
            transferSignal = new EsimTransferSignal();
            Task task = new InternalEsimTransferClient(this)
                    .startCancellableTransferSession(
                            request, transferSignal,
                            listener);
            task.addOnSuccessListener$ar$ds$da2406da_0(
                    new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(this, 15));
            task.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 20));
        } else {
            cancellationSignal = new EsimTransferCancellationSignal();
            Task task = new InternalEsimTransferClient(this)
                    .startCancellableTransferSession(
                            request, cancellationSignal,
                            listener);
            task.addOnSuccessListener$ar$ds$da2406da_0(
                    new SuwFlowControllerActivityLogic$$ExternalSyntheticLambda0(this, 15));
            task.addOnFailureListener$ar$ds$cdc8d67c_0(
                    new XosConnectionService$$ExternalSyntheticLambda1(this, 1));
        }
    }

    public final void onFailureStartTransferSession(String errorMessage) {
        EuiccLog.get().i("Failed to start the esim transfer session: " + errorMessage);
        int resultCode =
                GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(errorMessage);
        // A cloud session failing with result 48583 asks the user about the device instead of
        // showing an error. Any other failure logs event 6 with result 2 and goes to the generic
        // error path with code 14.
        if (sessionType == 4
                && resultCode == 48583) {
            showWrongDeviceScannedDialog();
        } else {
            EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
            builder.eventType = 6;
            builder.timeElapsedInMillis =
                    GlobalSearchSessionImpl$ApiHelperForT.getDuration(startSessionStartTime);
            builder.transferEventResultCode = resultCode;
            builder.extraInformation = errorMessage;
            builder.esimTransferSessionType = sessionType;
            builder.eventResult = 2;
            GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(builder);
            logQrCodeDisplayDurationEvent(2);

            showGenericError(14, resultCode);
        }
    }

    public final void showGenericError(int errorCode, int resultCode) {
        EuiccLog.get().i("showGenericError:%b, destroyed:%b, resultCode:%d",
                TransferProfileSidecar.get().isUserRequestedCancel, isDestroyed, resultCode);
        // The checks run in order. First, a user cancel, a destroyed activity or one already
        // finishing ends quietly. Second, cross-OS non-OEM transfers with code 14 and the
        // carrier-selection flag go to carrier selection. Third, cloud failures fall back to a QR
        // session. Only then does the error screen appear.
        if (TransferProfileSidecar.get().isUserRequestedCancel || isDestroyed || isFinishing()) {
            finishActivity();
            return;
        }
        if (isXosTransfer
                && !isOemXosTransfer
                && EsimActivation.enableXosCarrierSelectionSettingFlow()
                && errorCode == 14) {
            initiateXosTransferCarrierSelectionFlow(746);
            return;
        }

        // Example: a cloud session failing with 65535 falls back, sets type 1, rebuilds the QR
        // screen and fetches a new session. With 48503 it goes on to the error screen.
        if (sessionType == 4
                && resultCode != 48503) {
            EuiccLog.get().i("Start QR code fallback for cloud transfer");
            sessionType = 1;
            setContentView(R.layout.qrcode_fragment_container);
            replaceFragment();
            fetchQRCode();
            return;
        }

        Intent intent =
                ProfileTransferGenericErrorActivity.getDualIntent(this, isCloudTransfer).intent.putExtra(
                                "transfer_result_code",
                                resultCode)
                        .putExtra(
                                "is_oem_xos_transfer", isOemXosTransfer);
        // The error screen starts in a new task; this activity's logging and finish follow in
        // order.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalSearchSessionImpl$ApiHelperForT.logEsimErrorMetric(
                "esimTransferSettings", errorCode);
        try {
            startActivity(intent);
        } finally {
            finishActivity();
        }
    }

    public final void showWrongDeviceScannedDialog() {
        EuiccLog.get().e("Source device does not have the selected cloud profile: %s",
                selectedCloudProfile);
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle$ar$ds$4775ecf8_0(R.string.esim_transfer_wrong_device_scanned_dialog_title);
            builder.setMessage$ar$ds$1f7fef61_0(
                    R.string.esim_transfer_wrong_device_scanned_dialog_message);
            builder.setNegativeButton$ar$ds$918ee1c4_0(R.string.go_back_button,
                    new DialogUtil25$$ExternalSyntheticLambda15(this, 7));
            builder.setPositiveButton$ar$ds$27c9a44f_0(R.string.more_options_button,
                    new DialogUtil25$$ExternalSyntheticLambda15(this, 8));
            // The dialog cannot be dismissed by cancelling, so the user must choose either go back
            // or more options, both handled by this activity.
            builder.setCancelable$ar$ds$37c0051d_0();
            builder.show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(
                            R.string.esim_transfer_wrong_device_scanned_dialog_title)
                    .setMessage(
                            R.string.esim_transfer_wrong_device_scanned_dialog_message)
                    .setNegativeButton(R.string.go_back_button,
                            new AlertDialogActivity$1(this, 12, null))
                    .setPositiveButton(R.string.more_options_button,
                            new AlertDialogActivity$1(this, 13, null))
                    .setCancelable(false)
                    .show();
        }
    }

    private final void initiateXosTransferCarrierSelectionFlow(
            int returnedFromXosCarrierSelectionSetting) {
        // The origin code is logged first: 745 comes from action 1004 and 746 from the error path.
        GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric(
                "-1",
                "",
                1,
                returnedFromXosCarrierSelectionSetting
        );
        Intent intent = GenericDocumentToPlatformConverter$ApiHelperForB.getXosTransferIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } finally {
            // Outside setup wizard the whole task is closed. Inside setup wizard only this
            // activity finishes.
            if (!inSetupWizard) {
                finishAndRemoveTask();
            } else {
                finishActivity();
            }
        }
    }

    private final Pair<String, String> getSessionIdAndPasscodeFromDeepLinkUrl() {
        // A null or empty URL gives (null, null), which callers treat as no fallback.
        if (TextUtils.isEmpty(deepLinkUrl)) {
            return new Pair<>(null, null);
        }

        Uri uri = Uri.parse(deepLinkUrl);
        // The key/value pairs are read from the URI fragment, the part after '#'. A URL with no
        // fragment leaves the map empty, so both values are null.
        String fragment = uri.getFragment();

        Map keyValue = RegularImmutableMap.EMPTY;

        if (fragment != null) {
            DataCollectionConfigStorage pairSplitter = DataCollectionConfigStorage.on$ar$class_merging$af055b8b_0("&");
            DataCollectionConfigStorage entrySplitter = DataCollectionConfigStorage.on$ar$class_merging$af055b8b_0("=");
            Map<String, String> map = new LinkedHashMap<>();
            // Each '&' chunk must be exactly one key=value with a new key; the checkArgument calls
            // reject missing values, extra '=' parts and duplicate keys. Example: fragment
            // s=abc&p=123 yields ("abc", "123").
            for (String entry : (Iterable<String>) pairSplitter.split(fragment)) {
                Iterator<String> entryFields = entrySplitter.splittingIterator(entry);
                FocusRingDrawable_IA.checkArgument(entryFields.hasNext(), "Chunk [%s] is not a valid entry", entry);
                String key = entryFields.next();
                FocusRingDrawable_IA.checkArgument(!map.containsKey(key), "Duplicate key [%s] found.", key);
                FocusRingDrawable_IA.checkArgument(entryFields.hasNext(), "Chunk [%s] is not a valid entry", entry);
                String value = entryFields.next();
                map.put(key, value);
                FocusRingDrawable_IA.checkArgument(!entryFields.hasNext(), "Chunk [%s] is not a valid entry", entry);
            }
            keyValue = java.util.Collections.unmodifiableMap(map);
        }
        // Key "s" holds the session id and "p" the passcode; either is null when absent.
        String sessionId = (String) keyValue.get("s");
        String passcode = (String) keyValue.get("p");
        return new Pair<>(sessionId, passcode);
    }
}
