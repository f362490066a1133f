package com.android.euicc.util;

import static com.google.common.collect.ImmutableList.toImmutableList;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.service.carrier.CarrierIdentifier;
import android.telephony.CarrierRestrictionRules;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;

import androidx.core.os.BuildCompat;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.NotificationCallbackReceiver;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.CarrierConfirmActivity;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
import com.android.euicc.ui.transfer.ConnectInTheCarrierAppActivity;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferProfileActivityLogic;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.data.LockCarrierIdentifier;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher$$ExternalSyntheticLambda1;
import com.google.android.setupwizard.deviceorigin.DeviceOrigin;
import com.google.android.setupwizard.deviceorigin.DeviceOrigin$Contract;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.firebase.DataCollectionDefaultChange;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimLogging;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Util helping class for proifle transfer and transfer ux. */
public final class TransferUtil {

  /**
   * Query parameter read from deep links by storeEncodedKeyForMapping.
   */
  private static final String ENCODED_KEY_PARAM = "key";

  /**
   * Optional minus, digits and an optional fraction, e.g. "-3" or "3.5". A fractional match still
   * fails Integer.parseInt in getTransferResultCode.
   */
  public static final Pattern DIGITS_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");
  /**
   * Captures the rest of the line after "errorText:".
   */
  private static final Pattern ERROR_TEXT_PATTERN = Pattern.compile("errorText\\:(.*)");

  /** Carrier ids the device is restricted to, as read from the carrier lock content provider. */
  private static List allowedCarrierIds;

  /**
   * Determines if any of the profiles can be transferred from another OS.
   *
   * @return 0 if transfer is allowed, an error code otherwise.
   */
  private static int checkXosTransferable(
      List profiles, boolean checkProfiles, Context appContext) {
    List xosSupportedTransferableCarrierIds;

    EuiccLog.get()
        .i(
            "checkXosTransferable: profiles: %s, inSetupWizard: %b,"
                + " enableConversionXosCarrierIdFromTransferConfig: %b",
            profiles,
            checkProfiles,
            EsimActivation.enableConversionXosCarrierIdFromTransferConfig());

    // The flag chooses the source of XOS carrier ids: an id list directly, or the mCarrierId
    // strings of CarrierInfo entries converted to Integer.
    if (EsimActivation.enableConversionXosCarrierIdFromTransferConfig()) {
      xosSupportedTransferableCarrierIds =
          EuiccApplication.sInstance
              .getActivationFlags()
              .getXosSupportedTransferableCarrierIds(checkProfiles);
    } else {
      xosSupportedTransferableCarrierIds =
          ((List<CarrierInfo>)
                  EuiccApplication.sInstance
                      .getActivationFlags()
                      .getXosSupportedTransferableCarriers(checkProfiles))
              .stream()
              .map(carrierInfo -> carrierInfo.mCarrierId)
              .map(Integer::valueOf)
              .collect(toImmutableList());
    }

    // Both an empty supported list and null or empty profiles return 702. Either way no profile
    // can be transferred.
    if (xosSupportedTransferableCarrierIds.isEmpty()
        || profiles == null
        || profiles.isEmpty()) {
      EuiccLog.get().i("XOS: No supported carriers");
      return 702;
    }
    List supportedCarrierIds = supportedLockCarrierIdsForTransfer(appContext);
    // A profile qualifies only if its carrier is XOS-supported and the lock allows it, meaning the
    // lock list holds -1 or that carrier id.
    ImmutableList<ProfileTransferData> supportedProfiles =
        ((List<ProfileTransferData>) profiles).stream()
            .filter(
                profile ->
                    xosSupportedTransferableCarrierIds.contains(profile.profileInfo.carrierId)
                        && (supportedCarrierIds.contains(-1)
                            || supportedCarrierIds.contains(profile.profileInfo.carrierId)))
            .collect(toImmutableList());
    EuiccLog.get().i("checkXosTransferable: supportedProfiles: %s", supportedProfiles);
    if (!supportedProfiles.isEmpty()) {
      return 0;
    }
    // -1 in the lock list means no carrier lock. The two outcomes let notifyDownloadStatus tell
    // the cases apart: 702 when the profiles are simply unsupported, and 744 when the lock
    // filtered them out. Example: XOS ids [10, 20], lock ids [20], profile carriers [10] give no
    // match and an active lock, so the result is 744.
    boolean sourceCarrierLockDisabled = supportedCarrierIds.contains(-1);
    EuiccLog.get()
        .i(
            "XOS: No transferable profile %s carrier lock",
            sourceCarrierLockDisabled ? "and no" : "due to");
    if (sourceCarrierLockDisabled) {
      return 702;
    }
    return 744;
  }

  /** Get carrier id from the transfer request. */
  public static int getCarrierIdFromTransferRequest(ProfileTransferRequest request) {
    // The profile's carrier id wins. Conversions from settings fall back to the active
    // subscription. Otherwise the result is -1.
    if (request != null
        && request.mProfileTransferData != null
        && request.mProfileTransferData.profileInfo != null) {
      return request.mProfileTransferData.profileInfo.carrierId;
    }
    if (request != null && request.convertFromSetting) {
      SubscriptionInfo subInfo =
          EdgeEffectCompat$Api31Impl.getActiveSubscriptionInfo(
              EuiccApplication.sInstance, request.subId);
      if (subInfo != null) {
        return subInfo.getCarrierId();
      }
    }
    return -1;
  }

  /** Filters a list of CarrierInfo objects based on the device's carrier lock. */
  public static List getCarrierInfosBasedOnSimLock(Context context, List transferCarrierInfos) {
    // Null or empty input is returned as is, so null stays null.
    if (transferCarrierInfos == null || transferCarrierInfos.isEmpty()) {
      return transferCarrierInfos;
    }
    List supportedCarrierIds = supportedLockCarrierIdsForTransfer(context);
    // -1 means no lock, and the same list instance is returned unchanged.
    if (supportedCarrierIds.contains(-1)) {
      return transferCarrierInfos;
    }
    List<CarrierInfo> carrierInfos = new ArrayList<CarrierInfo>();
    for (CarrierInfo eachCarrierInfo : (List<CarrierInfo>) transferCarrierInfos) {
      try {
        // Carrier ids are stored as strings. An unparsable entry is logged and dropped without
        // stopping the loop.
        int carrierId = Integer.parseInt(eachCarrierInfo.mCarrierId);
        if (supportedCarrierIds.contains(carrierId)) {
          carrierInfos.add(eachCarrierInfo);
        }
      } catch (NumberFormatException exception) {
        EuiccLog.get().e("number format exception of carrier id");
      }
    }

    return carrierInfos;
  }

  /**
   * Chooses the next screen in priority order: XOS panel, selection flow, a single transferable
   * profile where pSIM is preferred, then the profile selection list.
   */
  public static DualIntent getDualIntentForSeamlessTransfer(
      Context context,
      ImmutableList profiles,
      DualIntent lastDualIntent,
      boolean inSetupWizard,
      boolean displayAsSetup,
      boolean fromSettingsApp,
      boolean showDownloadAllButton,
      boolean isFromXosPanel,
      boolean selectionFlow,
      boolean needNoDupIntentForPsim,
      boolean isPsimPreferred) {
    DualIntent dualIntent;

    if (isFromXosPanel) {
      List<ProfileTransferRequest> profileTransferRequests =
          makeProfileTransferRequests(
              profiles, /* isXosTransferRequest= */ true, /* isCloudTransferRequest= */ false);
      dualIntent =
          TransferProfileActivityLogic.getDualIntent(
              context,
              inSetupWizard,
              false,
              profileTransferRequests,
              displayAsSetup,
              fromSettingsApp,
              false,
              false);
    } else if (selectionFlow) {
      // Reads profiles.get(0), so the selection flow requires a non-empty list. Transfer type 10
      // of the first profile sends the whole list to the selection screen.
      if (((TransferProfileInfo) profiles.get(0))
              .mProfileTransferData
              .profileTransferMetaData
              .transferType
          == 10) {
        dualIntent =
            SelectProfileTransferActivity.getDualIntent(
                context,
                inSetupWizard,
                lastDualIntent,
                new ArrayList<TransferProfileInfo>(profiles),
                displayAsSetup,
                fromSettingsApp,
                showDownloadAllButton,
                true);
      } else {
        List<ProfileTransferRequest> profileTransferRequests =
            makeProfileTransferRequests(profiles, false, isPsimPreferred);
        dualIntent =
            TransferProfileActivityLogic.getDualIntent(
                context,
                inSetupWizard,
                false,
                profileTransferRequests,
                true,
                fromSettingsApp,
                true,
                false);
      }

      // FLAG_ACTIVITY_FORWARD_RESULT passes the launched activity's result back to the activity
      // that started the caller.
      dualIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    } else if (profiles.size() == 1
        && ((TransferProfileInfo) profiles.get(0)).mTransferable
        && isPsimPreferred((TransferProfileInfo) profiles.get(0), inSetupWizard)) {
      dualIntent = InsertSimActivity.getDualIntent(context, inSetupWizard, true, false);
      dualIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    } else {
      dualIntent =
          SelectProfileTransferActivity.getDualIntent(
              context,
              inSetupWizard,
              lastDualIntent,
              new ArrayList<TransferProfileInfo>(profiles),
              displayAsSetup,
              fromSettingsApp,
              showDownloadAllButton,
              false);
      // The forward-result flag is dropped only in this last branch, and only when
      // needNoDupIntentForPsim is set.
      if (!needNoDupIntentForPsim) {
        dualIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
      }
    }
    return dualIntent;
  }

  public static String getErrorText(String endSessionReason) {
    // endSessionReason must be non-null, because Pattern.matcher rejects null. Example: "code:5
    // errorText: Network down" gives "Network down". Without a match the result is "".
    Matcher matcher = ERROR_TEXT_PATTERN.matcher(endSessionReason);
    if (matcher.find()) {
      return matcher.group(1).trim();
    }
    return "";
  }

  /**
   * Builds an intent that will launch the Play Apps download page for a HSDP application (only).
   *
   * @param applicationName The HSDP application package-name
   */
  public static Intent getFullScreenIntentForHsdp(String applicationName) {
    // Returns null for a null or empty name, so callers must check before launching.
    if (TextUtils.isEmpty(applicationName)) {
      EuiccLog.get().i("appName is null or empty.");
      return null;
    } else {
      EuiccLog.get().i("getFullScreenIntentForHsdp for appName: %s", applicationName);
    }
    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
    // Limits resolution to the Play Store app package.
    playStoreIntent.setPackage("com.android.vending");
    playStoreIntent.setData(
        Uri.parse("https://play.google.com/store/apps/details?id=" + applicationName));
    return playStoreIntent;
  }

  /**
   * Builds an intent that will launch the Play Apps download page for a HSDP application (only).
   *
   * @param applicationName The HSDP application package-name
   */
  public static Intent getIntentForHsdp(
      String applicationName, boolean mayLoginGoogleAccountFromPlayStore) {
    if (TextUtils.isEmpty(applicationName)) {
      EuiccLog.get().i("appName is null or empty");
      return null;
    } else {
      EuiccLog.get().i("getIntentForHsdp for appName: %s", applicationName);
    }
    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
    playStoreIntent.setPackage("com.android.vending");
    playStoreIntent.setData(Uri.parse("https://play.google.com/d?id=" + applicationName));
    // These extras are added only when Play Store account sign-in is not allowed.
    if (!mayLoginGoogleAccountFromPlayStore) {
      playStoreIntent.putExtra("overlay", true);
      playStoreIntent.putExtra("callerId", "com.google.android.euicc");
    }
    return playStoreIntent;
  }

  /**
   * Returns an intent asking the user to confirm the device credential, or null if the device has
   * none.
   */
  public static Intent getIntentForPinLaunch(Context context, String deviceName) {
    EuiccLog.get().i("getIntentForPinLaunch");
    KeyguardManager km = context.getSystemService(KeyguardManager.class);
    Intent intent = null;
    if (km != null) {
      // Returns null when the device has no secure lock screen. Callers treat null as "not
      // protected".
      intent = km.createConfirmDeviceCredentialIntent(null, deviceName);
      if (intent == null) {
        EuiccLog.get().i("This device is not protected by a password/pin");
      }
    } else {
      EuiccLog.get().i("KeyguardManager is null");
    }

    return intent;
  }

  public static Intent getIntentForSeamlessTransfer(
      Context context,
      ImmutableList profiles,
      boolean inSetupWizard,
      boolean displayAsSetup,
      boolean fromSettingsApp,
      boolean showDownloadAllButton,
      boolean isFromXosPanel,
      boolean selectionFlow,
      boolean isPsimPreferred) {
    return TransferUtil.getDualIntentForSeamlessTransfer(
            context,
            profiles,
            null,
            inSetupWizard,
            displayAsSetup,
            fromSettingsApp,
            showDownloadAllButton,
            isFromXosPanel,
            selectionFlow,
            false,
            isPsimPreferred)
        .intent;
  }

  /**
   * Determines if a session is a retry attempt based on the request details and event type.
   *
   * @param profileTransferRequest The profile transfer request object, containing session and
   *     profile data.
   * @param eventType The type of event being processed, such as a download or install event.
   * @return {@code true} if the event is a retry, {@code false} otherwise.
   */
  public static boolean getIsEventRetry(
      ProfileTransferRequest profileTransferRequest, int eventType) {
    // Only events 2 and 6 can be flagged, and only after at least one retry. A count of 0 is a
    // first attempt.
    return (profileTransferRequest != null)
        && (profileTransferRequest.mD2DSessionRetryCount > 0)
        && ((eventType == 2) || (eventType == 6));
  }

  /** Retrieves a list of carrier names from a list of carrier IDs. */
  public static List getLockedCarrierNames(List supportedCarrierIds) {
    // The result always has at least one entry. "" stands for no name: unlocked (-1), null or
    // empty input, no mappings, or no matching mapping.
    List carrierNames = new ArrayList<>();
    if (supportedCarrierIds != null && !supportedCarrierIds.isEmpty()) {
      if (!supportedCarrierIds.contains(-1)) {
        List<LockCarrierIdentifier> carrierIdMappings =
            EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings();
        if (carrierIdMappings.isEmpty()) {
          EuiccLog.get().e("CarrierIdMappings is empty.");
          carrierNames.add("");
          return carrierNames;
        }
        if (EsimActivation.supportLockToMultipleCarriers()) {
          EuiccLog.get().i("supportLockToMultipleCarriers is true");
          // The sorted copy is compared to the mapping's list with List.equals, which is
          // order-sensitive. A mapping matches only if its list holds the same ids in ascending
          // order. Example: ids [30, 10] become [10, 30], which matches a mapping of [10, 30] but
          // not one of [30, 10].
          List<Integer> supportedCarriers = new ArrayList<>(supportedCarrierIds);
          Collections.sort(supportedCarriers);
          Optional carrierFilter =
              carrierIdMappings.stream()
                  .filter(
                      carrierIdMapping ->
                          supportedCarriers.equals(carrierIdMapping.carrierIds))
                  .findFirst();
          if (carrierFilter.isPresent()) {
            carrierNames = (List) ((LockCarrierIdentifier) carrierFilter.get()).carrierNames;
          } else {
            // No exact set match, so this falls back to the first mapping whose mSimSubscriptionId
            // is among the ids. Only one name is returned in that case.
            carrierFilter =
                carrierIdMappings.stream()
                    .filter(
                        carrierIdMapping ->
                            supportedCarrierIds.contains(carrierIdMapping.carrierId))
                    .findFirst();
            LockCarrierIdentifier carrierIdMapping = (LockCarrierIdentifier) carrierFilter.orElse(null);
            if (carrierIdMapping == null) {
              carrierNames.add("");
            } else {
              carrierNames.add(carrierIdMapping.name);
            }
          }
        } else {
          EuiccLog.get().i("supportLockToMultipleCarriers is false");
          Optional carrierFilter =
              carrierIdMappings.stream()
                  .filter(
                      carrierIdMapping ->
                          supportedCarrierIds.contains(carrierIdMapping.carrierId))
                  .findFirst();
          LockCarrierIdentifier carrierIdMapping = (LockCarrierIdentifier) carrierFilter.orElse(null);
          if (carrierIdMapping == null) {
            carrierNames.add("");
          } else {
            carrierNames.add(carrierIdMapping.name);
          }
        }
        EuiccLog.get().i("supported CarrierIds names[%s]", carrierNames.toString());

      } else {
        carrierNames.add("");
      }
    } else {
      carrierNames.add("");
    }
    return carrierNames;
  }

  /** returns the list ProfileTransferData where transfer metadata field is hidden in nature. */
  public static List getNonHiddedCarrierProfiles(ProfilesTransferData profilesTransferData) {
    // Each entry must have non-null profileTransferMetaData. Null input gives an immutable empty
    // list, so callers should not modify the result.
    if (profilesTransferData != null && profilesTransferData.profileTransferDataList != null) {
      return ((List<ProfileTransferData>) profilesTransferData.profileTransferDataList).stream()
          .filter(profileData -> !profileData.profileTransferMetaData.isTransferHidden)
          .collect(Collectors.toList());
    } else {
      EuiccLog.get().i("Empty transferable profiles data list.");
      return ImmutableList.of();
    }
  }

  /** Retrieves the display name or nickname for a given profile transfer request. */
  public static String getProfileDisplayName(ProfileTransferRequest profileTransferRequest) {
    String displayName = getProfileNickname(profileTransferRequest);

    // The display name falls back to the carrier name when the nickname is empty, and is never
    // null.
    if (TextUtils.isEmpty(displayName)
        && profileTransferRequest != null
        && profileTransferRequest.mProfileTransferData != null
        && profileTransferRequest.mProfileTransferData.profileInfo != null) {
      displayName =
          Objects.requireNonNullElse(
              profileTransferRequest.mProfileTransferData.profileInfo.carrierName, "");
    }
    return displayName;
  }

  /** Retrieves a list of {@link TransferProfileInfo} from a list of {@link ProfileTransferData}. */
  public static ImmutableList getProfileInfoList(
      List profilesTransferDataList, boolean isXosSession) {
    ImmutableList$Builder profileInfoListBuilder = ImmutableList.builder();

    // Null or empty input gives an empty immutable list. Otherwise input order is kept.
    if (profilesTransferDataList == null || (profilesTransferDataList.isEmpty())) {
      EuiccLog.get().w("No ProfilesTransferDataList, return an empty profile List");
      return ImmutableList.of();
    }

    profilesTransferDataList.forEach(
        (eachData) ->
            profileInfoListBuilder.add(
                new TransferProfileInfo((ProfileTransferData) eachData, isXosSession)));

    return profileInfoListBuilder.build();
  }

  /** Retrieves the nickname of the profile from the provided {@link ProfileTransferRequest}. */
  public static String getProfileNickname(ProfileTransferRequest profileTransferRequest) {
    String profileNickname = "";
    if (profileTransferRequest != null
        && profileTransferRequest.mProfileTransferData != null
        && profileTransferRequest.mProfileTransferData.profileInfo != null) {
      // XOS requests use the carrier name in place of a nickname.
      profileNickname =
          profileTransferRequest.isXosTransferRequest
              ? profileTransferRequest.mProfileTransferData.profileInfo.carrierName
              : profileTransferRequest.mProfileTransferData.profileInfo.profileNickName;
    }
    return Objects.requireNonNullElse(profileNickname, "");
  }

  /**
   * Filters and returns a list of {@link ProfileTransferData} based on the provided carrier ID or
   * profile.
   */
  public static List getProfileTransferDataListWithSelections(
      ProfilesTransferData profilesTransferData,
      int selectedCarrierId,
      ProfileTransferData selectedProfile) {
    if (profilesTransferData == null || profilesTransferData.profileTransferDataList == null) {
      EuiccLog.get().i("Empty transferable profiles data list.");
      return ImmutableList.of();
    } else if (selectedProfile != null) {
      String selectedIccId = selectedProfile.profileInfo.profileIccId;
      return ((List<ProfileTransferData>) profilesTransferData.profileTransferDataList).stream()
          .filter(
              profileTransferData ->
                  Objects.equals(profileTransferData.profileInfo.profileIccId, selectedIccId))
          .collect(Collectors.toList());
    }

    // -1 means no carrier was selected.
    return (selectedCarrierId != -1)
        ? ((List<ProfileTransferData>) profilesTransferData.profileTransferDataList).stream()
            .filter(
                profileTransferData ->
                    profileTransferData.profileInfo.carrierId == selectedCarrierId)
            .collect(Collectors.toList())
        : getNonHiddedCarrierProfiles(profilesTransferData);
  }

  /** Retrieve the profile type from transfer request object */
  public static int getProfileTypeFromTransferRequest(ProfileTransferRequest request) {
    if (request != null
        && request.mProfileTransferData != null
        && request.mProfileTransferData.profileInfo != null) {
      return request.mProfileTransferData.profileInfo.profileType;
    }
    return 0;
  }

  public static int getTransferHeaderText(Context context, boolean inSetupWizard) {
    String deviceModel = EuiccPrefs.getSourceDeviceModel();

    if (TextUtils.isEmpty(deviceModel) && (inSetupWizard)) {
      // Read the source device name recorded during setup.
      Cursor cursor = null;
      try {
        Cursor queriedCursor =
            context
                .getContentResolver()
                .query(
                    DeviceOrigin$Contract.VALUE_URI
                        .buildUpon()
                        .appendEncodedPath("source_device_name")
                        .build(),
                    DeviceOrigin.COLUMN_VALUE_ARRAY,
                    "type=?",
                    new String[] {"java.lang.String"},
                    null);
        if (queriedCursor != null) {
          int count = queriedCursor.getCount();
          // Only a single-row result is used. Zero rows are closed here, and several rows are
          // closed after a warning is logged.
          if (count == 1) {
            queriedCursor.moveToFirst();
            cursor = queriedCursor;
          } else if (count == 0) {
            DeviceOrigin.closeCursor(queriedCursor);
          } else {
            Log.w("DeviceOrigin", "Multiple values found for key=source_device_name");
            DeviceOrigin.closeCursor(queriedCursor);
          }
        }
        // Column 0 of DeviceOrigin.COLUMN_VALUE_ARRAY is taken as the device name. With no usable
        // row the generic title is chosen.
        deviceModel = cursor != null ? cursor.getString(0) : "";
      } finally {
        DeviceOrigin.closeCursor(cursor);
      }
    }

    EuiccLog.get().i("deviceModel: %s, inSetupWizard: %b", deviceModel, inSetupWizard);
    int textRes;
    if (TextUtils.isEmpty(deviceModel)) {
      textRes = R.string.transfer_continue_on_new_device_title;
    } else if (deviceModel.startsWith("iPhone")) {
      textRes = R.string.transfer_continue_on_iphone_title;
    } else if (deviceModel.startsWith("iPad")) {
      textRes = R.string.transfer_continue_on_ipad_title;
    } else {
      textRes = R.string.transfer_continue_on_new_device_title;
    }

    return textRes;
  }

  /** Sorts a list of {@link ProfileTransferData} into a list of {@link TransferProfileInfo}. */
  public static ImmutableList getTransferProfileInfoList(
      ProfilesTransferData profilesTransferData, boolean isXosSession) {
    return TransferUtil.getProfileInfoList(
        getNonHiddedCarrierProfiles(profilesTransferData), isXosSession);
  }

  /** Parses the transfer result code from a transfer status string. */
  public static int getTransferResultCode(String transferStatus) {
    // Splits on ":" and parses the first trimmed part that matches DIGITS_PATTERN. Example:
    // "error: 42 :abc" gives 42. A part like "1.5", or a value too big for int, makes parseInt
    // throw; the exception is caught and 715 is returned. Null, empty or digit-free input also
    // gives 715.
    try {
      if (!TextUtils.isEmpty(transferStatus)) {
        return Integer.parseInt(
            Arrays.stream(transferStatus.split(":"))
                .filter(part -> DIGITS_PATTERN.matcher(part.trim()).matches())
                .findFirst()
                .orElse("715")
                .trim());
      }
    } catch (Exception e) {
      EuiccLog.get().i("Error in parsing resultCode");
    }
    return 715;
  }

  /** Retrieves the transfer type from the provided {@link ProfileTransferRequest}. */
  public static int getTransferTypeFromTransferRequest(ProfileTransferRequest request) {
    if (request != null
        && request.mProfileTransferData != null
        && request.mProfileTransferData.profileTransferMetaData != null) {
      return request.mProfileTransferData.profileTransferMetaData.transferType;
    }
    return 0;
  }

  public static long getTransferableProfilesCount(
      ImmutableList transferProfilesList) {
    return ((ImmutableList<TransferProfileInfo>) transferProfilesList).stream()
        .filter(profileInfo -> profileInfo.mTransferable)
        .count();
  }

  public static Intent getXosTransferIntent(Context context) {
    EuiccLog.get().i("getTransferSupportedCarrierInfoList");
    // Only carriers listing download type 12 are candidates. They are then filtered by carrier
    // lock and, when a stock list is configured, narrowed to stock carrier ids.
    ImmutableList<CarrierInfo> carrierInfoList =
        ((List<CarrierInfo>)
                EuiccApplication.sInstance
                    .getActivationFlags()
                    .getTransferCarrierListForRegion()
                    .getCarrierList())
            .stream()
            .filter(carrierInfo -> carrierInfo.mDownloadTypes.contains(12))
            .collect(toImmutableList());

    List supportedCarrierInfo = null;
    if (carrierInfoList != null && !carrierInfoList.isEmpty()) {
      ImmutableList carrierInfos = ImmutableList.copyOf(carrierInfoList);
      Context appContext = EuiccApplication.sInstance.getApplicationContext();
      supportedCarrierInfo = TransferUtil.getCarrierInfosBasedOnSimLock(appContext, carrierInfos);
    }

    if (supportedCarrierInfo != null && !supportedCarrierInfo.isEmpty()) {
      List stockCarrierInfoList =
          EuiccApplication.sInstance.getActivationFlags().getTransferStockCarrierList();
      // An empty or missing stock list leaves the lock-filtered list unchanged.
      if (stockCarrierInfoList != null && !stockCarrierInfoList.isEmpty()) {
        ImmutableList<String> stockCarrierIds =
            ((List<CarrierInfo>) stockCarrierInfoList).stream()
                .map(carrierInfo -> carrierInfo.mCarrierId)
                .collect(toImmutableList());
        EuiccLog.get().i("stockCarrierIds: %s", stockCarrierIds);

        List stockCarrierInfos = new ArrayList<CarrierInfo>();
        for (CarrierInfo carrierInfo : (List<CarrierInfo>) supportedCarrierInfo) {
          if (stockCarrierIds.contains(carrierInfo.mCarrierId)) {
            stockCarrierInfos.add(carrierInfo);
          }
        }
        supportedCarrierInfo = stockCarrierInfos;
      }
    }

    // No carrier left, so the contact screen opens without carrier details.
    if (supportedCarrierInfo == null || supportedCarrierInfo.isEmpty()) {
      EuiccLog.get().i("No carrier info found for transfer");
      Intent intent = new Intent(context, CarrierContactActivity.class);
      intent.putExtra("XOS_CARRIER_SELECTION", true);
      return intent;
    }

    // A single carrier opens its carrier app screen, or the contact screen with its details when
    // no app is set. Several carriers go to the confirm screen as a list.
    if (supportedCarrierInfo.size() == 1) {
      CarrierInfo carrierInfo = (CarrierInfo) supportedCarrierInfo.get(0);
      String carrierApp = carrierInfo.mCarrierApp;
      String name = carrierInfo.mCarrierName;
      String csNumber = carrierInfo.mCustomerSupportNumber;
      if (TextUtils.isEmpty(carrierApp)) {
        Intent intent = new Intent(context, CarrierContactActivity.class);
        intent.putExtra("XOS_CARRIER_SELECTION", true);
        intent.putExtra("CARRIER_NAME", name);
        intent.putExtra("CARRIER_ID", carrierInfo.mCarrierId);
        intent.putExtra("CS_TEL", csNumber);
        return intent;
      }
      return ConnectInTheCarrierAppActivity.getIntent$ar$ds(
          context, name, carrierInfo.mCarrierId, carrierApp, csNumber);
    } else {
      Intent intent = new Intent(context, CarrierConfirmActivity.class);
      intent.putExtra("ios_paired_or_transfer_setting", true);
      intent.putParcelableArrayListExtra(
          "carrier_infos", new ArrayList<CarrierInfo>(supportedCarrierInfo));
      intent.putExtra("xos_carrier_selection", true);
      return intent;
    }
  }

  /** Returns whether the provided {@link ProfileInfo} has a number configured. */
  public static boolean hasNumber(ProfileInfo profileInfo) {
    // profileInfo must be non-null.
    return !TextUtils.isEmpty(profileInfo.profileMsisdn);
  }

  public static boolean isAnyTransferableProfileV8(List profilesList) {
    // Only transferable profiles count, and null or empty input gives false.
    return profilesList != null && !profilesList.isEmpty()
        ? ((List<TransferProfileInfo>) profilesList).stream()
            .filter(profileInfo -> profileInfo.mTransferable)
            .anyMatch(
                profileInfo ->
                    profileInfo.mProfileTransferData.profileTransferMetaData.transferType == 6)
        : false;
  }

  public static boolean isBiometricAvailable(Context context) {
    BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
    return biometricManager != null
        && biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
  }

  /** Returns whether the source device has a service capability that this device lacks. */
  public static boolean isCapabilityDowngrade(ProfileTransferData profile, Context context) {
    // With the gate off or no source device info, a transfer is never treated as a downgrade.
    if (!EsimActivation.limitTransferBasedOnDeviceTypeCapabilities()
        || (profile.deviceInfo == null)) {
      EuiccLog.get().i("limitTransferBasedOnDeviceTypeCapabilities is disabled or device info is null");
      return false;
    }

    List srcServiceCaps = profile.deviceInfo.getServiceCapabilities();
    if (srcServiceCaps == null || srcServiceCaps.isEmpty()) {
      return false;
    }

    TelephonyManager tm = context.getSystemService(TelephonyManager.class);
    List targetServiceCaps;
    if (tm == null) {
      EuiccLog.get().w("TelephonyManager is null");
      targetServiceCaps = ImmutableList.of();
    } else {
      ImmutableList$Builder builder = ImmutableList.builder();
      if (tm.isVoiceCapable()) {
        builder.add(1);
      }
      if (tm.isSmsCapable()) {
        builder.add(2);
      }
      if (BuildCompat.isAtLeastQ() && tm.isDataCapable()) {
        builder.add(3);
      }
      targetServiceCaps = builder.build();
    }
    for (Integer capability : (List<Integer>) srcServiceCaps) {
      // Capability 0 in the source is ignored. Target codes are 1 for voice, 2 for SMS and 3 for
      // data, as added above. Example: source [1, 3] and target [1, 2] give true because 3 is
      // missing. With no TelephonyManager the target is empty, so any non-zero source capability
      // counts as a downgrade.
      if (capability != 0 && !targetServiceCaps.contains(capability)) {
        // Capability downgrade if only source contains.
        EuiccLog.get().i("Capability downgrade detected: source has %d, target doesn't", capability);
        return true;
      }
    }
    return false;
  }

  public static boolean isDeviceAuthenticated(Context context) {
    // Biometrics count only on R and later. Otherwise a device credential must exist.
    return (BuildCompat.isAtLeastR() && isBiometricAvailable(context))
        || getIntentForPinLaunch(context, null) != null;
  }

  /**
   * Returns if the current slot supports enabling multiple profiles at the same time or requires
   * disabling another profile during profile transfer.
   */
  public static boolean isDeviceSupportsMultipleEnabledProfiles() {
    NetworkCache mUiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
    return NetworkFetcher.isMultipleEnabledProfilesSupported(
        mUiccSlotsManager.getCardIdFromSlotIndex(mUiccSlotsManager.getFirstActiveEuiccSlotId()));
  }

  public static boolean isDeviceTypeOrCapabilityMismatch(int transferFailureType) {
    // With the gate off this is always false, whatever the failure type.
    return EsimActivation.limitTransferBasedOnDeviceTypeCapabilities()
        && (transferFailureType == 11 || transferFailureType == 12);
  }

  /**
   * Checks whether a transfer failure is due to an enterprise policy restriction.
   *
   * @param transferFailureType The type of transfer failure received from the server. This is
   *     typically the value of {@code profileTransferMetaData.transferFailureType} from a {@link
   *     TransferProfileInfo} object. It's examined to determine the nature of the failure.
   * @return {@code true} if the gate is active and the failure is due to an enterprise policy,
   *     {@code false} otherwise.
   */
  public static boolean isDisallowedByPolicy(int transferFailureType) {
    // With the gate off this is always false, even for type 14.
    return EsimActivation.INSTANCE.get().supportEnterprisePolicyForSimTransfer()
        && (transferFailureType == 14);
  }

  /** Returns if a {@link ProfileInfo} is for eSIM profile. */
  public static boolean isEsimProfileType(ProfileInfo profileInfo) {
    return (profileInfo.profileType == 2 || profileInfo.profileType == 3);
  }

  /**
   * Checks if the OIDC transfer is supported, either for the region's carrier list or for the given
   * carrier.
   *
   * @param transferCarrierInfo {@link CarrierInfo} holds carrier specific views for transfer.
   */
  public static boolean isOidcTransferSupportedInRegion(
      boolean isInCarrierRegion, CarrierInfo transferCarrierInfo) {
    boolean supported = false;
    if (WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0()
        .enableEsimTransferInSetting()) {
      // In a carrier region the whole region list decides, with the lock filter for type 9.
      // Otherwise only the given carrier's download types count, without the lock filter.
      if (isInCarrierRegion) {
        supported = isTransferDownloadTypeSupported(9);
      } else {
        supported =
            transferCarrierInfo != null && transferCarrierInfo.mDownloadTypes.contains(9);
      }
    }
    return supported;
  }

  public static boolean isPsimPreferred(TransferProfileInfo item, boolean setupFlow) {
    // Only profile type 1 can make pSIM preferred.
    if (item == null || item.getProfileType() != 1) {
      return false;
    }
    // get() blocks the calling thread until the task finishes. Its Boolean result is read as
    // isEsimOnlyDevice, and a failure counts as not eSIM-only.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    boolean isEsimOnlyDevice;
    try {
      isEsimOnlyDevice =
          (Boolean)
              ((AbstractFuture)
                      DataCollectionDefaultChange.submit(
                          new MetricDispatcher$$ExternalSyntheticLambda1(1), executor))
                  .get();
    } catch (ExecutionException | InterruptedException e) {
      EuiccLog.get().e(e, "Exception in getting slot info");
      isEsimOnlyDevice = false;
    } finally {
      executor.shutdown();
    }
    EuiccLog.get().i(" isEsimOnlyDevice: " + isEsimOnlyDevice);
    NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
    boolean multipleEnabledProfilesSupported =
        NetworkFetcher.isMultipleEnabledProfilesSupported(
            uiccSlotsManager.getCardIdFromSlotIndex(uiccSlotsManager.getFirstActiveEuiccSlotId()));
    EuiccLog.get()
        .i(
            "inSetupWizard: %b isEsimOnlyDevice: %b isMepSupported: %b",
            setupFlow, isEsimOnlyDevice, multipleEnabledProfilesSupported);
    // pSIM is preferred only in the setup flow, on a device that is not eSIM-only and whose first
    // active eUICC lacks multiple enabled profiles.
    return !isEsimOnlyDevice && !multipleEnabledProfilesSupported && setupFlow;
  }

  /**
   * Function helps to identify whether the feature that provides access to transfer activity's back
   * button in feature enabled or not.
   *
   * <p>@Return inSetupWizard is true or back button enabled via glif expressive.
   */
  public static boolean isTransferBackButtonEnabled(Context context, boolean inSetupWizard) {
    boolean isEnableBackButtonForTransferPage;
    try {
      isEnableBackButtonForTransferPage =
          context
              .getResources()
              .getBoolean(R.bool.enable_transfer_page_back_button_glif_expressive);
    } catch (Resources.NotFoundException e) {
      // A missing resource defaults to an enabled back button.
      isEnableBackButtonForTransferPage = true;
      EuiccLog.get().w("No resource for enable_back_button found.");
    }
    return inSetupWizard || isEnableBackButtonForTransferPage;
  }

  /**
   * Checks if the supported carrier list for transfer in this region has a specified download
   * type. For the OIDC download type, the list is also limited to the carriers allowed by the
   * carrier lock.
   */
  public static boolean isTransferDownloadTypeSupported(int downloadType) {
    List supportedCarrierIds =
        TransferUtil.supportedLockCarrierIdsForTransfer(EuiccApplication.sInstance);
    CarrierInfoList validCarrierList =
        EuiccApplication.sInstance.getActivationFlags().getTransferCarrierListForRegion();
    ImmutableList<CarrierInfo> supportedCarrierInfoList = null;
    // A region without a carrier list supports no download type.
    if (validCarrierList.getCarrierList() != null) {
      supportedCarrierInfoList =
          ((List<CarrierInfo>) validCarrierList.getCarrierList()).stream()
              .filter(carrier -> carrier.mDownloadTypes.contains(downloadType))
              .collect(toImmutableList());
      // The carrier-lock filter applies only to download type 9. Other types are checked against
      // the whole region list.
      if (downloadType == 9) {
        if (!supportedCarrierIds.contains(-1)) {
          // filter supportedCarrierInfoList with the carrierId from SupportedLockCarrierId
          try {
            HashSet carrierIdList = new HashSet<>(supportedCarrierIds);
            supportedCarrierInfoList =
                supportedCarrierInfoList.stream()
                    .filter(carrier -> isLockAllowedCarrier(carrierIdList, carrier.mCarrierId))
                    .collect(toImmutableList());
            EuiccLog.get().i("lockedCarrierId:[%s]", supportedCarrierIds.toString());
          } catch (NumberFormatException exception) {
            EuiccLog.get().e(exception, "Failed to parse carrier ID");
          }
        }
      }
      boolean isDownloadTypeSupported = !supportedCarrierInfoList.isEmpty();
      EuiccLog.get().i("DownloadType:" + downloadType + " Supported:" + isDownloadTypeSupported);
      return isDownloadTypeSupported;
    }
    return false;
  }

  private static boolean isLockAllowedCarrier(HashSet carrierIdList, String carrierId) {
    try {
      return carrierIdList.contains(Integer.parseInt(carrierId));
    } catch (NumberFormatException exception) {
      EuiccLog.get().e("number format exception of carrier id");
      return false;
    }
  }

  public static boolean isWebviewErrorCode(int webUtilErrorCode) {
    // These are the outputs of mapWebUtilErrorCodeToTransferReasonCode for code 6, for any
    // unlisted code, and for code 17.
    return webUtilErrorCode == 732 || webUtilErrorCode == 734 || webUtilErrorCode == 735;
  }

  public static boolean isXosSessionType(int sessionType) {
    // Session types 2 and 3 are logged with source device "IOS" throughout this class.
    return (sessionType == 2 || sessionType == 3);
  }

  /**
   * Logs the time elapsed since the eSIM conversion started, if a start time is stored, and resets
   * the stored start time.
   *
   * @param eventResult The result of the conversion.
   * @param transferEventResultCode The result code of the conversion.
   * @param request The transfer request holding the carrier and transfer type.
   */
  public static void logEsimConversionTotalDuration(
      int eventResult, int transferEventResultCode, ProfileTransferRequest request) {
    long start = EuiccPrefs.getStartTransferOrConversionTime();
    // Logs only when a start time was stored (> 0) and then resets it, so repeated calls produce
    // at most one event per start.
    if (start > 0) {
      LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
      EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
      eirb.eventType = 19;
      eirb.timeElapsedInMillis = EsimMetricsUtil.getDuration(start);
      eirb.eventResult = eventResult;
      eirb.transferEventResultCode = transferEventResultCode;
      eirb.carrierId = getCarrierIdFromTransferRequest(request);
      eirb.transferType = getTransferTypeFromTransferRequest(request);
      eirb.esimTransferSessionType = 1;
      eirb.sourceDeviceType = "ANDROID";
      eirb.networkConnectionType =
          EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
      EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
      logEventBuilder.esimTransferEventInfo = eventInfo;
      ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));

      EuiccPrefs.resetStartTransferOrConversionTime();
    }
  }

  /**
   * Log time taken to get the proxy service from download service or install service.
   *
   * @param esimTransferSessionType transfer type
   * @param getServiceDuration time taken for getService. Maybe positive or negative.
   * @param carrierId source carrier id
   * @param transferType transfer type like MNO_TO_MNO, MNO_TO_VC...
   * @param profileType class for source profile
   * @param networkType network type for D2D transfer
   * @param event whether this is for download service or install service.
   */
  public static void logEsimServiceAcquisitionDuration(
      int esimTransferSessionType,
      Duration getServiceDuration,
      int carrierId,
      int transferType,
      int profileType,
      int networkType,
      int event) {
    // A negative duration stays negative in milliseconds and is logged as is.
    long duration = getServiceDuration.toMillis();
    String sessionString;
    EuiccLog.get()
        .i(
            "logEsimServiceAcquisitionDuration : sessionType: %d, duration: %d, event: %d",
            esimTransferSessionType,
            duration,
            event);
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = 29;
    eirb.timeElapsedInMillis = duration;
    eirb.carrierId = carrierId;
    eirb.transferType = transferType;

    // Same rule as isXosSessionType. logTransferMetricInfo applies it again and also fills the
    // network type.
    switch (esimTransferSessionType) {
      case 2:
      case 3:
        sessionString = "IOS";
        break;
      default:
        sessionString = "ANDROID";
        break;
    }

    eirb.sourceDeviceType = sessionString;
    eirb.profileType = profileType;
    eirb.esimTransferSessionType = esimTransferSessionType;
    eirb.networkConnectionType = networkType;
    eirb.eventResult = event;
    logTransferMetricInfo(eirb);
  }

  /**
   * Logs an event of the carrier web portal flow for a transfer from iOS.
   *
   * @param eventType type of event
   * @param duration time elapsed for the event
   * @param eventResult result of the event
   * @param errorCode result code of the event
   */
  public static void logEsimTransferCarrierWebPortal(
      int eventType, long duration, int eventResult, int errorCode) {
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = eventType;
    eirb.timeElapsedInMillis = duration;
    eirb.eventResult = eventResult;
    eirb.transferEventResultCode = errorCode;
    // Carrier id, transfer type and source device are fixed for this flow. The session type is 1
    // in setup and 0 otherwise.
    eirb.carrierId = 1;
    eirb.transferType = 5;
    eirb.sourceDeviceType = "IOS";
    eirb.esimTransferSessionType = EuiccPrefs.getInSetupWizard() ? 1 : 0;
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
    logEventBuilder.esimTransferEventInfo = eventInfo;
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    EsimSetupFunctions.logTransferMetric(
        eventInfo, EuiccApplication.sInstance.getApplicationContext());
  }

  /**
   * Logs the end of an eSIM transfer session. This method records the session type, source device
   * type, status, and error code associated with the transfer. It also removes the stored encoded
   * key for mapping.
   */
  public static void logEsimTransferEnd(
      int errorCode, boolean inSuw, String supported_from_os_type) {
    TransferProfileSidecar transfer = TransferProfileSidecar.get();
    int esimTransferSessionType = transfer.getSessionType(inSuw);
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = 13;
    eirb.sourceDeviceType = supported_from_os_type;
    eirb.transferEventResultCode = errorCode;
    eirb.esimTransferSessionType = esimTransferSessionType;
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
    logEventBuilder.esimTransferEventInfo = eventInfo;
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    EsimSetupFunctions.logTransferMetric(
        eventInfo, EuiccApplication.sInstance.getApplicationContext());
    // Clears the key written by storeEncodedKeyForMapping, so a later session does not reuse it.
    EuiccPrefs.open().edit().remove("transfer_encoded_key_for_map").apply();
    // The setup wizard session id survives only when the session-id logging flag is on.
    if (!EsimLogging.enableSuwSessionIdLogging()) {
      EuiccPrefs.resetSuwSessionId();
    }
  }

  /**
   * Logs detailed information about the end of an eSIM transfer session.
   *
   * <p>This method captures comprehensive metrics about the transfer session, including its
   * outcome, duration, and associated data (e.g., carrier ID, profile type). It also determines the
   * eSIM transfer session type (e.g., XOS-Cloud, Android-to-Android) to categorize the event.
   *
   * @param eventId The responsecodeid of the transfer session, indicating the final status.
   * @param requestType The request ID type of the transfer session.
   * @param errorCode The specific error code that occurred during the transfer, if applicable.
   * @param inSetupWizard A boolean flag indicating whether the transfer occurred within the Setup
   *     Wizard flow.
   * @param transferRequest The {@link ProfileTransferRequest} object, which contains the metadata
   *     (carrier ID, profile type) of the transfer operation.
   */
  public static void logEsimTransferEndSessionInfo(
      long duration,
      int eventId,
      int requestType,
      String errorCode,
      boolean inSetupWizard,
      ProfileTransferRequest transferRequest) {
    TransferProfileSidecar transfer = TransferProfileSidecar.get();
    int esimTransferSessionType = transfer.getSessionType(inSetupWizard);
    boolean isXosSessionType = isXosSessionType(esimTransferSessionType);
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    int transferType = getTransferTypeFromTransferRequest(transferRequest);
    int carrierId = getCarrierIdFromTransferRequest(transferRequest);
    int profileType = getProfileTypeFromTransferRequest(transferRequest);
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = 7;
    eirb.timeElapsedInMillis = duration;
    eirb.eventResult = eventId;
    eirb.requestType = requestType;
    eirb.carrierId = carrierId;
    eirb.transferType = transferType;
    eirb.profileType = profileType;
    eirb.transferEventResultCode = getTransferResultCode(errorCode);
    eirb.esimTransferSessionType = esimTransferSessionType;
    String sourceDeviceType = isXosSessionType ? "IOS" : "ANDROID";
    eirb.sourceDeviceType = sourceDeviceType;
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
    logEventBuilder.esimTransferEventInfo = eventInfo;
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    // Order matters. The end-session event is logged first. The total-duration event then reads
    // and resets the stored start time. logEsimTransferEnd last clears the stored encoded key.
    logEsimTransferTotalDuration(
        eventId,
        requestType,
        errorCode,
        esimTransferSessionType,
        carrierId,
        transferType,
        profileType);
    logEsimTransferEnd(getTransferResultCode(errorCode), inSetupWizard, sourceDeviceType);
    EsimSetupFunctions.logTransferMetric(
        eventInfo, EuiccApplication.sInstance.getApplicationContext());
  }

  /**
   * Logs the details of an eSIM transfer event.
   *
   * <p>This method captures and records comprehensive metadata about a specific eSIM transfer
   * event, including its duration, results, and related profile data. It is used to track various
   * stages of the transfer process for analytics and debugging.
   */
  public static void logEsimTransferEventData(
      int eventId,
      long networkSize,
      ProfileTransferRequest transferRequest,
      int result,
      int errorCode,
      boolean inSetupWizard,
      int selectedProfileCount,
      String selectedProfileIds) {
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    List uuidList = null;

    // The uuid list stays null unless the request carries a non-empty uuid.
    if ((transferRequest != null)
        && (transferRequest.mProfileTransferData != null)
        && !TextUtils.isEmpty(transferRequest.mProfileTransferData.uuid)) {
      uuidList = new ArrayList<>();
      uuidList.add(transferRequest.mProfileTransferData.uuid);
    }

    TransferProfileSidecar transfer = TransferProfileSidecar.get();
    int esimTransferSessionType = transfer.getSessionType(inSetupWizard);

    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = eventId;
    eirb.timeElapsedInMillis = EsimMetricsUtil.getDuration(networkSize);
    eirb.carrierId = getCarrierIdFromTransferRequest(transferRequest);
    eirb.transferType = getTransferTypeFromTransferRequest(transferRequest);
    eirb.transferEventResultCode = errorCode;
    eirb.extraInformation = selectedProfileIds;
    eirb.sourceDeviceType = isXosSessionType(esimTransferSessionType) ? "IOS" : "ANDROID";
    eirb.profileType = getProfileTypeFromTransferRequest(transferRequest);
    eirb.esimTransferSessionType = esimTransferSessionType;
    eirb.transferResponseType =
        transferRequest != null ? transferRequest.transferResponseType : 0;
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
    eirb.isWebviewDelayedDownload =
        transferRequest != null ? transferRequest.isWebviewDelayedDownload : false;
    eirb.isEventRetry = TransferUtil.getIsEventRetry(transferRequest, eventId);
    eirb.profileTransferDataUuidsList = uuidList;
    eirb.eventResult = result;
    eirb.profileSelectionCount = selectedProfileCount;

    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
    logEventBuilder.esimTransferEventInfo = eventInfo;
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    EsimSetupFunctions.logTransferMetric(
        eventInfo, EuiccApplication.sInstance.getApplicationContext());
  }

  public static void logEsimTransferRecoveryEvent(
      long duration, int eventId, int errorCode, List uuids) {
    long networkSize = EsimMetricsUtil.getDuration(duration);
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = 28;
    eirb.timeElapsedInMillis = networkSize;
    eirb.eventResult = eventId;
    eirb.sourceDeviceType = "ANDROID";
    eirb.transferEventResultCode = errorCode;
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
    eirb.profileTransferDataUuidsList = uuids;
    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
    logEventBuilder.esimTransferEventInfo = eventInfo;
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    EsimSetupFunctions.logTransferMetric(
        eventInfo, EuiccApplication.sInstance.getApplicationContext());
  }

  /** Same as {@link #logEsimTransferStartSessionInfo}. */
  public static void logEsimTransferStartSessionInfo$ar$ds(
      int eventId, long duration, int errorCode, int esimTransferSessionType) {
    logEsimTransferStartSessionInfo(eventId, duration, errorCode, esimTransferSessionType);
  }

  public static void logEsimTransferStartSessionInfo(
      int eventId, long duration, int errorCode, int esimTransferSessionType) {
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = eventId;
    eirb.timeElapsedInMillis = duration;
    eirb.eventResult = errorCode;
    eirb.esimTransferSessionType = esimTransferSessionType;
    // "0" parses to 0, so start events always carry result code 0.
    eirb.transferEventResultCode = getTransferResultCode("0");
    eirb.sourceDeviceType = isXosSessionType(esimTransferSessionType) ? "IOS" : "ANDROID";
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
    EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
    logEventBuilder.esimTransferEventInfo = eventInfo;
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    EsimSetupFunctions.logTransferMetric(
        eventInfo, EuiccApplication.sInstance.getApplicationContext());
  }

  /**
   * Logs the total time taken to complete an eSIM transfer or conversion session.
   *
   * <p>This method retrieves a timestamp representing when the eSIM transfer or conversion
   * operation started from a shared preference. It then calculates the total duration from that
   * point to the current time. If a valid start time is found, a detailed log event is created and
   * sent to the `ServerLog`, containing all metrics related to the session. After logging, the
   * start time in the shared preference is reset.
   *
   * @param eventId The responsecodeid of the transfer session, indicating the final status.
   * @param requestType The request ID type of the transfer session.
   * @param errorCode The specific error code that occurred during the transfer, if applicable.
   * @param esimTransferSessionType The type of eSIM transfer session as defined by constants.
   * @param carrierId The carrier ID associated with the transfer.
   * @param transferType The type of transfer operation being performed.
   * @param profileType The type of the eSIM profile being transferred.
   */
  public static void logEsimTransferTotalDuration(
      int eventId,
      int requestType,
      String errorCode,
      int esimTransferSessionType,
      int carrierId,
      int transferType,
      int profileType) {
    long start = EuiccPrefs.getStartTransferOrConversionTime();
    // The start time is reset after logging, so the total duration is reported at most once per
    // stored start.
    if (start > 0) {
      boolean isXosSessionType = isXosSessionType(esimTransferSessionType);
      LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
      EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
      eirb.eventType = 8;
      eirb.timeElapsedInMillis = EsimMetricsUtil.getDuration(start);
      eirb.eventResult = eventId;
      eirb.requestType = requestType;
      eirb.carrierId = carrierId;
      eirb.transferType = transferType;
      eirb.profileType = profileType;
      eirb.transferEventResultCode = getTransferResultCode(errorCode);
      eirb.esimTransferSessionType = esimTransferSessionType;
      eirb.sourceDeviceType = isXosSessionType ? "IOS" : "ANDROID";
      eirb.networkConnectionType =
          EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);
      EsimTransferEventInfo eventInfo = new EsimTransferEventInfo(eirb);
      logEventBuilder.esimTransferEventInfo = eventInfo;
      ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
      EuiccPrefs.resetStartTransferOrConversionTime();
    }
  }

  public static void logEsimTransferTotalDuration(
      int eventId,
      int requestType,
      String errorCode,
      boolean inSetupWizard,
      ProfileTransferRequest transferRequest) {
    // A stored 0 passes this -1 check, but the inner overload logs nothing because it requires
    // start > 0.
    if (EuiccPrefs.getStartTransferOrConversionTime() != -1L) {
      TransferProfileSidecar transfer = TransferProfileSidecar.get();
      int esimTransferSessionType = transfer.getSessionType(inSetupWizard);
      int transferType = getTransferTypeFromTransferRequest(transferRequest);
      int carrierId = getCarrierIdFromTransferRequest(transferRequest);
      int profileType = getProfileTypeFromTransferRequest(transferRequest);
      logEsimTransferTotalDuration(
          eventId,
          requestType,
          errorCode,
          esimTransferSessionType,
          carrierId,
          transferType,
          profileType);
    }
  }

  /**
   * Logs an event containing metadata related to a transfer metric.
   *
   * <p>This method takes an {@link EsimTransferEventInfo$Builder} object, builds a final {@link
   * EsimTransferEventInfo} object, and uses it to construct a {@link LoggingEvent}. The event is
   * then sent to the `ServerLog` for recording.
   */
  public static void logTransferMetricInfo(EsimTransferEventInfo$Builder eirb) {
    LoggingEvent$Builder logEventBuilder = new LoggingEvent$Builder();
    eirb.networkConnectionType =
        EdgeEffectCompat$Api31Impl.getNetworkType(EuiccApplication.sInstance);

    // A temporary EsimTransferEventInfo is built only to read the session type. XOS session types
    // overwrite sourceDeviceType with "IOS" whatever the caller set. The builder must be complete
    // before this method, because all three event objects below are built from it.
    if (isXosSessionType(new EsimTransferEventInfo(eirb).esimTransferSessionType)) {
      eirb.sourceDeviceType = "IOS";
    }
    logEventBuilder.esimTransferEventInfo = new EsimTransferEventInfo(eirb);
    ServerLog.get().logEuiccEvent(logEventBuilder.build$ar$edu(7));
    EsimSetupFunctions.logTransferMetric(
        new EsimTransferEventInfo(eirb), EuiccApplication.sInstance.getApplicationContext());
  }

  /** Function used to log the detected carrier selected, via XOS */
  public static void logXosCarrierSelectionMetric(
      String carrierId, String deviceInfo, int eventId, int webUtilErrorCode) {
    int id;
    try {
      // A non-numeric carrier id is logged as -1 rather than aborting the metric.
      id = Integer.parseInt(carrierId);
    } catch (NumberFormatException exception) {
      id = -1;
      EuiccLog.get().e("number format exception of carrier id");
    }
    EuiccLog.get()
        .i(
            "logXosCarrierSelectionMetric: carrierId: %s, carrierApp: %s, eventResult: %d,"
                + " resultCode: %d",
            carrierId, deviceInfo, eventId, webUtilErrorCode);
    EsimTransferEventInfo$Builder eirb = new EsimTransferEventInfo$Builder();
    eirb.eventType = 30;
    eirb.carrierId = id;
    eirb.extraInformation = deviceInfo;
    eirb.esimTransferSessionType = 2;
    eirb.sourceDeviceType = "IOS";
    eirb.eventResult = eventId;
    eirb.transferEventResultCode = webUtilErrorCode;
    logTransferMetricInfo(eirb);
  }

  private static List makeProfileTransferRequests(
      ImmutableList transferProfileInfoList,
      boolean isXosTransferRequest,
      boolean isCloudTransferRequest) {
    List<ProfileTransferRequest> requests = new ArrayList<>();
    for (int i = 0; i < transferProfileInfoList.size(); i++) {
      ProfileTransferData profileTransferData =
          ((TransferProfileInfo) transferProfileInfoList.get(i)).mProfileTransferData;
      // The flags are only ever set to true here. Otherwise the request keeps its constructor
      // defaults.
      ProfileTransferRequest request = new ProfileTransferRequest(profileTransferData);

      if (isXosTransferRequest) {
        request.isXosTransferRequest = true;
      }

      if (isCloudTransferRequest) {
        request.isCloudTransferRequest = true;
      }

      requests.add(request);
    }
    return requests;
  }

  public static int mapToEndSessionReason(int transferResponseCode) {

    // Only 101 and 110 map to 2. Everything else maps to 0.
    switch (transferResponseCode) {
      case 101:
      case 110:
        return 2;
      default:
        return 0;
    }
  }

  public static int mapWebUtilErrorCodeToTransferReasonCode(int webUtilErrorCode) {
    // 4 and 5 share 731, and every unlisted code maps to 734.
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
   * Logs the availability status of a specific profile.
   *
   * <p>This method checks the eligibility result and sends a corresponding notification to the
   * {@link TransferProfileSidecar}. This is used to update the UI on whether a profile is ready for
   * download or if it has failed eligibility checks.
   *
   * @param profileData The profile data object for which the status is being logged.
   * @param eligibilityResult The result of the profile's eligibility check.
   */
  public static void notifyDownloadStatus(ProfileTransferData profileData, int eligibilityResult) {
    // 702 and 744 match the results of checkXosTransferable. 0 and every other value send no
    // notification.
    switch (eligibilityResult) {
      case 702:
        TransferProfileSidecar.get().notifyDownloadStatus(4, profileData);
        break;
      case 744:
        TransferProfileSidecar.get().notifyDownloadStatus(5, profileData);
        break;
      default:
        EuiccLog.get()
            .i(
                "Skipping result notification for profile; eligibility result: [%s]",
                eligibilityResult);
    }
  }

  private static Bundle readStatusFromContentProvider(Context appContext, String contentProviderURI) {
    // Null or empty path returns null.
    if (TextUtils.isEmpty(contentProviderURI)) {
      EuiccLog.get().e("CarrierLock: ContentProvider path is null, cannot read restriction status");
      return null;
    }

    Bundle bundle = null;

    try {
      Uri uri = Uri.parse(contentProviderURI);
      // Any exception from the provider call is logged and results in null.
      bundle =
          appContext
              .getContentResolver()
              .call(uri, "getCarrierRestrictionStatus", null, null);
    } catch (NullPointerException exp) {
      EuiccLog.get().e("NPE exp while readCarrierLockStatusFromContentProvider exp = " + exp.getMessage());
    } catch (IllegalArgumentException exp) {
      EuiccLog.get().e("IllegalArgumentException while readCarrierLockStatusFromContentProvider exp = " + exp.getMessage());
    } catch (Exception exp) {
      EuiccLog.get().e("Exception while  readCarrierLockStatusFromContentProvider exp = " + exp.getMessage());
    }

    // A bundle without "restriction_status" is treated as no answer, so a non-null result always
    // has that key.
    if (bundle == null || !bundle.containsKey("restriction_status")) {
      bundle = null;
    }

    return bundle;
  }

  /**
   * Sends a broadcast intent using a PendingIntent for setup notifications.
   *
   * <p>This method creates and sends a PendingIntent. It is used specifically for broadcasting
   * notifications related to the device's setup flow.
   *
   * @param context The Android context, required to create the PendingIntent.
   * @param inSetupWizard true, if currently in setup wizard
   */
  public static void sendBroadcastViaPendingIntent(
      Context context, boolean inSetupWizard, boolean requestCode) {
    PendingIntent pendingIntent =
        NotificationCallbackReceiver.createPendingDeleteIntent(
            context,
            "com.google.android.euicc.SIM_SET_UP_NOTIFICATION",
            EuiccPrefs.open().getInt("sim_setup_notification_count", 0),
            inSetupWizard,
            requestCode);
    try {
      pendingIntent.send();
    } catch (PendingIntent.CanceledException exception) {
      EuiccLog.get().e("Failed to send pending intent", exception);
    }
  }

  /**
   * Sets the source device model name in shared preferences.
   *
   * <p>This method retrieves the source device model name from the provided {@link
   * ProfilesTransferData} object and stores it in the application's shared preferences if it's not
   * already set.
   */
  public static void setSourceDeviceModelName(ProfilesTransferData profilesTransferData) {
    String deviceModel = EuiccPrefs.getSourceDeviceModel();
    // A model already stored wins. Only the first profile's device info is consulted, and
    // profilesTransferData must be non-null.
    if (TextUtils.isEmpty(deviceModel)) {
      List list = profilesTransferData.profileTransferDataList;
      if ((list != null)
          && !list.isEmpty()
          && (((ProfileTransferData) list.get(0)).deviceInfo != null)
          && !TextUtils.isEmpty(((ProfileTransferData) list.get(0)).deviceInfo.deviceModel)) {
        deviceModel = ((ProfileTransferData) list.get(0)).deviceInfo.deviceModel;
        EuiccPrefs.setSourceDeviceModel(deviceModel);
        EuiccLog.get().i("Source device model name from ProfilesTransferData: %s", deviceModel);
      } else {
        EuiccLog.get().i("No source device model found");
      }
    } else {
      EuiccLog.get().i("Source device model name from callback: %s", deviceModel);
    }
  }

  /**
   * Sets up the accessibility properties for an item in a multi-selection list.
   *
   * <p>This method configures the accessibility delegate of a selection item's view to provide
   * correct information to accessibility services (like TalkBack) about the item's state. This
   * ensures that screen readers announce the item as a checkable box and indicate its current
   * selection status and enabled state.
   *
   * @param selectionView The root view of the list item that will have its accessibility delegate
   *     set. This view is crucial for attaching the accessibility behavior.
   * @param accessibilityView The child view that holds the selection state (e.g., a CheckBox). Its
   *     main purpose here is to fetch the current enabled state to communicate it to accessibility
   *     services.
   * @param isSelected The current selection state of the item.
   * @param shouldSetupAccessibility A flag to determine whether the accessibility delegate should
   *     be applied (multi-selection is possible) or removed (single-selection only).
   */
  public static void setupAccessibilityForMultiSelection(
      View selectionView,
      View accessibilityView,
      boolean isSelected,
      boolean shouldSetupAccessibility) {
    if (selectionView != null) {
      if (shouldSetupAccessibility) {
        View view = accessibilityView != null
                ? accessibilityView
                : null;

        // Prevent nested focus. The inner view should not be focusable.
        if (view != null) {
          // The inner view is hidden from accessibility so the row is announced once, as a single
          // checkbox.
          view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        selectionView.setAccessibilityDelegate(
            new View.AccessibilityDelegate() {
              @Override
              public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                // Mimic a CheckBox
                event.setClassName(CheckBox.class.getName());
                // isSelected is captured when the delegate is created. When the selection changes,
                // this method must be called again or the old state is announced.
                event.setChecked(isSelected);
                if (view != null) {
                  event.setEnabled(view.isEnabled());
                }
              }

              @Override
              public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Mimic a CheckBox
                info.setClassName(CheckBox.class.getName());
                info.setCheckable(true);
                info.setChecked(isSelected);

                if (view != null) {
                  info.setEnabled(view.isEnabled());
                }
              }
            });
      } else {
        // Single-selection mode restores the inner view's default importance and removes the row
        // delegate.
        if (accessibilityView != null) {
          accessibilityView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
        selectionView.setAccessibilityDelegate(null);
      }
    }
  }

  public static boolean shouldDisplayAsNonTransferable(
      TransferProfileInfo selectTransferProfileItem,
      Context context,
      boolean shouldDisplayDisableSelection) {
    // A transferable profile is never displayed as non-transferable. Otherwise any one condition
    // below is enough.
    if (selectTransferProfileItem.mTransferable) {
      return false;
    }
    int transferFailureType =
        selectTransferProfileItem
            .mProfileTransferData
            .profileTransferMetaData
            .transferFailureType;
    return isDeviceTypeOrCapabilityMismatch(transferFailureType)
        || isDisallowedByPolicy(transferFailureType)
        || Lifecycle$Event$Companion.isEsimOnlyDevice(context)
        || selectTransferProfileItem.getProfileType() != 1
        || shouldDisplayDisableSelection;
  }

  public static boolean showPopupIfPreconditionsMet(Context context) {

    int transferState = TransferProfileSidecar.get().mState;
    int companion_esim_setup_enabled =
        Settings.Secure.getInt(
            context.getContentResolver(),
            "setup_companion.feature.enable_esim_setup",
            /* default= */ 0);
    EuiccLog.get()
        .i(
            "showPostSetupSimPopup transferState: %d, isCompanionEsimSetupEnabled: %d",
            transferState, companion_esim_setup_enabled);

    // All conditions must hold: the companion eSIM setting is not 1 (unset reads as 0), a popup
    // flag is on, no visible active subscription, no download in progress, and sidecar state -1.
    return companion_esim_setup_enabled != 1
        && (EsimActivation.supportPostSetUpSimPopup() || EsimActivation.repeatSimPopup())
        && !EdgeEffectCompat$Api31Impl.visibleActiveSubscriptionsFound(context)
        && !EuiccPrefs.getIsDownloadingProfile()
        && transferState == -1;
  }

  /**
   * Checks the preconditions for displaying the profile selection screen.
   *
   * <p>It ensures there is at least one profile that can be displayed.
   *
   * @param input The object containing the profile data to be validated.
   * @param shouldRemoveHiddenCarrierProfiles A flag indicating whether to filter out hidden carrier
   *     profiles. If true, the method will check profiles without hidden carriers, otherwise it
   *     will use a filtered list based on carrier ID and selected profile.
   * @param shouldValidateXosTransfer A flag indicating whether to perform strict XOS transferable
   *     validation before returning the response.
   * @param selectedCarrierId The ID of the carrier of the primary profile previously selected by
   *     the user, if applicable.
   * @param selectedProfile The primary profile previously selected by the user, if applicable.
   * @param appContext The application context, used for accessing services.
   * @return 0 if the profiles are displayable, or an error code otherwise.
   */
  public static int showProfileSelectionScreen(
      ProfilesTransferData input,
      boolean shouldRemoveHiddenCarrierProfiles,
      boolean shouldValidateXosTransfer,
      int selectedCarrierId,
      ProfileTransferData selectedProfile,
      Context appContext) {
    // 701 is returned when nothing can be shown. checkXosTransferable may return 702 or 744
    // instead.
    int errorCode = 701;
    if (shouldRemoveHiddenCarrierProfiles) {
      List profileTransferDataList = getNonHiddedCarrierProfiles(input);
      if (shouldValidateXosTransfer) {
        int result =
            TransferUtil.checkXosTransferable(profileTransferDataList, true, appContext);
        if (result != 0) {
          return result;
        }
      }
      // Built with isXosSession true in this branch. getTransferProfileInfoList drops hidden
      // profiles, so the size matches profileTransferDataList.
      ImmutableList transferProfileList =
          getTransferProfileInfoList(input, /* isXosSession= */ true);
      long transferableProfilesCount =
          ((ImmutableList<TransferProfileInfo>) transferProfileList).stream()
              .filter(profile -> profile.mTransferable)
              .count();
      if (transferableProfilesCount <= 0) {
        int numNotTransferrable;
        if (profileTransferDataList != null && !profileTransferDataList.isEmpty()) {
          numNotTransferrable =
              (int)
                  ((List<ProfileTransferData>) profileTransferDataList).stream()
                      .filter(profile -> !profile.profileTransferMetaData.isTransferable)
                      .count();
        } else {
          EuiccLog.get().i("No ProfilesTransferDataList");
          numNotTransferrable = 0;
        }
        int esimProfilesCount = transferProfileList.size();
        // 701 (the initial value) means there are no non-hidden profiles at all. 702 means
        // profiles exist but none can be transferred.
        if (esimProfilesCount != 0) {
          errorCode = 702;
        }
        long transferableProfileCount = getTransferableProfilesCount(transferProfileList);
        // An error is returned only when there are no non-hidden profiles, or when every one is
        // flagged non-transferable on a device that is not eSIM-only. Otherwise this falls through
        // to 0 even with no transferable profile. Example: 3 profiles, 2 flagged non-transferable,
        // none with mTransferable gives 3 != 2, so the result is 0.
        if (esimProfilesCount == 0
            || ((esimProfilesCount == numNotTransferrable)
                && (transferableProfileCount < 1)
                && !Lifecycle$Event$Companion.isEsimOnlyDevice(appContext))) {
          return errorCode;
        }
      }
    } else {
      List profileTransferDataList =
          getProfileTransferDataListWithSelections(input, selectedCarrierId, selectedProfile);
      if (shouldValidateXosTransfer) {
        int result =
            TransferUtil.checkXosTransferable(
                profileTransferDataList, /* checkProfiles= */ false, appContext);
        if (result != 0) {
          return result;
        }
      }

      // Without hidden-profile removal, the only requirement is that the selection produced at
      // least one profile.
      if (getProfileInfoList(profileTransferDataList, /* isXosSession= */ false).isEmpty()) {
        return errorCode;
      }
    }
    return 0;
  }

  /**
   * Stores the encoded key from a deep link URL into shared preferences.
   *
   * <p>This method parses a deep link URL to extract a specific query parameter's value. If the
   * parameter is found and is not empty, the value is saved to shared preferences for later use.
   *
   * @param deepLinkUrl The string representation of the deep link URL to be parsed.
   */
  public static void storeEncodedKeyForMapping(String deepLinkUrl) {
    try {
      // Uri.parse rejects null with a NullPointerException, and opaque URIs throw
      // UnsupportedOperationException from getQueryParameter. Both are logged. An empty value
      // leaves any stored key untouched.
      String value = Uri.parse(deepLinkUrl).getQueryParameter(ENCODED_KEY_PARAM);
      if (!TextUtils.isEmpty(value)) {
        EuiccPrefs.open().edit().putString("transfer_encoded_key_for_map", value).apply();
      }
    } catch (UnsupportedOperationException | NullPointerException exception) {
      EuiccLog.get().e("Unable to parse deeplink URL");
    }
  }

  /**
   * Determines if D2D transfer is supported within the specific carrier region.
   *
   * @return {@code true} if D2D transfer is supported, {@code false} otherwise.
   */
  public static boolean supportD2DTransfer(boolean inSetupWizard, CarrierInfo transferCarrierInfo) {
    // With the setting flag on, setup always allows D2D. Outside setup the carrier must list
    // download type 7.
    return WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0()
            .getEnableEsimD2DTransferInSetting()
        && (inSetupWizard
            || (transferCarrierInfo != null
                && transferCarrierInfo.mDownloadTypes.contains(7)));
  }

  /**
   * Determines if XOS transfer is supported based on available carrier locks and configurations.
   *
   * @return {@code true} if XOS transfer is supported, {@code false} otherwise.
   */
  public static boolean supportXosTransfer() {
    boolean supportXos = false;
    // Under the flag, XOS support means at least one XOS-supported carrier id survives the lock
    // filter. A null supported list gives false. A lock list of [0] keeps only id 0.
    if (EsimActivation.enableConversionXosCarrierIdFromTransferConfig()) {
      // get lockCarrierIds
      List lockedCarrierIds =
          supportedLockCarrierIdsForTransfer(EuiccApplication.sInstance);
      // get xosSupportedCarrierList
      List supportedCarrierIdList = CarrierInfoStore.getXosSupportedCarrierList$ar$ds();
      if (supportedCarrierIdList != null) {
        List carrierIdList = new ArrayList<>(supportedCarrierIdList);
        // filter with lockedcarrierId
        if (!lockedCarrierIds.contains(-1)) {
          carrierIdList.retainAll(lockedCarrierIds);
          EuiccLog.get().i("XOS : retains carrier ids:[%s]", carrierIdList.toString());
        }
        supportXos = (!carrierIdList.isEmpty());
      }
    } else {
      supportXos = isTransferDownloadTypeSupported(12);
    }
    return supportXos;
  }

  /**
   * Retrieves a list of carrier IDs that are supported for transfers on the current device. This
   * list determines eligibility based on the device's SIM lock status.
   */
  public static List supportedLockCarrierIdsForTransfer(Context appContext) {
    EuiccLog.get().i("supportedLockCarrierIdsForTransfer START");
    List<Integer> lockedCarrierId = new ArrayList<Integer>();
    CarrierRestrictionRules carrierRestrictionRules = null;
    TelephonyManager tm = appContext.getSystemService(TelephonyManager.class);

    try {
      // Some devices reject this call. The exception falls through to the content-provider path
      // below instead of failing the lookup.
      carrierRestrictionRules = tm.getCarrierRestrictionRules();
    } catch (UnsupportedOperationException ex) {
      EuiccLog.get()
          .w(
              "UnsupportedOperationException, fallback to getLockCarrierIdListFromContentProvider. Exception message : "
                  + ex.getMessage());
    }

    // Return conventions for this method. [-1] means any carrier is accepted. [0] means rules
    // exist but no mapping matched, and 0 is not -1, so lock filters drop every carrier that does
    // not have id 0. Any other list holds the allowed carrier ids. The content-provider path can
    // also return an empty list.
    if (carrierRestrictionRules == null
        || carrierRestrictionRules.getAllowedCarriers() == null
        || carrierRestrictionRules.getAllowedCarriers().isEmpty()) {
      EuiccLog.get().i("No rules or getAllowedCarriers return empty so calling getLockCarrierIdListFromContentProvider");
      List contentProviderCarrierIds = new ArrayList<Integer>();
      // -1 means any carrier is accepted for download
      contentProviderCarrierIds.add(-1);
      // Below U the content provider is not read at all, so these builds always report no
      // restriction.
      if (!BuildCompat.isAtLeastU()) {
        EuiccLog.get().e("Carrier lock details could not be read due to an unsupported build version.");
        return contentProviderCarrierIds;
      }
      Bundle bundle =
          readStatusFromContentProvider(
              appContext,
              EuiccApplication.sInstance.getActivationFlags().getcontentProviderURI());
      // The test content provider is consulted only on Pixel devices with debug features or test
      // mode on, and only when the primary provider gave nothing or status 0.
      if (DeviceInfo.isPixelDevice(appContext)
          && (EuiccApplication.sInstance.enableDebugFeatures() || EuiccPrefs.isInTestMode())
          && (bundle == null || bundle.getInt("restriction_status") == 0)) {
        // Test builds may point to another content provider.
        String testPath =
            Settings.Global.getString(appContext.getContentResolver(), "carrier_lock_cp_path");
        EuiccLog.get().d("CarrierLock: Test CP PATH = " + testPath);
        bundle = readStatusFromContentProvider(appContext, testPath);
      }
      int restrictStatus;
      if (bundle == null) {
        EuiccLog.get().e("CarrierLock: Content Provider doesn't have any carrier lock information");
        restrictStatus = 0;
      } else {
        restrictStatus = bundle.getInt("restriction_status");
        // Status 2 means the device is restricted to the allowed carrier ids.
        if (restrictStatus == 2) {
          // allowedCarrierIds is static and is only reassigned when the status is 2. A call with
          // another status leaves the previous value in place, but the check below ignores it
          // because it also requires status 2.
          allowedCarrierIds = bundle.getIntegerArrayList("allowed_carrier_ids");
          EuiccLog.get().i("CarrierLock: Carrier is restricted to carrierList = " + allowedCarrierIds);
        }
      }
      EuiccLog.get()
          .i("getLockCarrierIdListFromContentProvider  restrictionStatus = " + restrictStatus);
      // Restriction status 2 keeps only allowed ids that appear in a mapping. If none appear, the
      // result is an empty immutable list, and callers then treat every carrier as locked out. Any
      // other status leaves the [-1] default.
      if (restrictStatus == 2 && allowedCarrierIds != null && !allowedCarrierIds.isEmpty()) {
        List<LockCarrierIdentifier> carrierIdMappings =
            EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings();
        if (EsimActivation.supportLockToMultipleCarriers()) {
          // The ids collected here form an immutable list, while the other paths return
          // ArrayLists. Callers must copy before modifying, as supportXosTransfer does before
          // retainAll.
          contentProviderCarrierIds =
              ((List<Integer>) allowedCarrierIds).stream()
                  .filter(
                      carrierId ->
                          carrierIdMappings.stream()
                              .anyMatch(
                                  carrierIdMapping ->
                                      ((Collection) carrierIdMapping.carrierIds)
                                          .contains(carrierId)))
                  .collect(toImmutableList());
        } else {
          contentProviderCarrierIds =
              ((List<Integer>) allowedCarrierIds).stream()
                  .filter(
                      carrierId ->
                          carrierIdMappings.stream()
                              .anyMatch(
                                  carrierIdMapping ->
                                      carrierIdMapping.carrierId == carrierId))
                  .collect(toImmutableList());
        }
      }
      EuiccLog.get()
          .i("getLockCarrierIdListFromContentProvider lockedCarrierId = " + contentProviderCarrierIds);
      return contentProviderCarrierIds;
    } else {
      List<CarrierIdentifier> carrierIdentifierList = carrierRestrictionRules.getAllowedCarriers();
      List<LockCarrierIdentifier> carrierIdMappings =
          EuiccApplication.sInstance.getActivationFlags().getLockCarrierIdMappings();
      // No mappings are configured, so lock rules cannot be translated and the device is treated
      // as unrestricted.
      if (carrierIdMappings.isEmpty()) {
        EuiccLog.get().e("CarrierIdMappings is empty.");
        lockedCarrierId.add(-1);
        return lockedCarrierId;
      }
      for (CarrierIdentifier eachRestrictedCarrier : carrierIdentifierList) {
        String mcc = eachRestrictedCarrier.getMcc();
        String mnc = eachRestrictedCarrier.getMnc();
        // String.valueOf turns a null mcc or mnc into the text "null". The lookup key is the plain
        // concatenation, e.g. mcc "310" and mnc "260" give "310260".
        mcc = String.valueOf(mcc);
        mnc = String.valueOf(mnc);
        for (LockCarrierIdentifier carrierIdMapping : carrierIdMappings) {
          Object bypassEapAkaResponseList = carrierIdMapping.mccmnc;
          if (bypassEapAkaResponseList != null
              && ((List) bypassEapAkaResponseList).contains(mcc + mnc)) {
            // GID validation
            Object gid1 = carrierIdMapping.gid1;
            // GID1 rule for a mapping whose mcc+mnc matched. If the mapping's
            // gid1 list is null or empty, the restricted carrier must have an
            // empty GID1. If that list is non-empty, the carrier's GID1 must be in it. Any other
            // combination skips the mapping.
            if (((gid1 == null || ((List) gid1).isEmpty())
                ? !TextUtils.isEmpty(eachRestrictedCarrier.getGid1())
                : true)
                && (gid1 == null || !((List) gid1).contains(eachRestrictedCarrier.getGid1()))) {
              continue;
            }
            Object carrierIds = carrierIdMapping.carrierIds;
            EuiccLog.get().i("found locked carrier ids[%s]", carrierIds.toString());
            if (EsimActivation.supportLockToMultipleCarriers()) {
              // With multi-carrier locking, every id of the matched mapping is added. The same id
              // can appear more than once when several restricted carriers hit one mapping.
              lockedCarrierId.addAll((Collection) carrierIds);
            } else {
              lockedCarrierId.add(carrierIdMapping.carrierId);
            }
          }
        }
      }
      if (lockedCarrierId.isEmpty()) {
        EuiccLog.get().i("lockCarrierIds is empty");
        // Restriction rules were present but matched no mapping. The 0 sentinel keeps the list
        // non-empty while still failing contains(-1) in every caller.
        lockedCarrierId.add(0);
      }
      EuiccLog.get().i("supported CarrierIds[%s]", lockedCarrierId.toString());
      return lockedCarrierId;
    }
  }

  public static boolean transferProfileNeedsWifi(ProfileTransferData profileTransferData) {
    // Types 8, 3 and 11 need Wi-Fi. Non-null data must carry profileTransferMetaData.
    return (profileTransferData != null
            && ((profileTransferData.profileTransferMetaData.transferType == 8)
                || (profileTransferData.profileTransferMetaData.transferType == 3)
                || (profileTransferData.profileTransferMetaData.transferType == 11)));
  }

  /** Returns whether any of the transfer requests needs a Wi-Fi connection. */
  public static boolean transferRequestsNeedWifi(Collection requestList) {
    boolean result = false;
    if (requestList != null) {
      for (ProfileTransferRequest request : (Collection<ProfileTransferRequest>) requestList) {
        // Type 6 also needs Wi-Fi when the credential-hold flag is on. Requests must be non-null.
        if (transferProfileNeedsWifi(request.mProfileTransferData)
            || (EsimActivation.INSTANCE.get().holdV8TransferBlockingUpdateUntilCredential()
                && getTransferTypeFromTransferRequest(request) == 6)) {
          return true;
        }
      }
    }
    return result;
  }
}
