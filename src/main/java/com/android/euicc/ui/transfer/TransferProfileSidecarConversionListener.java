/*
 * Handles the result of fetching an activation credential for a profile conversion. It checks the
 * credential, its profile data and its metadata in order, and each missing part ends the flow with
 * an error state. A valid response is stored on the sidecar's request and then sent down one
 * branch. Failure types 4, 5 and 6 and response type 7 each end the flow with their own state.
 * Response types 4 and 6 ask for user input, within a per-carrier retry limit. Every other case is
 * logged and passed to handleSuccessConversion. Each branch logs an event and calls
 * onTransferStateChanged at most once before returning.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.collect.ImmutableSet;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Listener for handling the response to the FetchActivationCodeForConversion call. */
public final class TransferProfileSidecarConversionListener
    implements OnSuccessListener<ConversionCredentialData> {
  private final TransferProfileSidecar sidecar;

  public TransferProfileSidecarConversionListener(TransferProfileSidecar sidecar) {
    this.sidecar = sidecar;
  }

  @Override
  public void onSuccess(ConversionCredentialData conversionCredential) {
    EuiccLog.get().i("onSuccessFetchActivationCodeForConversion");

    // A null credential and missing profile data below both end in state 5 with code 722.
    if (conversionCredential == null) {
      EuiccLog.get().w("Empty ProfileConvertCredential");
      TransferUtil.logEsimTransferEventData(
          16,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          2,
          722,
          sidecar.mIsConvertRequestFromSetting,
          0,
          "");
      sidecar.onTransferStateChanged(5, 722);
      return;
    }

    ProfileTransferData profileTransferData = conversionCredential.data;
    // With non-null field parsing, a profile in state 0 counts as missing data.
    if (profileTransferData == null
        || (EsimActivation.parseNonNullFields()
            && profileTransferData.profileInfo != null
            && profileTransferData.profileInfo.profileState == 0)) {
      EuiccLog.get().w("Empty ProfileTransferData");
      TransferUtil.logEsimTransferEventData(
          16,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          2,
          722,
          sidecar.mIsConvertRequestFromSetting,
          0,
          "");
      sidecar.onTransferStateChanged(5, 722);
      return;
    }

    int responseType = conversionCredential.esimTransferResponseType;
    // The response type and data are saved on the request before the metadata checks, so the event
    // logging below already sees them.
    sidecar.mProfileTransferRequest.transferResponseType = responseType;
    sidecar.mProfileTransferRequest.mProfileTransferData = profileTransferData;

    ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
    // A failure type of -1 counts as missing metadata only when non-null field parsing is enabled.
    if (profileTransferMetaData == null
        || (EsimActivation.parseNonNullFields()
            && profileTransferMetaData.transferFailureType == -1)) {
      // metadata is missing, treat as generic error.
      EuiccLog.get().w("Empty ProfileTransferMetaData");
      TransferUtil.logEsimTransferEventData(
          16,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          2,
          723,
          sidecar.mIsConvertRequestFromSetting,
          0,
          "");
      sidecar.onTransferStateChanged(5, 723);
      return;
    }

    // Fetch and handle error text if necessary (use ConversionCredentialData errorText as
    // fallback)
    String errorText = profileTransferMetaData.errorText;
    // The credential's own errorText is used only when the metadata's text is null or empty.
    if (TextUtils.isEmpty(errorText)) {
      errorText = conversionCredential.errorText;
    }
    EuiccLog.get().i("errorText:[%s]", errorText);
    sidecar.mProfileTransferRequest.errorText = errorText;

    int transferFailureType = profileTransferMetaData.transferFailureType;
    // Failure types 4 and 6 log event code 738 and report 703 to the sidecar; type 5 below logs
    // and reports 703.
    if (ImmutableSet.of(6, 4).contains(transferFailureType)) {
      TransferUtil.logEsimTransferEventData(
          26,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          7,
          738,
          sidecar.mIsConvertRequestFromSetting,
          0,
          "");
      sidecar.onTransferStateChanged(5, 703);
      return;
    }

    if (transferFailureType == 5) {
      TransferUtil.logEsimTransferEventData(
          26,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          7,
          703,
          sidecar.mIsConvertRequestFromSetting,
          0,
          "");
      sidecar.onTransferStateChanged(5, 703);
      return;
    }

    if (responseType == 7) {
      TransferUtil.logEsimTransferEventData(
          26,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          3,
          743,
          sidecar.mIsTransferRequestFromSetting,
          0,
          "");
      sidecar.onTransferStateChanged(7, 743);
      return;
    }

    // Response types 4 and 6 need input from the user.
    if (responseType == 4 || responseType == 6) {
      // With the flag off, both user-input response types end in state 5 with code 741 instead of
      // prompting.
      if (!EsimActivation.supportUserInputInConversion()) {
        EuiccLog.get().i("User input not supported.");
        TransferUtil.logEsimTransferEventData(
            26,
            sidecar.mEsimRetrieveTokenStartTime,
            sidecar.mProfileTransferRequest,
            2,
            741,
            sidecar.mIsTransferRequestFromSetting,
            0,
            "");
        sidecar.onTransferStateChanged(5, 741);
        return;
      }
      // Type 4 prompts for the input that messageInfo describes and does not use the retry
      // counter.
      if (responseType == 4) {
        ProfileTransferMessageInfo messageInfo = conversionCredential.messageInfo;
        EuiccLog.get().i("User input required for messageInfo: %s", messageInfo);
        sidecar.mProfileTransferRequest.profileTransferMessageInfo = messageInfo;
        sidecar.onTransferStateChanged(11, 703);
        return;
      }
      // Type 6 counts as an incorrect earlier input. The retry limit comes from the carrier
      // config, found by the profile's carrier id.
      CarrierInfo carrierInfo =
          sidecar.mProfileTransferRequest.mProfileTransferData.profileInfo == null
              ? null
              : EuiccApplication.sInstance
                  .getActivationFlags()
                  .getTransferCarrierInfo(
                      sidecar.mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId);
      // With no carrier info the limit is 0, so a retry is never allowed.
      int maxAttempt = (carrierInfo == null) ? 0 : carrierInfo.userInputRetryMax;
      EuiccLog.get()
          .i(
              "Incorrect user input: %s (%d of %d max)",
              sidecar.mProfileTransferRequest.mProfileTransferData.profileTransferMetaData.userInput,
              sidecar.mProfileTransferRequest.userInputRetryCount,
              maxAttempt);
      // For example, with a limit of 3 and a count of 1, the count becomes 2 and the user is asked
      // again in state 11. With a count of 3, the flow ends in state 5 with code 739.
      if (sidecar.mProfileTransferRequest.userInputRetryCount < maxAttempt) {
        sidecar.mProfileTransferRequest.increaseUserInputRetryCount();
        sidecar.onTransferStateChanged(11, 703);
      } else {
        EuiccLog.get().i("User input retry exceeds the max attempts.");
        TransferUtil.logEsimTransferEventData(
            26,
            sidecar.mEsimRetrieveTokenStartTime,
            sidecar.mProfileTransferRequest,
            2,
            739,
            sidecar.mIsTransferRequestFromSetting,
            0,
            "");
        sidecar.onTransferStateChanged(5, 739);
      }
      return;
    } else {
      // Every other response type is logged as an event with code 0 and falls through to finish
      // the conversion.
      TransferUtil.logEsimTransferEventData(
          26,
          sidecar.mEsimRetrieveTokenStartTime,
          sidecar.mProfileTransferRequest,
          6,
          0,
          sidecar.mIsConvertRequestFromSetting,
          0,
          "");
    }
    // Reached only from the else branch above, since every earlier branch returns.
    sidecar.handleSuccessConversion(
        conversionCredential.token,
        conversionCredential.activated,
        conversionCredential.webSheetInfo);
  }
}
