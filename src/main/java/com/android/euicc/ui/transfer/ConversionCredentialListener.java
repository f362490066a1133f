/*
 * Handles a successful conversion-credential fetch by checking the response, copying its fields
 * onto the sidecar's shared mProfileTransferRequest, and choosing the next transfer state. Each
 * rejection logs an event through logEsimTransferEventData, reports a state and code through the
 * sidecar's onTransferStateChanged, and returns. The checks run in a fixed order: missing
 * credential, missing data, missing metadata, failure type, then response type. Only a response
 * that passes all of them reaches handleSuccessConversion with the token, activation flag and
 * web-sheet info.
 */
package com.android.euicc.ui.transfer;

import android.text.TextUtils;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.esim.ConversionCredentialData;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.collect.ImmutableSet;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Success callback for a task. The sidecar it wraps owns all the transfer state this listener
 * reads and writes.
 */
public final class ConversionCredentialListener implements OnSuccessListener {
    public final TransferProfileSidecar sidecar;

    public ConversionCredentialListener(TransferProfileSidecar transferProfileSidecar) {
        this.sidecar = transferProfileSidecar;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast accepts null, which the next check handles; a result of any other type would
        // throw ClassCastException.
        ConversionCredentialData conversionCredentialData = (ConversionCredentialData) obj;
        EuiccLog.get().i("onSuccessFetchActivationCodeForConversion");
        TransferProfileSidecar transferProfileSidecar = this.sidecar;
        // A null credential and a null transfer data both end with event 16 and code 722, so the
        // two cases look the same in the report.
        if (conversionCredentialData == null) {
            EuiccLog.get().w("Empty ProfileConvertCredential");
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(16, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 2, 722, transferProfileSidecar.mIsConvertRequestFromSetting);
            transferProfileSidecar.onTransferStateChanged(5, 722);
            return;
        }
        ProfileTransferData profileTransferData = conversionCredentialData.data;
        ProfileInfo profileInfo;
        // When the parseNonNullFields flag is on, data whose profileInfo has profileState 0 also
        // counts as empty; a null profileInfo still passes this check.
        if (profileTransferData == null || (EsimActivation.parseNonNullFields() && (profileInfo = profileTransferData.profileInfo) != null && profileInfo.profileState == 0)) {
            EuiccLog.get().w("Empty ProfileTransferData");
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(16, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 2, 722, transferProfileSidecar.mIsConvertRequestFromSetting);
            transferProfileSidecar.onTransferStateChanged(5, 722);
            return;
        }
        int responseType = conversionCredentialData.esimTransferResponseType;
        // Response type and transfer data are stored on the shared request before the metadata
        // checks, so every later exit leaves them there. That includes the 723 exit and the
        // user-input path that reads profileInfo back from the request.
        transferProfileSidecar.mProfileTransferRequest.transferResponseType = responseType;
        transferProfileSidecar.mProfileTransferRequest.mProfileTransferData = profileTransferData;
        ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
        // Under the same flag, a transferFailureType of -1 is treated like absent metadata and
        // reported with code 723.
        if (profileTransferMetaData == null || (EsimActivation.parseNonNullFields() && profileTransferMetaData.transferFailureType == -1)) {
            EuiccLog.get().w("Empty ProfileTransferMetaData");
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(16, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 2, 723, transferProfileSidecar.mIsConvertRequestFromSetting);
            transferProfileSidecar.onTransferStateChanged(5, 723);
            return;
        }
        // The metadata's error text wins. The credential's top-level errorText is used only when
        // that one is null or empty, and the chosen text is stored on the request before any
        // failure-type branch runs.
        String errorText = profileTransferMetaData.errorText;
        if (TextUtils.isEmpty(errorText)) {
            errorText = conversionCredentialData.errorText;
        }
        EuiccLog.get().i("errorText:[%s]", errorText);
        transferProfileSidecar.mProfileTransferRequest.errorText = errorText;
        // Failure types 6 and 4 log code 738 but report 703, while type 5 below both logs and
        // reports 703. Any other failure type goes on to the response-type checks.
        if (ImmutableSet.of(6, 4).contains(Integer.valueOf(profileTransferMetaData.transferFailureType))) {
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(26, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 7, 738, transferProfileSidecar.mIsConvertRequestFromSetting);
            transferProfileSidecar.onTransferStateChanged(5, 703);
            return;
        }
        if (profileTransferMetaData.transferFailureType == 5) {
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(26, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 7, 703, transferProfileSidecar.mIsConvertRequestFromSetting);
            transferProfileSidecar.onTransferStateChanged(5, 703);
            return;
        }
        // Response type 7 reports state 7 with code 743 instead of state 5.
        if (responseType == 7) {
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(26, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 3, 743, transferProfileSidecar.mIsTransferRequestFromSetting);
            transferProfileSidecar.onTransferStateChanged(7, 743);
            return;
        }
        // Types 4 and 6 both need the supportUserInputInConversion flag, and without it the
        // request ends with code 741. Type 4 stores the credential's messageInfo and moves to
        // state 11; type 6 is the rejected-input case handled below.
        if (responseType == 4 || responseType == 6) {
            if (!EsimActivation.supportUserInputInConversion()) {
                EuiccLog.get().i("User input not supported.");
                GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(26, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 2, 741, transferProfileSidecar.mIsTransferRequestFromSetting);
                transferProfileSidecar.onTransferStateChanged(5, 741);
                return;
            } else {
                if (responseType == 4) {
                    EuiccLog.get().i("User input required for messageInfo: %s", conversionCredentialData.messageInfo);
                    transferProfileSidecar.mProfileTransferRequest.profileTransferMessageInfo = conversionCredentialData.messageInfo;
                    transferProfileSidecar.onTransferStateChanged(11, 703);
                    return;
                }
                CarrierInfo transferCarrierInfo = EuiccApplication.sInstance.getActivationFlags().getTransferCarrierInfo(transferProfileSidecar.mProfileTransferRequest.mProfileTransferData.profileInfo.carrierId);
                // The retry limit comes from the carrier entry for the profile's carrierId, or is
                // 0 when there is no entry. Example: with no entry, retryMax is 0, so even the
                // first rejected input (count 0) ends with code 739. With a limit of 2 and a count
                // of 2 the request also ends; any lower count calls increaseUserInputRetryCount
                // and goes back to state 11.
                int retryMax = transferCarrierInfo == null ? 0 : transferCarrierInfo.userInputRetryMax;
                EuiccLog.get().i("Incorrect user input: %s (%d of %d max)", transferProfileSidecar.mProfileTransferRequest.mProfileTransferData.profileTransferMetaData.userInput, Integer.valueOf(transferProfileSidecar.mProfileTransferRequest.userInputRetryCount), Integer.valueOf(retryMax));
                if (transferProfileSidecar.mProfileTransferRequest.userInputRetryCount < retryMax) {
                    transferProfileSidecar.mProfileTransferRequest.increaseUserInputRetryCount();
                    transferProfileSidecar.onTransferStateChanged(11, 703);
                } else {
                    EuiccLog.get().i("User input retry exceeds the max attempts.");
                    GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(26, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 2, 739, transferProfileSidecar.mIsTransferRequestFromSetting);
                    transferProfileSidecar.onTransferStateChanged(5, 739);
                }
                return;
            }
        } else {
            // Every other response type logs event 26 with values 6 and 0 and falls through to
            // handleSuccessConversion. The 4 and 6 branches above always return.
            GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(26, transferProfileSidecar.mEsimRetrieveTokenStartTime, transferProfileSidecar.mProfileTransferRequest, 6, 0, transferProfileSidecar.mIsConvertRequestFromSetting);
        }
        transferProfileSidecar.handleSuccessConversion(conversionCredentialData.token, conversionCredentialData.activated, conversionCredentialData.webSheetInfo);
    }
}
