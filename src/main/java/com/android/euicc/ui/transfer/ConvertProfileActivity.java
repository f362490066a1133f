/*
 * Drives the screen for converting a profile to an eSIM, from the first slot switch to the result.
 * On a fresh launch it switches to the eSIM slot through EnableEsimSidecar, then hands the request
 * to the shared TransferProfileSidecar and redraws itself from each transfer state that sidecar
 * reports. States 9 and 11 launch a carrier web portal (request code 1) or a user-input screen
 * (request code 2). onActivityResult logs metrics and feeds the returned data back to the sidecar
 * so the download continues. The sidecar's mState and mPreviousState are the shared state:
 * onResume and onConfigurationChanged re-read them and treat -1 as meaning the previous state
 * applies.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.view.View;
import android.view.WindowManager;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.EnableEsimSidecar;
import com.android.euicc.sidecar.SetUiccApplicationsEnabledSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.SwitchingActionListener;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity;
import com.android.euicc.ui.dialog.AlertDialogActivity$1;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda15;
import com.android.euicc.util.WebUtils$WebviewPageInfo;
import com.google.android.euicc.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

import java.util.Collections;
import java.util.List;

public class ConvertProfileActivity extends BaseActivity implements TransferProfileSidecar$TransferListener,
        AbstractSidecar$Listener {

  /**
   * Elapsed-time mark taken when the web portal is launched in state 9; onActivityResult turns it
   * into the duration logged for request code 1.
   */
  private long mWebViewStartTime;
  /**
   * Elapsed-time mark taken when the user-input screen is launched in state 11, then passed to the
   * event log for request code 2.
   */
  private long userInputStartTime;
  /**
   * Subscription id copied from the launch request in onCreate; resetTransferStatus only touches
   * the subscription with this id.
   */
  private int subId;
  /**
   * Set on success (state 3) or once the error screen has been started; while it is false, onPause
   * posts the delayed notification.
   */
  private boolean mIsConvertFinished;
  /**
   * Read from the launch intent; when true, onCreate skips the slot switch and redraws from the
   * sidecar's current state instead.
   */
  private boolean mIsTriggeredFromNotification;
  /**
   * True from the moment onPause posts the delayed notification until onResume, onDestroy or a web
   * portal result cancels it.
   */
  private boolean isNotificationCreated;
  /**
   * Set in onPause and cleared at the end of onResume, so onResume only replays the sidecar state
   * after a real pause and not on the first start.
   */
  private boolean isCalledPause;
  /**
   * Mirrors the sidecar's switchBackToRemovableSlot; it is set from the slot switch result and
   * cleared when the transfer reaches state 3, 4, 5 or 7.
   */
  private boolean needSwitchBackToRemovable;

  /**
   * Shared sidecar obtained through TransferProfileSidecar.get(); it owns the transfer state that
   * this activity only displays.
   */
  private TransferProfileSidecar transferProfileSidecar;
  /**
   * Checked for null before its listener is added in onCreate and before it is released in
   * onDestroy.
   */
  private EnableEsimSidecar enableEsimSidecar;

  private GlifLayout layout;
  private GlifLoadingLayout loadingLayout;
  /**
   * Request read from the launch extras; isWebviewDelayedDownload and
   * setUiccApplicationsEnabledSidecar are written into it before it reaches the sidecar.
   */
  private ProfileTransferRequest mProfileTransferRequest;

  /**
   * onCreate reads both extras back under the same keys, and it dereferences the request, so
   * callers must supply one.
   */
  public static Intent getIntent(Context context,
            ProfileTransferRequest profileTransferRequest,
            boolean isTriggeredFromNotification) {
    Intent intent = new Intent(context, ConvertProfileActivity.class);
    intent.putExtra("TRANSFER_REQUEST", profileTransferRequest)
            .putExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", isTriggeredFromNotification);
    return intent;
  }

  @Override
  protected final int getUiActionCode() {
    return 82;
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 is the web portal started in state 9 and request code 2 is the user-input
    // screen started in state 11; each branch logs an event and then resumes the sidecar download
    // with the returned values.
    super.onActivityResult(requestCode, resultCode, data);
    EuiccLog.get().i("onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
    if (requestCode == 1) {
      // A returned portal means the user is back in the flow, so any delayed notification posted
      // in onPause is withdrawn here.
      if (isNotificationCreated) {
        EuiccNotificationManager.get().cancelDelayedTransferNotification();
      }
      isNotificationCreated = false;
      // These defaults apply when data is null, so the sidecar then receives a null activation
      // code, error 0 and no delayed download.
      String activationCode = null;
      int errorCode = 0;
      boolean isDelayedDownload = false;
      if (data != null) {
        errorCode = GenericDocumentToPlatformConverter$ApiHelperForB
                        .mapWebUtilErrorCodeToTransferReasonCode(
                                data.getIntExtra("error_code", 0));
        activationCode =
            data.getStringExtra("activation_code");
        // The delayed flag is honoured only when the activation flags support delayed webview
        // conversion; otherwise it stays false even if the portal returned true.
        if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .isDelayedWebviewConvertSupported()) {
          isDelayedDownload = data.getBooleanExtra("delayed_download", false);
        }
      }
      if (mProfileTransferRequest != null) {
        mProfileTransferRequest.isWebviewDelayedDownload = isDelayedDownload;
      }
      // Event type 22 records the time since mWebViewStartTime, the carrier, transfer and profile
      // type taken from the request, the network type and the mapped error code.
      EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
      eventInfoBuilder.eventType = 22;
      eventInfoBuilder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT
              .getDuration(mWebViewStartTime);
      eventInfoBuilder.carrierId = GenericDocumentToPlatformConverter$ApiHelperForB
              .getCarrierIdFromTransferRequest(mProfileTransferRequest);
      eventInfoBuilder.transferType = GenericDocumentToPlatformConverter$ApiHelperForB
              .getTransferTypeFromTransferRequest(mProfileTransferRequest);
      eventInfoBuilder.transferEventResultCode = errorCode;
      eventInfoBuilder.sourceDeviceType = "ANDROID";
      eventInfoBuilder.profileType = GenericDocumentToPlatformConverter$ApiHelperForB
              .getProfileTypeFromTransferRequest(mProfileTransferRequest);
      eventInfoBuilder.networkConnectionType = AppSearchEnvironmentFactory.getNetworkType(EuiccApplication.sInstance);
      eventInfoBuilder.isWebviewDelayedDownload = isDelayedDownload;
      // Per-page webview metrics come from the result extras, or an empty list when no data was
      // returned.
      eventInfoBuilder.webPageInfos =
              data != null
                      ? SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                        .getParcelableArrayListExtra(
                        data, "webview_metrics", WebUtils$WebviewPageInfo.class)
                      : Collections.emptyList();
      // Result codes 0 and 733 are logged as result 1, every other code as result 2
      eventInfoBuilder.eventResult = (errorCode == 0 || errorCode == 733) ? 1 : 2;
      GenericDocumentToPlatformConverter$ApiHelperForB
              .logTransferMetricInfo(eventInfoBuilder);
      EuiccLog.get().i(
          "onActivityResult activationCode:[%s], isDelayedDownload:[%b], errorCode:[%d]",
          com.android.euicc.logging.Pii.s(activationCode),
          isDelayedDownload,
          errorCode);

      // onActivityResult runs before onResume, so the listener removed in onPause is re-added here
      // before the download restarts; otherwise the first state changes would be missed.
      if (transferProfileSidecar == null) {
        EuiccLog.get().e("Error: TransferProfileSidecar is null");
        return;
      }

      transferProfileSidecar.addListener(this);
      transferProfileSidecar.startDownloadFromWebviewResult(
              activationCode, errorCode, isDelayedDownload);
    } else if (requestCode == 2) {
      ProfileTransferRequest profileTransferRequest = transferProfileSidecar.mProfileTransferRequest;
      // Without data, the user input is an empty string and counts as declined.
      String userInput = "";
      boolean userAccepted = false;
      if (data != null) {
        userInput = data.getStringExtra("user_input");
        userAccepted = data.getBooleanExtra("user_accepted", false);
      }
      // Accepted input is logged with result 1 and code 733; declined input is logged with result
      // 3 and code 742.
      int userInputResultCode = 733;
      if (!userAccepted) {
        userInputResultCode = 742;
      }
      GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
            27,
            userInputStartTime,
            profileTransferRequest,
            userAccepted ? 1 : 3,
            userInputResultCode,
            transferFromSetting,
            userInput);
      if (transferProfileSidecar == null) {
        EuiccLog.get().e("Error: TransferProfileSidecar is null");
        return;
      }
      transferProfileSidecar.addListener(this);
      transferProfileSidecar.startDownloadWithUserInput(userInput, userAccepted);
    }
  }

  @Override
  public final void onBackPressed() {
    EuiccLog.get().i("onCancelConvert");
    if(isCancelAllowed()) {
      if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
        SwitchingActionListener cancelConvertListener = new SwitchingActionListener(this, 5);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        materialAlertDialogBuilder.setTitle$ar$ds$4775ecf8_0(R.string.convert_cancel_dialog_title);
        materialAlertDialogBuilder.setMessage$ar$ds$1f7fef61_0(R.string.convert_cancel_dialog_message);
        materialAlertDialogBuilder.setNegativeButton$ar$ds$918ee1c4_0(
                R.string.convert_cancel_dialog_negative_button,
                new DialogUtil25$$ExternalSyntheticLambda15(cancelConvertListener, 5));
        materialAlertDialogBuilder.setPositiveButton$ar$ds$27c9a44f_0(R.string.cancel_button,
            new DialogUtil$$ExternalSyntheticLambda13(10));
        materialAlertDialogBuilder.setCancelable$ar$ds$37c0051d_0();
        materialAlertDialogBuilder.show();
      } else {
        SwitchingActionListener onClickListener = new SwitchingActionListener(this, 6);
        new android.app.AlertDialog.Builder(this)
            .setTitle(R.string.convert_cancel_dialog_title)
            .setMessage(R.string.convert_cancel_dialog_message)
            .setNegativeButton(R.string.convert_cancel_dialog_negative_button,
              new AlertDialogActivity$1(onClickListener, 18, null))
            .setPositiveButton(R.string.cancel_button,  new DialogUtil$$ExternalSyntheticLambda13(4))
            .setCancelable(false)
            .show();
      }
    }
    else {
      if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
        materialAlertDialogBuilder.setTitle$ar$ds$4775ecf8_0(
            R.string.convert_cannot_cancel_dialog__tittle);
        materialAlertDialogBuilder.setPositiveButton$ar$ds$27c9a44f_0(
            R.string.cancel_button,
            new DialogUtil$$ExternalSyntheticLambda13(7));
        materialAlertDialogBuilder.setCancelable$ar$ds$37c0051d_0();
        materialAlertDialogBuilder.show();
      } else {
        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.convert_cannot_cancel_dialog__tittle)
                .setPositiveButton(R.string.cancel_button,  new DialogUtil$$ExternalSyntheticLambda13(2))
                .setCancelable(false)
                .show();
      }
    }
  }

  /**
   * Cancelling is allowed only while the sidecar state is -1; onDestroy uses the same test to
   * decide whether to cancel the transfer with 110.
   */
  private final boolean isCancelAllowed() {
    return transferProfileSidecar.mState == -1;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    EuiccLog.get().i("onConfigurationChanged");
    super.onConfigurationChanged(configuration);
    int state = transferProfileSidecar.mState;
    if (state != 11) {
      if (state == -1) {
        state = transferProfileSidecar.mPreviousState;
        EuiccLog.get().i("Previous convert state[%d]", state);
      }
      EuiccLog.get().i("handle the convert state");
      // The original result code is not kept, so the replay always passes 0.
      onTransferStateChanged(state, 0);
    }
  }

  @Override
  protected final void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    EuiccLog.get().i("onCreate");
    mProfileTransferRequest = (ProfileTransferRequest) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
                                      .getParcelableExtra(
            getIntent(), "TRANSFER_REQUEST", ProfileTransferRequest.class);
    subId = mProfileTransferRequest.subId;
    mIsTriggeredFromNotification =
          getIntent().getBooleanExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", false);
    transferProfileSidecar = TransferProfileSidecar.get();
    transferProfileSidecar.addListener(this);
    isCalledPause = false;
    enableEsimSidecar = EnableEsimSidecar.get(getSupportFragmentManager(), null, inSetupWizard);
    if (icicle == null && !mIsTriggeredFromNotification) {
      EuiccLog.get().i("Enable eSIM slot");
      showConvertStarted();
      if (enableEsimSidecar != null) {
        enableEsimSidecar.addListener(this);
        enableEsimSidecar.run();
      }
      isNotificationCreated = false;
      mIsConvertFinished = false;
      return;
    }
    // If the state is -1, this only logs, because onTransferStateChanged ignores -1.
    onTransferStateChanged(transferProfileSidecar.mState, 0);
  }

  @Override
  protected final void onDestroy() {
    EuiccLog.get().i("onDestroy");
    // Leaving while cancellation is still allowed cancels the transfer with 110, the same code the
    // cancel dialog uses.
    if (isNotificationCreated) {
      EuiccNotificationManager.get().cancelDelayedTransferNotification();
    }
    if (isCancelAllowed()) {
      transferProfileSidecar.cancelTransfer(110);
    }
    if (enableEsimSidecar != null) {
      enableEsimSidecar.removeListener(this);
      enableEsimSidecar = null;
    }
    super.onDestroy();
  }

  @Override
  protected final void onPause() {
    // While paused, the activity does not listen to the transfer sidecar; states that arrive in
    // that time are picked up by onResume from mState.
    transferProfileSidecar.removeListener$ar$ds$b97cf27a_0(this);
    isCalledPause = true;
    EuiccLog.get().i("onPause");
    if (!mIsConvertFinished) {
      // show the delayed notification while the convert is not finished
      RecyclerView$Api35Impl.showDelayedNotification();
      isNotificationCreated = true;
    }
    super.onPause();
    // The keep-screen-on flag is held only while the activity is resumed and is added again in
    // onResume.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  protected final void onResume() {
    transferProfileSidecar.addListener(this);
    // The switch-back flag is re-read from the sidecar, which keeps the value stored by
    // onStateChange.
    needSwitchBackToRemovable = transferProfileSidecar.switchBackToRemovableSlot;
    EuiccLog.get().i("needSwitchBackToRemovable : [%b]", needSwitchBackToRemovable);
    int state = transferProfileSidecar.mState;
    // Only after a pause, because the first resume after onCreate follows a screen that onCreate
    // already drew.
    if (isCalledPause && state != 11) {
      if (state == -1) {
        state = transferProfileSidecar.mPreviousState;
        EuiccLog.get().i("Previous convert state[%d]", state);
      }
      EuiccLog.get().i("handle the convert state");
      onTransferStateChanged(state, 0);
    }

    if (isNotificationCreated) {
      EuiccNotificationManager.get().cancelDelayedTransferNotification();
      isNotificationCreated = false;
    }
    isCalledPause = false;
    super.onResume();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public final void onStateChange(AbstractSidecar sidecar) {
    if (sidecar instanceof EnableEsimSidecar) {
      int state = enableEsimSidecar.getState();
      EuiccLog.get().i("onStateChange: state = %d, switchBackToRemovable = %b", state, enableEsimSidecar.isSwitchedToEsimSlot());
      if (state == 1) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else if (state == 2 || state == 3) {
        state = enableEsimSidecar.getState();
        boolean isSwitchedToEsimSlot = enableEsimSidecar.isSwitchedToEsimSlot();
        EuiccLog.get().i("isSwitchedToEsimSlot[%b]", isSwitchedToEsimSlot);
        TransferProfileSidecar.get().switchBackToRemovableSlot = isSwitchedToEsimSlot;
        needSwitchBackToRemovable = isSwitchedToEsimSlot;
        if (state == 2) {
          // Starting from state 2 needs a valid IMEI and EID. It shows the loading screen,
          // attaches the UICC-applications sidecar to the request, logs event 15 with result 1,
          // records the start time once and hands the request to the transfer sidecar.
          if (GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceHasValidImeiAndEid()) {
            EuiccLog.get().i("Trigger to convert");
            showConvertStarted();
            mProfileTransferRequest.setUiccApplicationsEnabledSidecar =
                      SetUiccApplicationsEnabledSidecar.get(getSupportFragmentManager());
            GenericDocumentToPlatformConverter$ApiHelperForB
                      .logEsimTransferEventData(
                              15,
                              SystemClock.elapsedRealtime(),
                              mProfileTransferRequest,
                              1,
                              0,
                              true);
            // -1 means no start time is recorded, so an earlier transfer or conversion start is
            // kept rather than overwritten.
            if (EuiccPrefs.getStartTransferOrConversionTime() == -1L) {
              EuiccPrefs.setStartTransferOrConversionTime(SystemClock.elapsedRealtime());
            }
            transferProfileSidecar.onTransferStarted(mProfileTransferRequest);
            // Resets and returns so that the failure path below is skipped.
            enableEsimSidecar.reset();
            return;
          }
          // An invalid IMEI or EID is logged as event 15 with result 7 and code 736; slot state 3
          // logs code 740 instead.
          EuiccLog.get().e("handleSlotSwitchResult: Invalid ImeiAndEid");
          GenericDocumentToPlatformConverter$ApiHelperForB
              .logEsimTransferEventData(
                    15,
                    SystemClock.elapsedRealtime(),
                    mProfileTransferRequest,
                    7,
                    736,
                    true);
        } else {
          GenericDocumentToPlatformConverter$ApiHelperForB
                .logEsimTransferEventData(
                        15,
                        SystemClock.elapsedRealtime(),
                        mProfileTransferRequest, 7,
                        740,
                        true);
        }
        // Both failure cases cancel the transfer with 109 and open the error screen without a
        // retry option. finish sits in finally, so the activity closes even if starting the error
        // screen throws.
        transferProfileSidecar.cancelTransfer(109);
        try {
          Intent nextIntent =
                ProfileTransferErrorActivity
                  .getIntent(this, inSetupWizard, false, null,
                          mProfileTransferRequest, transferFromSetting, isExtraForProvProfile)
                        .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
          nextIntent.putExtra("convert_from_setting", true);
          nextIntent.putExtra("device_authentication_failed", false);
          startActivity(nextIntent);
        } finally {
          finish();
          BuildCompat.isAtLeastU();
        }
        enableEsimSidecar.reset();
      }
    }
  }

  @Override
  public final void onTransferStateChanged(int state, final int resultCode) {
    EuiccLog.get().i("Changed the convert state[%d]", state);

    // The end states 3, 4, 5 and 7 clear the switch-back flag.
    if (state == 3 || state == 4 || state == 5) {
      needSwitchBackToRemovable = false;
    } else if (state == 7) {
      needSwitchBackToRemovable = false;
    }

    if (state != -1) {
      switch (state) {
        case 7:
          finish();
          BuildCompat.isAtLeastU();
          return;
        case 3:
          EuiccLog.get().i("convertSucceed");
          // Marking the conversion finished stops onPause from posting the delayed notification
          // once success is shown.
          mIsConvertFinished = true;
          setContentView(R.layout.bc_gliflayout_fragment);
          layout = findViewById(R.id.glif_layout);
          layout.setIcon(getDrawable(R.drawable.ic_download));
          RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, layout, R.raw.animated_icon_sim_card_download);
          layout.setHeaderText(getString(R.string.convert_success_title));
          layout.setDescriptionText(
                  getString(R.string.convert_success_description,
                  mProfileTransferRequest.convertCarrierName));
          if (layout == null) {
            layout = findViewById(R.id.bc_loading_layout);
          }
          FooterButton$Builder footerButtonBuilder = new FooterButton$Builder(getApplicationContext());
          footerButtonBuilder.buttonType = 4;
          footerButtonBuilder.setText$ar$ds(R.string.done_button);
          footerButtonBuilder.theme = R.style.SudGlifButton_Primary;
          footerButtonBuilder.onClickListener =
                  new ConvertPrecautionsConfirmClickListener(this, 2);
          FooterButton footerButton = footerButtonBuilder.build();
          footerButton.setVisibility(View.VISIBLE);
          FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
          mixin.setPrimaryButton(footerButton);
          return;
        case 11:
          userInputStartTime = SystemClock.elapsedRealtime();
          // User-input fields come from the sidecar's request (its previous one when the state is
          // -1), while the carrier id comes from the launch request; an unknown carrier yields an
          // empty name.
          ProfileTransferRequest profileTransferRequest = getProfileTransferRequestData();
          int carrierId = GenericDocumentToPlatformConverter$ApiHelperForB
                  .getCarrierIdFromTransferRequest(mProfileTransferRequest);
          CarrierInfo carrierInfo =
                  EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                          .getTransferCarrierInfo(carrierId);
          String carrierName = carrierInfo != null ? carrierInfo.mCarrierName : "";
          startActivityForResult(UserInputActivity.getDualIntent(this, inSetupWizard,
                      carrierName,
                      profileTransferRequest.profileTransferMessageInfo,
                      profileTransferRequest.mProfileTransferData.profileTransferMetaData.userInput,
                      profileTransferRequest.errorText)
                  .intent, 2);
          return;
        case 9:
          // Start time for the duration logged when the portal returns with request code 1.
          mWebViewStartTime = SystemClock.elapsedRealtime();
          // The portal URL, user data and content type come from the sidecar's request, not from
          // the launch extras.
          profileTransferRequest = getProfileTransferRequestData();
          carrierId = GenericDocumentToPlatformConverter$ApiHelperForB
                  .getCarrierIdFromTransferRequest(mProfileTransferRequest);
          Intent intent = TS43CarrierWebPortalActivity.getIntent(this,
                EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getTransferCarrierInfo(carrierId), inSetupWizard, null,
                profileTransferRequest.webViewServiceUrl,
                profileTransferRequest.webViewServiceUserData,
                  profileTransferRequest.webViewServiceContentType,
                    false);
          startActivityForResult(intent, 1);
          setForwardNoneTransition();
          return;
        case 4:
          // State 4 opens the error screen with retry offered.
          convertFailed(true);
          return;
        case 5:
          // A webview error result closes the activity without showing the error screen; other
          // failures open it without a retry option.
          if (GenericDocumentToPlatformConverter$ApiHelperForB.isWebviewErrorCode(resultCode)) {
            EuiccLog.get().i("convert failed due to web view error");
            finish();
            BuildCompat.isAtLeastU();
            return;
          }
          convertFailed(false);
          return;
        default:
          showConvertStarted();
          return;
      }
    }
    EuiccLog.get().i("Do nothing in the state[%d]", state);
  }

  /**
   * Replaces the content with the loading layout. It runs for a fresh start, for a valid slot
   * switch and for every state not handled otherwise, so it may run repeatedly.
   */
  private final void showConvertStarted() {
    setContentView(R.layout.bc_loading_fragment);
    loadingLayout = findViewById(R.id.bc_loading_layout);
    loadingLayout.setIcon(getDrawable(R.drawable.ic_download));
    RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(
      this, loadingLayout,
      R.raw.animated_icon_sim_card_download);
    loadingLayout.setHeaderText(getString(R.string.converting_title));
  }

  /**
   * Opens the error screen with the launch intent's original_intent and the sidecar's current
   * request, forwarding this activity's result to it. The finally block resets the SIM transfer
   * status and finishes even if starting the error screen throws.
   */
  private final void convertFailed(boolean needRetry) {
    try {
      Intent originIntent = (Intent) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase
              .getParcelableExtra(getIntent(), "original_intent", Intent.class);
      Intent nextIntent =
            ProfileTransferErrorActivity
              .getIntent(this, inSetupWizard, needRetry, originIntent,
                      getProfileTransferRequestData(), transferFromSetting, isExtraForProvProfile)
                    .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
      nextIntent.putExtra("convert_from_setting", true);
      startActivity(nextIntent);
      mIsConvertFinished = true;
    } finally {
      resetTransferStatus();
      finish();
      BuildCompat.isAtLeastU();
    }
  }

  /**
   * Used from the cancel dialog: it cancels the shared transfer with 110, returns RESULT_CANCELED
   * to the caller and closes.
   */
  public final void cancelDialogAction() {
    TransferProfileSidecar.get().cancelTransfer(110);
    setResult(Activity.RESULT_CANCELED);
    finish();
    BuildCompat.isAtLeastU();
  }

  /**
   * State -1 means the sidecar has moved its request aside, so the previous request is returned;
   * any other state returns the current one.
   */
  public final ProfileTransferRequest getProfileTransferRequestData() {
    if (transferProfileSidecar.mState == -1) {
      return transferProfileSidecar.mPreviousProfileTransferRequest;
    }
    return transferProfileSidecar.mProfileTransferRequest;
  }

  /**
   * When BuildCompat.isAtLeastV() holds, it finds the non-embedded subscription matching subId
   * and, if its transfer status is 2, sets it to 0 and stops. Other statuses and other
   * subscriptions are left unchanged.
   */
  private final void resetTransferStatus() {
    if (BuildCompat.isAtLeastV()) {
      List<SubscriptionInfo> subList = SubManagerWrapper.get(this).getAllSubscriptionInfoList();
      for (SubscriptionInfo info : subList) {
        if (info != null && !info.isEmbedded() && info.getSubscriptionId() == subId) {
          try {
            int status = info.getTransferStatus();
            EuiccLog.get().i(
              "getTransferStatus:subId[%d], status[%d]", info.getSubscriptionId(), status);
            if (status == 2) {
              GenericDocumentToPlatformConverter$ApiHelperForB.setTransferStatus(
                this, info.getSubscriptionId(), 0);
              return;
            }
          } catch (NoSuchMethodError e) {
            EuiccLog.get().i("getTransferStatus: NoSuchMethodError");
          }
        }
      }
    }
  }
}
