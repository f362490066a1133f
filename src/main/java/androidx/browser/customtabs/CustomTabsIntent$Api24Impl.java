/*
 * Collects static helpers for an eSIM profile transfer flow and a parser for vector path data. The
 * transfer helpers fill an EsimTransferEventInfo$Builder, wrap each built record in a logging
 * event and send it through ServerLog. They also pick the next screen or an error code from the
 * transferable profiles. They work out a locked carrier id from the carrier restriction rules or,
 * failing that, from a content provider whose answer is kept in the static allowedCarrierIds list.
 * The path helpers run in two steps: createNodesFromPathData splits a string into command nodes,
 * and nodesToPath replays those nodes onto an android.graphics.Path, carrying the pen position,
 * last control point and subpath start from one node to the next.
 */
package androidx.browser.customtabs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.service.carrier.CarrierIdentifier;
import android.support.v7.widget.AppCompatSpinner$Api23Impl;
import android.support.v7.widget.DrawableUtils$Api29Impl;
import android.support.v7.widget.ListPopupWindow$Api29Impl;
import android.support.v7.widget.MenuPopupWindow$Api29Impl;
import android.telephony.CarrierRestrictionRules;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;
import android.text.TextUtils;

import androidx.core.graphics.PathParser$PathDataNode;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.LockCarrierIdentifier;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda12;
import com.android.euicc.ui.settings.DevSettingsEuiccPortalTestListener;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.ui.transfer.ConvertProfileActivity$$ExternalSyntheticLambda3;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferConfirmActivity;
import com.android.euicc.util.SubscriptionUtilPredicate;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda8;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher$$ExternalSyntheticLambda0;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.DataCollectionDefaultChange;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Utilities of eSIM transfer, together with path data parsing helpers.
 */
public final class CustomTabsIntent$Api24Impl {
    /**
     * Carrier ids read from the content provider when it reports restriction status 2.
     * readCarrierLockStatusFromContentProvider writes it and getLockedCarrierIdFromContentProvider
     * reads it right after, so those calls must run in that order. It keeps its old value when a
     * later read reports another status. It is only consulted after a fresh read of status 2, and
     * that read always reassigns it, possibly to null.
     */
    private static List allowedCarrierIds;
    /**
     * Builds one transfer event record from a request and sends it through logTransferMetricInfo.
     * Every request-derived field tolerates a null request: carrier id falls back to -1, transfer,
     * profile and response type fall back to 0, and the webview and retry flags fall back to
     * false.
     */
    public static void logEsimTransferEventData(int eventType, long startTimeMillis,
                                                ProfileTransferRequest profileTransferRequest, int callingAppUid, int resultCode,
                                                boolean isEsimTransferSession) {
        EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
        eventInfoBuilder.eventType = eventType;
        // Elapsed time is measured against the wall clock at the moment of logging, so a start of
        // 1000 ms logged when the clock reads 4500 ms records 3500. The caller's start value must
        // come from the same clock.
        eventInfoBuilder.timeElapsedInMillis = System.currentTimeMillis() - startTimeMillis;
        eventInfoBuilder.carrierId = getCarrierIdFromTransferRequest(profileTransferRequest);
        eventInfoBuilder.transferType = getTransferTypeFromTransferRequest(profileTransferRequest);
        eventInfoBuilder.transferEventResultCode = resultCode;
        eventInfoBuilder.sourceDeviceType = "ANDROID";
        eventInfoBuilder.profileType = getProfileTypeFromTransferRequest(profileTransferRequest);
        eventInfoBuilder.esimTransferSessionType = isEsimTransferSession ? 1 : 0;
        eventInfoBuilder.transferResponseType = (profileTransferRequest != null)
                ? profileTransferRequest.transferResponseType : 0;
        eventInfoBuilder.networkConnectionType = MenuPopupWindow$Api29Impl.getNetworkType(EuiccApplication.sInstance);
        boolean eventRetry = false;
        boolean isWebviewDelayedDownload = false;
        if (profileTransferRequest != null && profileTransferRequest.isWebviewDelayedDownload) {
            isWebviewDelayedDownload = true;
        }
        eventInfoBuilder.isWebviewDelayedDownload = isWebviewDelayedDownload;
        // Only event types 2 and 6 can be flagged as retries, and only when the request has
        // counted at least one session retry; getIsEventRetry applies the same rule.
        if (profileTransferRequest != null  && profileTransferRequest.mD2DSessionRetryCount > 0
                && (eventType == 2
                || eventType == 6)) {
            eventRetry = true;
        }
        eventInfoBuilder.isEventRetry = eventRetry;
        // The eventResult field carries the calling app's uid here; the actual result code travels
        // in transferEventResultCode.
        eventInfoBuilder.eventResult = callingAppUid;
        EsimTransferEventInfo esimTransferEventInfo = new EsimTransferEventInfo(eventInfoBuilder);
        logTransferMetricInfo(esimTransferEventInfo);
    }

    /**
     * Pulls the key query parameter out of a deep link and keeps it in the preferences from
     * DrawableUtils$Api29Impl.open() under transfer_encoded_key_for_map. It stays there until
     * logEsimTransferEnd removes it. A link whose query is key=abc stores abc.
     */
    public static void storeEncodedKeyForMapping(String url) {
        try {
            Uri uri = Uri.parse(url);
            String encodedParam = uri.getQueryParameter("key");
            // A missing or empty key writes nothing, so a value stored by an earlier call is left
            // in place.
            if (!TextUtils.isEmpty(encodedParam)) {
                DrawableUtils$Api29Impl.open().edit()
                        .putString("transfer_encoded_key_for_map", encodedParam)
                        .apply();
            }
        } catch (UnsupportedOperationException | NullPointerException e) {
            // Uri.getQueryParameter throws UnsupportedOperationException for an opaque URI, and
            // Uri.parse throws NullPointerException for a null URL. Both are logged, and the
            // method returns without storing anything.
            EuiccLog.get().e("Unable to parse deeplink URL");
            return;
        }
    }

    /**
     * Works out which carrier id a carrier-locked device is tied to. When
     * getCarrierRestrictionRules lists allowed carriers, each one's MCC+MNC string and GID1 are
     * matched against the lock carrier id mappings from the activation flags. That gives the
     * mapped id, 0 when nothing matches, or -1 when the mapping list is empty. With no rules or no
     * allowed carriers it defers to the content provider path. Callers such as
     * getCarrierInfosBasedOnSimLock treat -1 as no filtering.
     */
    public static int supportedLockCarrierIdForTransfer (Context context){
        EuiccLog.get().i("supportedLockCarrierIdForTransfer START");
        int lockedCarrierId;
        int supportedCarrierId = 0;
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);

        CarrierRestrictionRules rules = tm.getCarrierRestrictionRules();
        // carrier restriction rules is null or empty, then use content provider.
        if (rules == null || rules.getAllowedCarriers() == null ||
                rules.getAllowedCarriers().isEmpty()) {
            EuiccLog.get().i("No rules or getAllowedCarriers return empty so calling " +
                    "getLockCarrierIdFromContentProvider");
            lockedCarrierId = getLockedCarrierIdFromContentProvider(context);
        } else {
            List<CarrierIdentifier> allowedCarrierLists = rules.getAllowedCarriers();
            List<LockCarrierIdentifier> lockCarrierIdMappings =
                    EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging().getLockCarrierIdMappings();

            // An empty mapping list returns -1 at once, while a non-empty list with no match falls
            // through and returns 0.
            if (lockCarrierIdMappings.isEmpty()) {
                EuiccLog.get().e("CarrierIdMappings is empty.");
                return -1;
            }
            // The outer loop has no break. When several allowed carriers match, the id found for
            // the last matching carrier is the one returned.
            for (CarrierIdentifier allowedCarrier : allowedCarrierLists) {
                String mcc = allowedCarrier.getMcc();
                String mnc = allowedCarrier.getMnc();
                // String.valueOf keeps nulls visible: MCC 310 with MNC 260 gives 310260, while a
                // null MNC gives 310null, which only matches a mapping listing that exact string.
                String mappingId = String.valueOf(mcc).concat(String.valueOf(mnc));
                for (LockCarrierIdentifier carrierIdMap : lockCarrierIdMappings) {
                    List<String> carrierIdMapPlmnList = carrierIdMap.mccmnc;
                    if (carrierIdMapPlmnList == null || !carrierIdMapPlmnList.contains(mappingId)) {
                        continue;
                    }
                    // Worked cases for the GID1 test below. Mapping gid1 empty with carrier GID1
                    // empty passes. Mapping [BA] with carrier GID1 BA passes. Mapping [BA] with a
                    // null carrier GID1 is skipped, and so is an empty mapping list with carrier
                    // GID1 BA.
                    List<String> carrierIdMapGid1List = carrierIdMap.gid1;
                    // When either side has a GID1, the mapping has to list the allowed carrier's GID1.
                    if (((carrierIdMapGid1List != null && !carrierIdMapGid1List.isEmpty())
                            || !TextUtils.isEmpty(allowedCarrier.getGid1()))
                            && (carrierIdMapGid1List == null
                            || !carrierIdMapGid1List.contains(allowedCarrier.getGid1()))) {
                        continue;
                    }
                    // This break leaves only the mapping loop, so the first passing mapping wins
                    // for the current allowed carrier.
                    supportedCarrierId = carrierIdMap.carrierId;
                    break;
                }
            }
            EuiccLog.get().i("supported CarrierId[%d]", supportedCarrierId);
            return supportedCarrierId;
        }
        EuiccLog.get().i("locked CarrierId[%d]", lockedCarrierId);
        return lockedCarrierId;

    }
    /**
     * Returns -1 when EsimActivation's readRestrictionStatusFromOemContentProvider check is false.
     * Otherwise it returns the first provider carrier id that the mapping-based predicate accepts,
     * or 0 when none is accepted. It stays -1 when the status is not 2 or the provider sent no
     * ids.
     */
    private static int getLockedCarrierIdFromContentProvider(Context context) {
        int restrictionStatusCode;
        int lockedCarrierId = -1;

        if (EsimActivation.INSTANCE.get().readRestrictionStatusFromOemContentProvider()) {
            String cpUrl = EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging().getcontentProviderURI();
            // The URI comes from the activation flags. Only when that is empty, isPixelDevice is
            // true and debug features or test mode are on is it replaced by the
            // carrier_lock_cp_path global setting. A URI that is still empty makes the status read
            // return 0.
            if (TextUtils.isEmpty(cpUrl) && ListPopupWindow$Api29Impl.isPixelDevice(context)
                    && (EuiccApplication.sInstance.enableDebugFeatures()
                    || DrawableUtils$Api29Impl.isInTestMode())) {
                // Read the content provider URL from global settings for testing.
                cpUrl = Settings.Global.getString(context.getContentResolver(),
                        "carrier_lock_cp_path");
                EuiccLog.get().d("CarrierLock Test CP PATH = " + cpUrl);
            }
            restrictionStatusCode = readCarrierLockStatusFromContentProvider(context, cpUrl);
            EuiccLog.get().d("getLockCarrierIdFromContentProvider  restrictionStatus = "
                    + restrictionStatusCode);
            // When the status is 2, allowedCarrierIds was just reassigned by the read above, so
            // this check sees the provider's current answer.
            if (restrictionStatusCode == 2
                    && allowedCarrierIds != null && !allowedCarrierIds.isEmpty()) {
                List<LockCarrierIdentifier> carrierIdMap = EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging().getLockCarrierIdMappings();
                // findFirst keeps the provider's order. With allowed ids [5, 9] where only 9
                // passes the predicate, the result is 9; with none passing, it is 0. The cast
                // unboxes the Integer taken from the stream.
                lockedCarrierId = (Integer) Collection$_EL.stream(allowedCarrierIds)
                        .filter(new TransferUtil$$ExternalSyntheticLambda10(carrierIdMap, 0))
                        .findFirst()
                        .orElse(0);
            }
            EuiccLog.get().d("getLockCarrierIdFromContentProvider lockedCarrierId = " + lockedCarrierId);
        }
        return lockedCarrierId;

    }


    /**
     * Asks the content provider at the given URI for getCarrierRestrictionStatus and returns the
     * int under restriction_status. An empty URI, a call that throws or a null Bundle all yield 0.
     * Only status 2 also refreshes allowedCarrierIds.
     */
    private static int readCarrierLockStatusFromContentProvider(
            Context context, String carrierContentProviderUri) {
        int restrictionStatus = 0;
        if (TextUtils.isEmpty(carrierContentProviderUri)) {
            EuiccLog.get().e("readCarrierLockStatusFromContentProvider contentProvider URL is " +
                    "null");
            return restrictionStatus;
        }
        Uri cpUri = Uri.parse(carrierContentProviderUri);
        Bundle bundle = null;
        // ContentResolver.call throws IllegalArgumentException for an unknown provider. Every
        // exception here is logged and leaves bundle null, so a failure ends as status 0 instead
        // of propagating.
        try {
            bundle = context.getContentResolver()
                    .call(cpUri, "getCarrierRestrictionStatus", null, null);
        } catch (NullPointerException e) {
            EuiccLog.get().e("NPE exp while readCarrierLockStatusFromContentProvider exp = " +
                    e.getMessage());
        } catch (IllegalArgumentException e) {
            EuiccLog.get().e("IllegalArgumentException while " +
                    "readCarrierLockStatusFromContentProvider exp = " + e.getMessage());
        } catch (Exception e) {
            EuiccLog.get().e("Exception while  readCarrierLockStatusFromContentProvider exp = "
                    + e.getMessage());
        }
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a provider that omits the field
            // reads the same as status 0.
            restrictionStatus = bundle.getInt("restriction_status");
            if (restrictionStatus == 2) {
                // getIntegerArrayList returns null for a missing key; the reader checks for null
                // and empty before use.
                allowedCarrierIds = bundle.getIntegerArrayList("allowed_carrier_ids");
                EuiccLog.get().i("Carrier is restricted to carrierList = " +
                        allowedCarrierIds);
            }
        } else {
            EuiccLog.get().e("readCarrierLockStatusFromContentProvider bundle is NULL for CP" +
                    " = " + carrierContentProviderUri);
        }
        return restrictionStatus;
    }
    /**
     * True only when a BiometricManager exists and its no-argument canAuthenticate reports
     * BIOMETRIC_SUCCESS. Any other answer, such as no hardware or nothing enrolled, gives false.
     */
    public static boolean isBiometricAvailable(Context context) {
        BiometricManager fingerprintManager =
                context.getSystemService(BiometricManager.class);
        return fingerprintManager != null
                && fingerprintManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
    /**
     * Returns the keyguard's confirm-credential intent with the given description. It returns null
     * when there is no KeyguardManager, or when createConfirmDeviceCredentialIntent returns null
     * because no secure lock is set. Callers must handle null.
     */
    public static Intent getIntentForPinLaunch(Context context, String message) {
        EuiccLog.get().i("getIntentForPinLaunch");
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        Intent intent = null;
        if (keyguardManager != null) {
            intent = keyguardManager.createConfirmDeviceCredentialIntent(null, message);
            if (intent == null) {
                EuiccLog.get().i("This device is not protected by a password/pin");
                return null;
            }
        } else {
            EuiccLog.get().i("KeyguardManager is null");
        }
        return intent;
    }
    /**
     * Chooses the intent for the next transfer step. A list with exactly one profile whose
     * mTransferable flag is set goes to InsertSimActivity when isPsimPreferred says so, and
     * otherwise to the transfer confirm screen. Every other list goes to the profile selection
     * screen, including an empty one or a single non-transferable profile.
     */
    public static Intent getIntentForSeamlessTransfer(Activity activity,
                                                      ImmutableList<TransferProfileInfo> transferProfiles,
                                                      Intent nextIntent,
                                                      boolean isSetupWizard,
                                                      boolean isRetry,
                                                      boolean isChooseCarrierActivity,
                                                      boolean isPreflightFailed) {

        Intent intent;
        boolean isSingleTransferProfile = transferProfiles.size() == 1
                && transferProfiles.get(0).mTransferable;
        if (!isSingleTransferProfile) {
            intent =
                    SelectProfileTransferActivity.getIntent(activity, isSetupWizard,
                            nextIntent, new ArrayList<>(transferProfiles), isRetry,
                            isChooseCarrierActivity, isPreflightFailed, false);
            // Pass the activity result on to the calling activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        } else {
            if (isPsimPreferred(transferProfiles.get(0), isSetupWizard)) {
                intent = InsertSimActivity.getIntent(activity, isSetupWizard, true);
            } else {
                // nextIntent is wrapped in a DualIntent with a null second intent, and a null
                // nextIntent stays null. The intent field of the returned DualIntent is what gets
                // launched.
                intent = TransferConfirmActivity.getDualIntent(activity, isSetupWizard,
                        nextIntent != null ? new com.android.euicc.util.DualIntent(nextIntent, null) : null, transferProfiles.get(0).mProfileTransferData,
                        new ArrayList<>(transferProfiles), isRetry,
                        isChooseCarrierActivity, isPreflightFailed).intent;
            }
            // setFlags replaces any flags the helper set with FLAG_ACTIVITY_FORWARD_RESULT alone,
            // so the launched activity's result goes back to this activity's caller.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }

        return intent;
    }
    /**
     * Returns true only for a profile of type 1, during setup wizard, on a device that has a
     * physical SIM slot and lacks multiple enabled profiles support. Every other case is false,
     * including a null profile.
     */
    public static boolean isPsimPreferred(TransferProfileInfo transferProfileInfo,
                                          boolean isSetupWizard) {
        if (transferProfileInfo != null && transferProfileInfo.getProfileType() == 1) {
            // Check whether the device has no psim slot.
            boolean isEsimOnlyDevice = false;
            // A fresh single-thread executor is made per call, and the slot check is submitted
            // through DataCollectionDefaultChange.submit. get() blocks the caller until the check
            // ends. If the check fails, isEsimOnlyDevice stays false, which still lets the
            // physical SIM be preferred.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            try {
                isEsimOnlyDevice = (Boolean) DataCollectionDefaultChange.submit(
                        new MetricDispatcher$$ExternalSyntheticLambda0(1), executor).get();
            } catch (ExecutionException | InterruptedException e) {
                EuiccLog.get().e(e, "Exception in getting slot info");
            } finally {
                // Shutting down in finally lets the executor's thread end whether the check
                // succeeded or threw.
                executor.shutdown();
            }
            EuiccLog.get().i(" isEsimOnlyDevice: " + isEsimOnlyDevice);
            boolean isMepSupported = isDeviceSupportsMultipleEnabledProfiles();
            EuiccLog.get().i("inSetupWizard: %b isEsimOnlyDevice: %b isMepSupported: %b",
                    isSetupWizard, isEsimOnlyDevice, isMepSupported);
            // In setup wizard, on a device with a psim slot that supports only 1
            // enabled profile, prefer the psim profile.
            if (isSetupWizard && !isEsimOnlyDevice && !isMepSupported) {
                return true;
            }
        }
        return false;
    }
    /**
     * A non-null request with a positive mD2DSessionRetryCount counts as a retry, but only for
     * event types 2 and 6.
     */
    public static boolean getIsEventRetry(ProfileTransferRequest profileTransferRequest,
                                          int eventType) {
        return profileTransferRequest != null && profileTransferRequest.mD2DSessionRetryCount > 0
                && (eventType == 2
                || eventType == 6);
    }
    /**
     * Logs a session record with only timing, uid, session value, result and network type set.
     * Carrier, transfer and profile fields keep the builder's defaults.
     */
    public static void logEsimTransferStartSessionInfo$ar$ds(int eventType,
                                                       long timeElapsedInMillis, int callingAppUid, int transferSessionId) {
        EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
        eventInfoBuilder.eventType = eventType;
        eventInfoBuilder.timeElapsedInMillis = timeElapsedInMillis;
        eventInfoBuilder.eventResult = callingAppUid;
        // The transferSessionId argument is stored as is, whereas the other loggers store 1 or 0
        // derived from a boolean.
        eventInfoBuilder.esimTransferSessionType = transferSessionId;
        // The result code comes from parsing the string 0 through getTransferResultCode, so it
        // follows that method's rules.
        eventInfoBuilder.transferEventResultCode =
                getTransferResultCode("0");
        eventInfoBuilder.sourceDeviceType = "ANDROID";
        eventInfoBuilder.networkConnectionType = MenuPopupWindow$Api29Impl.getNetworkType(EuiccApplication.sInstance);
        EsimTransferEventInfo esimTransferEventInfo = new EsimTransferEventInfo(eventInfoBuilder);
        logTransferMetricInfo(esimTransferEventInfo);
    }
    /**
     * Writes up to three records when a transfer session ends. First comes event 7 with the
     * caller's elapsed time. Next comes event 8 with the time since the recorded transfer or
     * conversion start, if one exists. Last is the end event from logEsimTransferEnd, which also
     * drops the stored deep-link key.
     */
    public static void logEsimTransferEndSessionInfo$ar$ds(long timeElapsedInMillis,
                                                     int callingAppUid,
                                                     int requestType,
                                                     String errorCode,
                                                     boolean isEsimTransferSession,
                                                     ProfileTransferRequest profileTransferRequest) {
        // Read once and shared by both records, with the same null fallbacks as
        // logEsimTransferEventData.
        int transferType = getTransferTypeFromTransferRequest(profileTransferRequest);
        int carrierId = getCarrierIdFromTransferRequest(profileTransferRequest);
        int profileType = getProfileTypeFromTransferRequest(profileTransferRequest);

        //log eSIM transfer end session
        EsimTransferEventInfo$Builder eventInfoBuilderEnd = new EsimTransferEventInfo$Builder();
        eventInfoBuilderEnd.eventType = 7;
        eventInfoBuilderEnd.timeElapsedInMillis = timeElapsedInMillis;
        eventInfoBuilderEnd.eventResult = callingAppUid;
        eventInfoBuilderEnd.requestType = requestType;
        eventInfoBuilderEnd.carrierId = carrierId;
        eventInfoBuilderEnd.transferType = transferType;
        eventInfoBuilderEnd.profileType = profileType;
        eventInfoBuilderEnd.transferEventResultCode = getTransferResultCode(errorCode);
        eventInfoBuilderEnd.esimTransferSessionType = isEsimTransferSession ? 1 : 0;
        eventInfoBuilderEnd.sourceDeviceType = "ANDROID";
        eventInfoBuilderEnd.networkConnectionType = MenuPopupWindow$Api29Impl.getNetworkType(EuiccApplication.sInstance);

        EsimTransferEventInfo esimTransferEventInfoEnd = new EsimTransferEventInfo(eventInfoBuilderEnd);
        logTransferMetricInfo(esimTransferEventInfoEnd);

        // -1 marks that no start time is recorded, and then event 8 is skipped.
        if (DrawableUtils$Api29Impl.getStartTransferOrConversionTime() != -1L) {
            // log total time since the transfer or conversion started
            EsimTransferEventInfo$Builder builder7 = new EsimTransferEventInfo$Builder();
            builder7.eventType = 8;
            // A start recorded at 10000 ms with the clock at 70000 ms logs 60000.
            builder7.timeElapsedInMillis =
                    System.currentTimeMillis() - DrawableUtils$Api29Impl.getStartTransferOrConversionTime();
            builder7.eventResult = callingAppUid;
            builder7.requestType = requestType;
            builder7.carrierId = carrierId;
            builder7.transferType = transferType;
            builder7.profileType = profileType;
            builder7.transferEventResultCode = getTransferResultCode(errorCode);
            builder7.esimTransferSessionType = isEsimTransferSession ? 1 : 0;
            builder7.sourceDeviceType = "ANDROID";
            builder7.networkConnectionType = MenuPopupWindow$Api29Impl.getNetworkType(EuiccApplication.sInstance);

            EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(builder7);
            logTransferMetricInfo(eventInfo);
            DrawableUtils$Api29Impl.resetStartTransferOrConversionTime();
        }
        // errorCode is parsed again here. getTransferResultCode only reads its argument, so all
        // three calls yield the same code.
        logEsimTransferEnd(
                getTransferResultCode(errorCode), isEsimTransferSession, "ANDROID");

    }
    /**
     * Extracts a numeric result code from an error string split on colons. The first piece
     * accepted by the predicate built from the number pattern is trimmed and parsed as an int. If
     * no piece is accepted, the fallback string 715 is parsed instead, and a null or empty string
     * skips parsing.
     */
    public static int getTransferResultCode(String errorCode) {
        // 715 is used when no result code can be parsed.
        int transferResultCode = 715;
        String PARSE_RESULT_CODE = "-?\\d+(\\.\\d+)?";
        try {
            if (!TextUtils.isEmpty(errorCode)) {
                Pattern pattern = Pattern.compile(PARSE_RESULT_CODE);
                // Worked example: for failed:1234, if the predicate accepts the piece 1234, the
                // result is 1234. For a string with no accepted piece, the result is 715.
                transferResultCode = Integer.parseInt(
                        ((String) DesugarArrays.stream(errorCode.split(":"))
                                .filter(new TransferUtil$$ExternalSyntheticLambda10(pattern, 8))
                                .findFirst()
                                .orElse("715"))
                                .trim());
            }
        } catch (Exception e) {
            // Any exception, including a NumberFormatException from parseInt, returns the default
            // still held in transferResultCode.
            EuiccLog.get().i("Error in parsing resultCode");
            return transferResultCode;
        }

        return transferResultCode;
    }

    /**
     * Logs a carrier web portal event with fixed carrier id 1, transfer type 5 and source device
     * type IOS. esimTransferSessionType is 1 when DrawableUtils$Api29Impl.getInSetupWizard is true
     * and 0 otherwise.
     */
    public static void logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(int eventType, long timeElapsedInMillis,
                                                       int eventResult, int resultCode) {
        EsimTransferEventInfo$Builder esimTransferEventInfoBuilder =
                new EsimTransferEventInfo$Builder();
        esimTransferEventInfoBuilder.eventType = eventType;
        esimTransferEventInfoBuilder.timeElapsedInMillis = timeElapsedInMillis;
        esimTransferEventInfoBuilder.eventResult = eventResult;
        esimTransferEventInfoBuilder.transferEventResultCode = resultCode;
        esimTransferEventInfoBuilder.carrierId = 1;
        esimTransferEventInfoBuilder.transferType = 5;
        esimTransferEventInfoBuilder.sourceDeviceType = "IOS";
        esimTransferEventInfoBuilder.esimTransferSessionType = DrawableUtils$Api29Impl.getInSetupWizard() ? 1 : 0;
        esimTransferEventInfoBuilder.networkConnectionType =
                MenuPopupWindow$Api29Impl.getNetworkType(EuiccApplication.sInstance);

        EsimTransferEventInfo esimTransferEventInfo = new EsimTransferEventInfo(esimTransferEventInfoBuilder);
        logTransferMetricInfo(esimTransferEventInfo);
    }

    /**
     * Logs event 13 with the given result and source type, then removes the deep-link key saved by
     * storeEncodedKeyForMapping so that it does not carry into a later transfer.
     */
    public static void logEsimTransferEnd(int resultCode,
                                          boolean isEsimTransferSession, String sourceDeviceType) {
        EsimTransferEventInfo$Builder eventInfoBuilder = new EsimTransferEventInfo$Builder();
        eventInfoBuilder.eventType = 13;
        eventInfoBuilder.sourceDeviceType = sourceDeviceType;
        eventInfoBuilder.transferEventResultCode = resultCode;
        eventInfoBuilder.esimTransferSessionType = isEsimTransferSession ? 1 : 0;
        eventInfoBuilder.networkConnectionType = MenuPopupWindow$Api29Impl.getNetworkType(EuiccApplication.sInstance);
        EsimTransferEventInfo esimTransferEventInfo = new EsimTransferEventInfo(eventInfoBuilder);
        logTransferMetricInfo(esimTransferEventInfo);
        //clear shared pref after eSIM transfer is done.
        DrawableUtils$Api29Impl.open().edit()
                .remove("transfer_encoded_key_for_map")
                .apply();
    }

    /**
     * Inputs 4 and 5 share one reason code, and every unlisted input, negatives included, lands on
     * 734.
     */
    public static int mapWebUtilErrorCodeToTransferReasonCode(int webUtilErrorCode) {
        switch (webUtilErrorCode) {
            case 0:
                return 733;
            case 1:
                return 727;
            case 2:
                return 728;
            case 3:
                return 729;
            case 4:
            case 5:
                return 731;
            case 6:
                return 732;
            case 17:
                return 735;
            default:
                return 734;
        }
    }
    /**
     * The one sink for every transfer record in this class: the record is attached to a
     * LoggingEvent$Builder, built with build$ar$edu(7) and handed to ServerLog.logEuiccEvent.
     */
    public static void logTransferMetricInfo(
            EsimTransferEventInfo esimTransferEventInfo) {
        LoggingEvent$Builder logEvent = new LoggingEvent$Builder();
        ServerLog serverLog = ServerLog.get();
        logEvent.esimTransferEventInfo = esimTransferEventInfo;
        serverLog.logEuiccEvent(logEvent.build$ar$edu(7));
    }
    /**
     * Walks request, then mProfileTransferData, then profileInfo, and falls back to 0 when any
     * link is null; the transfer type reader below does the same through profileTransferMetaData.
     */
    public static int getProfileTypeFromTransferRequest(ProfileTransferRequest profileTransferRequest) {
        int profileType = 0;
        if (profileTransferRequest != null
                && profileTransferRequest.mProfileTransferData != null
                && profileTransferRequest.mProfileTransferData.profileInfo != null) {
            profileType =
                    profileTransferRequest.mProfileTransferData.profileInfo.profileType;
        }
        return profileType;
    }

    public static int getTransferTypeFromTransferRequest(ProfileTransferRequest profileTransferRequest) {
        int transferType = 0;
        if (profileTransferRequest != null
                && profileTransferRequest.mProfileTransferData != null
                && profileTransferRequest.mProfileTransferData.profileTransferMetaData != null) {

            transferType =
                    profileTransferRequest
                            .mProfileTransferData.profileTransferMetaData.transferType;
        }
        return transferType;
    }
    /**
     * The fallback here is -1, unlike the 0 used by the profile and transfer type readers.
     */
    public static int getCarrierIdFromTransferRequest(
            ProfileTransferRequest profileTransferRequest) {
        int carrierId = -1;
        if (profileTransferRequest != null
                && profileTransferRequest.mProfileTransferData != null
                && profileTransferRequest.mProfileTransferData.profileInfo != null) {
            carrierId = profileTransferRequest.mProfileTransferData.profileInfo.carrierId;
        }
        return carrierId;
    }
    /**
     * Decides whether the profile selection screen can open, returning 0 to go ahead or an error
     * code. It returns 736 when IMEI or EID is missing. In setup wizard it returns 701 or 702 when
     * the list is empty or nothing can be transferred. Outside setup wizard it returns 702 when
     * nothing is transferable and no eligibility error text would show.
     */
    public static int showProfileSelectionScreen(
            ProfilesTransferData profilesTransferData, boolean isSetupWizard, int lockedCarrierId) {
        TelephonyManager tm = EuiccApplication.sInstance
                .getSystemService(TelephonyManager.class);
        String imei = "";
        if (tm != null) {
            // Without a TelephonyManager, IMEI stays empty and slot info stays null, which leads
            // to the 736 return below.
            imei = tm.getImei();
        }
        UiccSlotInfo[] slotInfos = null;
        if (tm != null) {
            slotInfos = tm.getUiccSlotsInfo();
        }
        String eid = "";
        if (slotInfos != null) {
            // Use the card id of the first eUICC slot
            for (int i = 0; i < slotInfos.length; i++) {
                UiccSlotInfo slot = slotInfos[i];
                // Null and non-eUICC slots are skipped; if no eUICC slot exists, the EID stays
                // empty.
                if (slot != null && slot.getIsEuicc()) {
                    eid = slot.getCardId();
                    break;
                }
            }
        }

        // TextUtils.isEmpty treats null as empty, so a null IMEI or card id counts as missing.
        boolean isDeviceHasValidImeiAndEid = !TextUtils.isEmpty(imei) &&
                !TextUtils.isEmpty(eid);
        EuiccLog.get().i("isDeviceHasValidImeiAndEid: %b, IMEI: %s, EID: %s",
                isDeviceHasValidImeiAndEid, AppCompatSpinner$Api23Impl.s(imei),
                AppCompatSpinner$Api23Impl.s(eid));

        if (!isDeviceHasValidImeiAndEid) {
            return 736;
        }

        if (isSetupWizard) {
            ImmutableList<TransferProfileInfo> transferProfiles =
                    getTransferProfileInfoList(profilesTransferData, true);
            // In setup wizard, any profile that would show eligibility error text lets the screen
            // open before the count checks run.
            if (shouldDisplayEligibilityErrorText(transferProfiles)) {
                return 0;
            }

            // This count runs on the non-hidden ProfileTransferData list, while
            // eligibleProfileCount runs on the TransferProfileInfo list. The error needs every
            // non-hidden entry to pass SubscriptionUtilPredicate(11).
            List<ProfileTransferData> transferProfilesDataListArg =
                    getNonHiddedCarrierProfiles(profilesTransferData);

            int eligibleTransferProfileCount = 0;
            if (transferProfilesDataListArg == null || transferProfilesDataListArg.isEmpty()) {
                EuiccLog.get().i("No ProfilesTransferDataList");
            } else {
                eligibleTransferProfileCount = (int)
                        Collection$_EL.stream(transferProfilesDataListArg)
                                .filter(new SubscriptionUtilPredicate(11))
                                .count();
            }
            int transferProfilesListSize = transferProfiles.size();
            // An empty info list yields 701, and a non-empty list that fails the test yields 702.
            int transferProfileCountError = (transferProfilesListSize == 0) ?
                    701
                    : 702;
            // Worked example: 3 info entries, 3 data entries all passing predicate 11 and 0
            // transferable infos return 702. If only 2 data entries passed predicate 11, the
            // method would return 0.
            long eligibleProfileCount = getTransferableProfilesCount(transferProfiles);
            // If first condition is true, then there is no transferrable profiles
            // If second condition is true, then no profile can be transferred.
            if (transferProfilesListSize == 0 || (transferProfilesListSize == eligibleTransferProfileCount &&
                    eligibleProfileCount < 1)) {
                return transferProfileCountError;
            }
        } else {
            // The list is narrowed to the locked carrier id unless it is -1, and the infos are
            // built with the setup wizard flag false.
            List<ProfileTransferData> profileTransferDataList  =
                    getProfileTransferDataListWithCarrierId(profilesTransferData, lockedCarrierId);
            ImmutableList<TransferProfileInfo> transferProfileInfoList =
                    getProfileInfoList(profileTransferDataList, false);
            long eligibleProfileCount = getTransferableProfilesCount(transferProfileInfoList);

            boolean eligibilityErrorTextSupported =
                    shouldDisplayEligibilityErrorText(transferProfileInfoList);
            EuiccLog.get().i("eligibilityErrorTextSupported: %b", eligibilityErrorTextSupported);
            // No transferable profile and no eligibility error text to show.
            if (eligibleProfileCount < 1 && !eligibilityErrorTextSupported) {
                return 702;
            }
        }
        return 0;
    }
    /**
     * Converts the non-hidden profiles into TransferProfileInfo entries using the given setup
     * wizard flag.
     */
    public static ImmutableList<TransferProfileInfo> getTransferProfileInfoList(
            ProfilesTransferData profilesTransferData, boolean isSetupWizard) {
        List<ProfileTransferData> transferProfilesData =
                getNonHiddedCarrierProfiles(profilesTransferData);
        return getProfileInfoList(transferProfilesData, isSetupWizard);
    }
    /**
     * Returns the profiles for a locked carrier id, or the non-hidden profiles when the id is -1.
     * A null container or list gives an empty immutable list.
     */
    public static List<ProfileTransferData> getProfileTransferDataListWithCarrierId(
            ProfilesTransferData profilesTransferData, int lockedCarrierId) {
        if (profilesTransferData == null || profilesTransferData.profileTransferDataList == null) {
            EuiccLog.get().i("Empty transferable profiles data list.");
            return RegularImmutableList.EMPTY;
        }
        List<ProfileTransferData> transferProfileDataList;
        // Filter transferable profiles based on carrierId
        if (lockedCarrierId != -1) {
            // With a real locked id, the filter runs over the full list using a predicate built
            // from that id, not over the non-hidden subset.
            transferProfileDataList = (List) Collection$_EL.stream(profilesTransferData.profileTransferDataList)
                    .filter(new UiccSlotsManager$$ExternalSyntheticLambda12(lockedCarrierId, 7))
                    .collect(Collectors.toList());
        } else {
            transferProfileDataList = getNonHiddedCarrierProfiles(profilesTransferData);
        }
        return transferProfileDataList;
    }
    /**
     * Keeps the entries accepted by SubscriptionUtilPredicate(6). A null container or list returns
     * the shared empty immutable list, which rejects changes.
     */
    public static List<ProfileTransferData> getNonHiddedCarrierProfiles(
            ProfilesTransferData profilesTransferData) {
        if (profilesTransferData != null && profilesTransferData.profileTransferDataList != null) {
            return (List) Collection$_EL.stream(profilesTransferData.profileTransferDataList)
                    .filter(new SubscriptionUtilPredicate(6))
                    .collect(Collectors.toList());
        }
        EuiccLog.get().i("Empty transferable profiles data list.");
        return RegularImmutableList.EMPTY;
    }
    /**
     * Counts entries accepted by SubscriptionUtilPredicate(9); callers treat any count below 1 as
     * no transferable profile.
     */
    public static long getTransferableProfilesCount(
            ImmutableList<TransferProfileInfo> transferProfileInfoList) {
        return Collection$_EL.stream(transferProfileInfoList)
                .filter(new SubscriptionUtilPredicate(9)).count();
    }
    /**
     * True when at least one entry passes SubscriptionUtilPredicate(7); an empty list gives false.
     */
    public static boolean shouldDisplayEligibilityErrorText(
            ImmutableList<TransferProfileInfo> transferProfileInfoList) {
        return Collection$_EL.stream(transferProfileInfoList)
                .filter(new SubscriptionUtilPredicate(7))
                .count() > 0;
    }
    /**
     * Shows the cancel confirmation dialog at once, so the activity must still be running. Only
     * the negative button's listener is built from actionListener.
     */
    public static void showCancelDialog(Activity activity, ActionListener actionListener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.esim_transfer_cancel_dialog_title)
                .setMessage(R.string.esim_transfer_cancel_dialog_message)
                .setNegativeButton(R.string.esim_transfer_cancel_dialog_negative_button,
                        new DevSettingsEuiccPortalTestListener(actionListener, 7))
                .setPositiveButton(R.string.cancel_button,
                        new ConvertProfileActivity$$ExternalSyntheticLambda3(4))
                .show();
    }
    /**
     * Feeds each ProfileTransferData to TransferUtil$$ExternalSyntheticLambda8 together with the
     * builder and the setup wizard flag, then builds an immutable list. Null or empty input
     * returns the shared empty list without calling the lambda.
     */
    public static ImmutableList<TransferProfileInfo> getProfileInfoList(
            List<ProfileTransferData> transferProfileDataList, boolean isSetupWizard) {
        ImmutableList$Builder profileInfoList
                = new ImmutableList$Builder();

        if (transferProfileDataList == null || transferProfileDataList.isEmpty()) {
            EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List");
            return RegularImmutableList.EMPTY;
        }
        Collection$_EL.stream(transferProfileDataList)
                .forEach(new TransferUtil$$ExternalSyntheticLambda8(profileInfoList, isSetupWizard));
        return profileInfoList.build();
    }

    /**
     * Matches exactly two result values, with no ranges.
     */
    public static boolean isInsufficientMemoryError(int result) {
        return result == 525578 || result == 667649;
    }
    /**
     * Accepts four single values and three ranges: 131073 to 131078 and 655361 to 655363
     * inclusive, and 655860 up to but excluding 655960. So 655959 counts and 655960 does not.
     */
    public static boolean isTemporaryError(int result) {
        return (result == 65537 || result == 65541 ||
                result == 131080 ||
                result == 393220 ||
                result == 525579 ||
                (result >= 131073 && result <= 131078) ||
                (result >= 655361 && result <= 655363) ||
                (result >= 655860 &&
                result < 655960));
    }
    /**
     * These are the codes mapWebUtilErrorCodeToTransferReasonCode gives for input 6, input 17 and
     * any unlisted input.
     */
    public static boolean isWebviewErrorCode(int errorCode) {
        return errorCode == 732
                || errorCode == 734
                || errorCode == 735;
    }

    /**
     * With transactionError 3 and code 5 the result is 768 + 524288 + 5 = 525061. A code outside 0
     * to 255 is replaced by 524543, which is 524288 + 255, so the same error then gives 525311.
     */
    public static int euiccTransactionErrorToDetailedCode(int transactionError, int euiccErrorCode) {
        // Detailed code is 0x80000 + (transactionError << 8) + euiccErrorCode.
        int detailedCode = transactionError << 8;
        if (euiccErrorCode >= 0 && euiccErrorCode <= 255) {
            detailedCode += 524288;
        } else {
            EuiccLog.get().e("Invalid euiccErrorCode: %d in TransactionErrorUtil#euiccTransactionErrorToDetailedCode."
                    + " Use 0xff instead.", euiccErrorCode);
            euiccErrorCode = 524543;
        }
        return detailedCode + euiccErrorCode;
    }

    /**
     * Narrows a carrier list to the id from supportedLockCarrierIdForTransfer. Null or empty input
     * comes back as the same object, and -1 returns the list untouched. Otherwise a new list keeps
     * only entries whose mCarrierId parses to that id, so a result of 0 keeps only carriers with
     * id 0.
     */
    public static List<CarrierInfo> getCarrierInfosBasedOnSimLock(Context context,
                                                                  List<CarrierInfo> carrierInfos) {
        if (carrierInfos == null || carrierInfos.isEmpty()) {
            return carrierInfos;
        }
        int lockedCarrierId = supportedLockCarrierIdForTransfer(context);
        if (lockedCarrierId == -1) {
            return carrierInfos;
        }
        List<CarrierInfo> filteredCarrierInfos = new ArrayList<>();
        for (CarrierInfo carrierInfo : carrierInfos) {
            try {
                // An mCarrierId that is null or not a decimal integer makes parseInt throw
                // NumberFormatException, and that entry is logged and dropped.
                if (Integer.parseInt(carrierInfo.mCarrierId) == lockedCarrierId) {
                    filteredCarrierInfos.add(carrierInfo);
                }
            } catch (NumberFormatException e) {
                EuiccLog.get().e("number format exception of carrier id");
            }
        }
        return filteredCarrierInfos;
    }

    /**
     * Returns the first locale of LocaleList.getAdjustedDefault as a BCP 47 tag such as en-US, or
     * null for an empty list.
     */
    public static String getDefaultLocale() {
        LocaleList localeList = LocaleList.getAdjustedDefault();
        if (localeList.size() > 0) {
            return localeList.get(0).toLanguageTag();
        }
        return null;
    }

    /**
     * Reads the card id of the first active eUICC slot from the slots manager and passes it to
     * NetworkFetcher.isMultipleEnabledProfilesSupported.
     */
    public static boolean isDeviceSupportsMultipleEnabledProfiles() {
        NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        return NetworkFetcher.isMultipleEnabledProfilesSupported(
                uiccSlotsManager.getCardIdFromSlotIndex(uiccSlotsManager.getFirstActiveEuiccSlotId()));
    }

    private static void addNode(ArrayList<PathParser$PathDataNode> list, char command, float[] values) {
        list.add(new PathParser$PathDataNode(command, values));
    }

    /**
     * Returns a new array of length end holding the first min(end, original.length) values, padded
     * with zeros. End 3 on [1, 2] gives [1, 2, 0], and end 1 gives [1]. A negative end throws
     * IllegalArgumentException. The parser passes a count no larger than the array, so there it
     * only truncates.
     */
    public static float[] copyOfRange$ar$ds(float[] original, int end) {
        if (end < 0) {
            throw new IllegalArgumentException();
        }
        int copyLength = Math.min(end, original.length);
        float[] result = new float[end];
        System.arraycopy(original, 0, result, 0, copyLength);
        return result;
    }

    /**
     * Splits path data into one node per command letter, each holding the letter and its numbers;
     * M1,2L3-4z gives M [1, 2], L [3, -4] and z []. A bad number throws RuntimeException naming
     * the segment, and an empty string returns an empty array.
     */
    public static PathParser$PathDataNode[] createNodesFromPathData(String pathData) {
        ArrayList<PathParser$PathDataNode> list = new ArrayList<>();
        // end starts one past start so the letter at start never ends its own segment; the outer
        // loop's end++ does the same for each later segment.
        int end = 1;
        int start = 0;
        for (; end < pathData.length(); end++) {
            // Find the next command letter; 'e' and 'E' belong to numbers.
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            // trim drops surrounding spaces, and an all-space segment adds no node.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // z and Z take no numbers, so anything after those letters is not parsed.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Every number needs at least one character, so an array as long as the
                        // segment can hold all the values found.
                        float[] results = new float[segment.length()];
                        int totalLength = segment.length();
                        // Index 0 holds the command letter, so parsing starts at 1.
                        int startPosition = 1;
                        int count = 0;
                        // Each pass scans one number from startPosition up to a separator. For
                        // L3-4 the scan stops at the minus at index 2 and stores 3. That minus
                        // starts the next number, so startPosition stays on it, and the next pass
                        // reads -4.
                        while (startPosition < totalLength) {
                            boolean seenDot = false;
                            boolean isPrevExponent = false;
                            boolean foundSeparator = false;
                            boolean nextStartsHere = false;
                            int currentIndex;
                            for (currentIndex = startPosition; currentIndex < segment.length(); currentIndex++) {
                                char c = segment.charAt(currentIndex);
                                // A space or comma ends the number, and the step below moves past
                                // it.
                                if (c == ' ') {
                                    isPrevExponent = false;
                                    foundSeparator = true;
                                } else if (c == 'E' || c == 'e') {
                                    isPrevExponent = true;
                                } else {
                                    switch (c) {
                                        case ',':
                                            isPrevExponent = false;
                                            foundSeparator = true;
                                            break;
                                        case '-':
                                            // A minus sign not following an exponent starts a new number.
                                            if (currentIndex != startPosition && !isPrevExponent) {
                                                foundSeparator = true;
                                                nextStartsHere = true;
                                            }
                                            isPrevExponent = false;
                                            break;
                                        case '.':
                                            // A second dot starts a new number.
                                            if (seenDot) {
                                                foundSeparator = true;
                                                nextStartsHere = true;
                                            }
                                            seenDot = true;
                                            isPrevExponent = false;
                                            break;
                                        default:
                                            isPrevExponent = false;
                                            break;
                                    }
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            // A separator right at startPosition, like the space in 1, 2, gives an
                            // empty slice and no value.
                            if (startPosition < currentIndex) {
                                results[count] = Float.parseFloat(segment.substring(startPosition, currentIndex));
                                count++;
                            }
                            // A minus or a second dot that splits numbers also begins the next
                            // one, so startPosition stays on it. So .5.5 reads as 0.5 and 0.5.
                            // 1e-5 stays one number because a minus right after e or E is not a
                            // split.
                            if (nextStartsHere) {
                                startPosition = currentIndex;
                            } else {
                                startPosition = currentIndex + 1;
                            }
                        }
                        // Cuts the scratch array down to the count of values found.
                        values = copyOfRange$ar$ds(results, count);
                    } catch (NumberFormatException e) {
                        // One bad segment aborts the whole parse.
                        throw new RuntimeException("error in parsing \"" + segment + "\"", e);
                    }
                } else {
                    values = new float[0];
                }
                addNode(list, segment.charAt(0), values);
            }
            // The next segment begins at the letter that ended this one.
            start = end;
        }
        // A command letter that is the last character is never reached by another pass, so it is
        // added here with no values. This is how the trailing z in M1,2z becomes a node.
        if (end - start == 1 && start < pathData.length()) {
            addNode(list, pathData.charAt(start), new float[0]);
        }
        return list.toArray(new PathParser$PathDataNode[0]);
    }

    /**
     * Returns a new array whose slots hold nodes built by the PathParser$PathDataNode copy
     * constructor from the matching source nodes.
     */
    public static PathParser$PathDataNode[] deepCopyNodes(PathParser$PathDataNode[] source) {
        PathParser$PathDataNode[] copy = new PathParser$PathDataNode[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathParser$PathDataNode(source[i]);
        }
        return copy;
    }

    /**
     * Replays nodes onto path, treating lowercase letters as offsets from the current point and
     * uppercase letters as absolute. previousCommand lets S, s, T and t reflect the prior control
     * point only after a command from the matching curve family. Letters with no case below draw
     * nothing.
     */
    public static void nodesToPath(PathParser$PathDataNode[] nodes, Path path) {
        // currentX, currentY, ctrlPointX, ctrlPointY, currentSegmentStartX, currentSegmentStartY
        float[] current = new float[6];
        // Starting at m means a leading smooth curve has no earlier curve to reflect from.
        char previousCommand = 'm';
        for (PathParser$PathDataNode node : nodes) {
            char command = node.mType;
            float[] val = node.mParams;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float currentSegmentStartX = current[4];
            float currentSegmentStartY = current[5];
            int incr;
            // incr is how many numbers one repetition of the command consumes, so a C node with 12
            // values draws two cubic curves. T and t are not listed and take the default of 2,
            // which matches their x, y arguments.
            switch (command) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closes the path, moves back to the subpath start and resets the control
                    // point there, then falls into the default. z nodes hold no values, so the
                    // drawing loop does nothing for them.
                    path.close();
                    // Go back to the start of the current segment.
                    path.moveTo(currentSegmentStartX, currentSegmentStartY);
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentY;
                    // fall through
                default:
                    incr = 2;
                    break;
            }
            // A node's value count must be a multiple of incr, since each step reads val[k]
            // through val[k + incr - 1].
            for (int k = 0; k < val.length; k += incr) {
                switch (command) {
                    case 'a':
                        PathParser$PathDataNode.drawArc(path, currentX, currentY, val[k + 5] + currentX,
                                val[k + 6] + currentY, val[k], val[k + 1], val[k + 2], val[k + 3] != 0.0F,
                                val[k + 4] != 0.0F);
                        currentX += val[k + 5];
                        currentY += val[k + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    case 'A':
                        PathParser$PathDataNode.drawArc(path, currentX, currentY, val[k + 5], val[k + 6], val[k],
                                val[k + 1], val[k + 2], val[k + 3] != 0.0F, val[k + 4] != 0.0F);
                        currentX = val[k + 5];
                        currentY = val[k + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    case 'c':
                        path.rCubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                        ctrlPointX = val[k + 2] + currentX;
                        ctrlPointY = val[k + 3] + currentY;
                        currentX += val[k + 4];
                        currentY += val[k + 5];
                        break;
                    case 'C':
                        path.cubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                        currentX = val[k + 4];
                        currentY = val[k + 5];
                        ctrlPointX = val[k + 2];
                        ctrlPointY = val[k + 3];
                        break;
                    case 'h':
                        path.rLineTo(val[k], 0.0F);
                        currentX += val[k];
                        break;
                    case 'H':
                        path.lineTo(val[k], currentY);
                        currentX = val[k];
                        break;
                    case 'q':
                        path.rQuadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                        ctrlPointX = val[k] + currentX;
                        ctrlPointY = val[k + 1] + currentY;
                        currentX += val[k + 2];
                        currentY += val[k + 3];
                        break;
                    case 'Q':
                        path.quadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                        ctrlPointX = val[k];
                        ctrlPointY = val[k + 1];
                        currentX = val[k + 2];
                        currentY = val[k + 3];
                        break;
                    case 'v':
                        path.rLineTo(0.0F, val[k]);
                        currentY += val[k];
                        break;
                    case 'V':
                        path.lineTo(currentX, val[k]);
                        currentY = val[k];
                        break;
                    case 'l':
                        path.rLineTo(val[k], val[k + 1]);
                        currentX += val[k];
                        currentY += val[k + 1];
                        break;
                    case 'L':
                        path.lineTo(val[k], val[k + 1]);
                        currentX = val[k];
                        currentY = val[k + 1];
                        break;
                    // Only the first pair of a move sets the subpath start that z returns to. So
                    // m1,1 2,2 moves by (1,1), then draws a line by (2,2).
                    case 'm': {
                        float dx = val[k];
                        currentX += dx;
                        float dy = val[k + 1];
                        currentY += dy;
                        // Further coordinate pairs after a move are implicit line commands.
                        if (k > 0) {
                            path.rLineTo(dx, dy);
                        } else {
                            path.rMoveTo(dx, dy);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;
                    }
                    case 'M':
                        currentX = val[k];
                        currentY = val[k + 1];
                        if (k > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;
                    case 's': {
                        float reflectiveCtrlPointX;
                        float reflectiveCtrlPointY;
                        // The relative reflection is the offset from the control point to the
                        // current point. At point (6,6) with control (4,5) the first control
                        // offset is (2,1). After a non-cubic command it is (0,0), so the first
                        // control point sits on the pen.
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            reflectiveCtrlPointX = currentX - ctrlPointX;
                            reflectiveCtrlPointY = currentY - ctrlPointY;
                        } else {
                            reflectiveCtrlPointX = 0.0F;
                            reflectiveCtrlPointY = 0.0F;
                        }
                        path.rCubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, val[k], val[k + 1], val[k + 2],
                                val[k + 3]);
                        ctrlPointX = val[k] + currentX;
                        ctrlPointY = val[k + 1] + currentY;
                        currentX += val[k + 2];
                        currentY += val[k + 3];
                        break;
                    }
                    case 'S': {
                        // Reflects the last control point about the current point: point (6,6)
                        // with control (4,5) gives (8,7). After a non-cubic command the current
                        // point itself is used.
                        float reflectiveCtrlPointX = currentX;
                        float reflectiveCtrlPointY = currentY;
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            reflectiveCtrlPointX = currentX + currentX - ctrlPointX;
                            reflectiveCtrlPointY = currentY + currentY - ctrlPointY;
                        }
                        path.cubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, val[k], val[k + 1], val[k + 2],
                                val[k + 3]);
                        ctrlPointX = val[k];
                        ctrlPointY = val[k + 1];
                        currentX = val[k + 2];
                        currentY = val[k + 3];
                        break;
                    }
                    case 't': {
                        float reflectiveCtrlPointX;
                        float reflectiveCtrlPointY;
                        if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q'
                                || previousCommand == 'T') {
                            reflectiveCtrlPointX = currentX - ctrlPointX;
                            reflectiveCtrlPointY = currentY - ctrlPointY;
                        } else {
                            reflectiveCtrlPointX = 0.0F;
                            reflectiveCtrlPointY = 0.0F;
                        }
                        path.rQuadTo(reflectiveCtrlPointX, reflectiveCtrlPointY, val[k], val[k + 1]);
                        // Stores the reflected control point in absolute terms so a following T or
                        // t can reflect it again.
                        ctrlPointX = reflectiveCtrlPointX + currentX;
                        ctrlPointY = reflectiveCtrlPointY + currentY;
                        currentX += val[k];
                        currentY += val[k + 1];
                        break;
                    }
                    case 'T': {
                        float reflectiveCtrlPointX = currentX;
                        float reflectiveCtrlPointY = currentY;
                        if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q'
                                || previousCommand == 'T') {
                            reflectiveCtrlPointX = currentX + currentX - ctrlPointX;
                            reflectiveCtrlPointY = currentY + currentY - ctrlPointY;
                        }
                        path.quadTo(reflectiveCtrlPointX, reflectiveCtrlPointY, val[k], val[k + 1]);
                        ctrlPointX = reflectiveCtrlPointX;
                        ctrlPointY = reflectiveCtrlPointY;
                        currentX = val[k];
                        currentY = val[k + 1];
                        break;
                    }
                    default:
                        break;
                }
                // Set on each repetition, so the second pair in one S node reflects the first
                // pair's control point.
                previousCommand = command;
            }
            // Saving all six values lets the next node start from where this one ended.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = currentSegmentStartX;
            current[5] = currentSegmentStartY;
            previousCommand = node.mType;
        }
    }
}
