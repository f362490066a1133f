/*
 * Gathers the static logic that companion onboarding builds on: stacked feature gates, per-profile
 * eligibility checks, filling in target-device info, looking up a Google account email, and
 * converting between provisioning models and legacy transfer models. The gates are layered, since
 * cloud onboarding needs fast switch, and fast switch needs migration plus an allowed device. The
 * eligibility and counting methods call these gates again for each profile. Email lookup runs a
 * fixed chain of sources, and the async variant pushes it onto one shared single-thread executor.
 * The converters build new objects and leave their inputs unchanged.
 */
package com.android.euicc.fastswitchonboarding;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.view.ViewCompat$Api28Impl;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;

import com.android.euicc.EuiccApplication;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.gms.backup.BackupAccountManagerServiceClient;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.DeviceInfo$Builder;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningMetaData$Builder;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Objects;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Helper for Fast Switch Onboarding LPA */
public final class FastSwitchOnboardingLpaHelper {

  /**
   * Shared by every async email lookup, so lookups run one at a time in the order they were
   * submitted; this class never shuts it down.
   */
  private static final ExecutorService BACKGROUND_EXECUTOR =
      Executors.newSingleThreadExecutor();

  /**
   * Fills in target-side {@link DeviceInfo} on a {@link ProfileProvisioningData}.
   *
   * <p>Queries the local eSIM logical slot without any account prerequisite.
   */
  public static ProfileProvisioningData applyCompanionTargetFields(ProfileProvisioningData source) {
    EuiccApplication app = EuiccApplication.sInstance;
    // A slot of -1 means no active eUICC slot was found, and the IMEI read below is then skipped.
    int esimLogicalSlot = app.getUiccSlotsManager().getFirstActiveEuiccLogicalSlotId();

    // IMEI is best-effort and may be empty.
    String imei = "";
    TelephonyManager tm = app.getSystemService(TelephonyManager.class);
    if (tm != null && esimLogicalSlot != -1) {
      try {
        // readIMEI replaces the empty default only when it is non-null, so imei is never null.
        String readIMEI = tm.getImei(esimLogicalSlot);
        if (readIMEI != null) imei = readIMEI;
      } catch (SecurityException | IllegalArgumentException e) {
        EuiccLog.get().w("Failed to read target eSIM IMEI (esimLogicalSlotId=%d): %s",
            esimLogicalSlot, e.getMessage());
      }
    }
    if (TextUtils.isEmpty(imei)) {
      // Logged for diagnosis only; an empty IMEI does not block the flow.
      EuiccLog.get().w("Target eSIM IMEI is empty (esimLogicalSlotId=%d)", esimLogicalSlot);
    }
    String vendor = Objects.requireNonNullElse(Build.MANUFACTURER, "");
    String model = Objects.requireNonNullElse(Build.MODEL, "");
    // Null build fields become empty strings but keep their separators. Example: release R, id I,
    // incremental N give "R/I/N", and all three null give "//".
    String swVersion =
        Objects.requireNonNullElse(Build.VERSION.RELEASE, "") + "/"
            + Objects.requireNonNullElse(Build.ID, "") + "/"
            + Objects.requireNonNullElse(Build.VERSION.INCREMENTAL, "");
    String friendlyName = null;
    if (app.getContentResolver() != null) {
      friendlyName = Settings.Global.getString(app.getContentResolver(), "device_name");
    }
    // A missing resolver or an empty "device_name" setting makes the model serve as the friendly
    // name.
    if (TextUtils.isEmpty(friendlyName)) {
      friendlyName = model;
    }

    int deviceType = 1;

    EuiccLog.get().i(
        "slotId=%d, imei=%s, vendor=%s, model=%s, swVersion=%s, deviceType=%d, friendlyName=%s",
        esimLogicalSlot, ViewCompat$Api28Impl.s(imei), vendor, model, swVersion,
        deviceType, ViewCompat$Api28Impl.s(friendlyName));
    DeviceInfo$Builder targetBuilder = new DeviceInfo$Builder();
    targetBuilder.targetDeviceImei = imei;
    targetBuilder.setTargetDeviceVendor$ar$ds(vendor);
    targetBuilder.setTargetDeviceModel$ar$ds(model);
    targetBuilder.setTargetDeviceSwVersion$ar$ds(swVersion);
    targetBuilder.targetDeviceType = deviceType;
    targetBuilder.setTargetDeviceFriendlyName$ar$ds(friendlyName);
    // Built first as its own object, then copied field by field into the merged builder below.
    DeviceInfo targetDeviceInfo = targetBuilder.build();

    // Merge target fields into source device info so the source-side fields are preserved.
    DeviceInfo$Builder deviceInfoBuilder = source.deviceInfo != null
        ? new DeviceInfo$Builder(source.deviceInfo)
        : new DeviceInfo$Builder();
    // Only the six target fields are overwritten; every other field already on the source device
    // info is kept.
    deviceInfoBuilder.targetDeviceImei = targetDeviceInfo.targetDeviceImei;
    deviceInfoBuilder.setTargetDeviceVendor$ar$ds(targetDeviceInfo.targetDeviceVendor);
    deviceInfoBuilder.setTargetDeviceModel$ar$ds(targetDeviceInfo.targetDeviceModel);
    deviceInfoBuilder.setTargetDeviceSwVersion$ar$ds(targetDeviceInfo.targetDeviceSwVersion);
    deviceInfoBuilder.targetDeviceType = targetDeviceInfo.targetDeviceType;
    deviceInfoBuilder.setTargetDeviceFriendlyName$ar$ds(targetDeviceInfo.targetDeviceFriendlyName);

    ProfileProvisioningMetaData inputMetaData = source.profileProvisioningMetaData;
    ProfileProvisioningMetaData$Builder metaBuilder = inputMetaData != null
        ? new ProfileProvisioningMetaData$Builder(inputMetaData)
        : new ProfileProvisioningMetaData$Builder();

    // Mode and role are forced to fixed values no matter what the input metadata held. Mode 12 is
    // one of the modes isProfileEligibleForCompanion accepts.
    int provisioningMode = 12;
    metaBuilder.provisioningMode = provisioningMode;

    int profileRole = 2;
    metaBuilder.profileRole = profileRole;

    // -1 is used only for the log line when the source has no profileInfo.
    int carrierId = -1;
    if (source.profileInfo != null) {
      carrierId = source.profileInfo.carrierId;
    }
    EuiccLog.get().i("carrierId=%d, mode=%d, role=%d", carrierId, provisioningMode, profileRole);

    // Returns a new object; profileInfo, uuid and xosSessionId pass through unchanged from the
    // source.
    return new ProfileProvisioningData(
        deviceInfoBuilder.build(), source.profileInfo, metaBuilder.build(),
        source.uuid, source.xosSessionId);
  }

  public static boolean isFastSwitchCompanionOnboardingEnabled() {
    ReportFragment$LifecycleCallbacks$Companion activationFlags =
        EuiccApplication.sInstance.getActivationFlags();
    boolean fastSwitchEnabled = activationFlags.enableFastSwitchCompanionOnboardingLpa();
    boolean migrationEnabled = activationFlags.enableLpaEsimProvisioningMigration();
    boolean deviceAllowed =
        com.android.euicc.util.DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature();
    // All three conditions must hold. The flags are read fresh on each call, and each disabled
    // check logs one line.
    boolean enabled = fastSwitchEnabled && migrationEnabled && deviceAllowed;
    if (!enabled) {
      EuiccLog.get().i("Fast Switch Companion Onboarding disabled: enableFastSwitchCompanionOnboardingLpa=%b, enableLpaEsimProvisioningMigration=%b, deviceAllowed=%b", fastSwitchEnabled, migrationEnabled, deviceAllowed);
    }
    return enabled;
  }

  /**
   * Whether eSIM provisioning migration is enabled: requires enableLpaEsimProvisioningMigration
   * and an allowed device.
   */
  public static boolean isEsimProvisioningMigrationEnabled() {
    boolean migrationEnabled =
        EuiccApplication.sInstance.getActivationFlags().enableLpaEsimProvisioningMigration();
    boolean deviceAllowed =
        com.android.euicc.util.DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature();
    boolean enabled = migrationEnabled && deviceAllowed;
    if (!enabled) {
      EuiccLog.get().i("eSIM Provisioning Migration disabled: enableLpaEsimProvisioningMigration=%b, deviceAllowed=%b",
          migrationEnabled,
          deviceAllowed);
    }
    return enabled;
  }

  public static boolean isCompanionCloudOnboardingEnabled() {
    // Cloud onboarding needs the full fast-switch gate first, so four conditions in all.
    if (!isFastSwitchCompanionOnboardingEnabled()) {
      return false;
    }
    boolean enabled =
        EuiccApplication.sInstance.getActivationFlags().enableCompanionCloudOnboardingLpa();
    if (!enabled) {
      EuiccLog.get().i("Companion Cloud Onboarding disabled: enableCompanionCloudOnboardingLpa=false");
    }
    return enabled;
  }

  /**
   * Returns the number of profiles in {@code provisioningData} that are eligible for companion
   * onboarding, or 0 when the feature is disabled or there are no profiles.
   */
  public static int getCompanionEligibleCount(
      SubscriptionsProvisioningData provisioningData) {
    // Checks run in this order: feature gate, null data, empty list. Each returns 0 before any
    // per-profile work.
    if (!isFastSwitchCompanionOnboardingEnabled()) {
      return 0;
    }
    if (provisioningData == null) {
      EuiccLog.get().i("Skipped: provisioningData is null");
      return 0;
    }
    List<ProfileProvisioningData> profiles = provisioningData.profileProvisioningDataList;
    // The list itself is assumed non-null here.
    if (profiles.isEmpty()) {
      EuiccLog.get().i("No profiles in SubscriptionsProvisioningData");
      return 0;
    }

    // Each profile goes through isProfileEligibleForCompanion, which checks the feature flags
    // again per element.
    ImmutableList<ProfileProvisioningData> eligibleList =
        profiles.stream()
            .filter(profile -> isProfileEligibleForCompanion(profile))
            .collect(ImmutableList.toImmutableList());
    EuiccLog.get().i(
        "eligible=%d, total=%d",
        eligibleList.size(), profiles.size());
    return eligibleList.size();
  }

  /**
   * Whether one server profile is eligible for companion onboarding.
   */
  public static boolean isProfileEligibleForCompanion(
      ProfileProvisioningData pd) {
    if (!isFastSwitchCompanionOnboardingEnabled()) {
      return false;
    }
    // Any one missing piece rejects the profile before the hide list or the allowlist is looked
    // at.
    if (pd == null || pd.profileInfo == null || pd.profileProvisioningMetaData == null) {
      EuiccLog.get().w("Rejected: missing profile or metadata");
      return false;
    }

    ProfileInfo profileInfo = pd.profileInfo;
    List hideList = EsimActivation.hideCarriersProfilesList().element_;
    Integer carrierId = profileInfo.carrierId;

    // Check hide list first
    if (hideList.contains(carrierId)) {
      EuiccLog.get().i("Rejected: carrierId=%d is in hideCarriersProfilesList", carrierId);
      return false;
    }

    // Test mode bypasses the supported carrier allowlist.
    if (!EuiccPrefs.isInTestMode() && !EuiccApplication.sInstance.getActivationFlags()
        .getFastSwitchCompanionSupportedCarrierIdsLpa().contains(carrierId)) {
      EuiccLog.get().i("Rejected: carrierId=%d not in supported carrier allowlist", carrierId);
      return false;
    }

    ProfileProvisioningMetaData metaData = pd.profileProvisioningMetaData;
    int provisioningMode = metaData.provisioningMode;
    // Mode 10 needs the extra cloud flag on top of the fast-switch gate that has already passed.
    if (provisioningMode == 10 && !isCompanionCloudOnboardingEnabled()) {
      EuiccLog.get().i("Rejected: carrierId=%d, cloud companion onboarding disabled", carrierId);
      return false;
    }

    int profileRole = metaData.profileRole;
    int failureType = metaData.provisioningFailureType;

    // Role 1 is always accepted; role 0 only in mode 10.
    boolean roleAllowed = profileRole == 1 || (provisioningMode == 10 && profileRole == 0);
    // Examples: mode 10, role 0, failure 0 is accepted; mode 2, role 0 is rejected; mode 12, role
    // 1, failureType 7 is rejected.
    boolean modeAllowed = provisioningMode == 12 || provisioningMode == 2
        || provisioningMode == 6 || provisioningMode == 10;

    if (!modeAllowed || !roleAllowed || failureType != 0) {
        EuiccLog.get().i("Rejected: carrierId=%d, provisioningMode=%d, profileRole=%d, failureType=%d", carrierId, provisioningMode, profileRole, failureType);
        return false;
    }

    EuiccLog.get()
        .i(
            "Accepted: carrierId=%d, provisioningMode=%d, profileRole=%d",
            carrierId, provisioningMode, profileRole);
    return true;
  }

  /**
   * Resolves the default backup account email on a background thread, handing along a
   * main-looper handler for delivering the result to {@code callback}. If the application
   * context is null, the callback gets an empty string right away.
   */
  public static void getDefaultBackupAccountEmailAsync(
      Context context, FastSwitchOnboardingLpaHelper$AccountEmailCallback callback) {
    Context appContext = context.getApplicationContext();
    // In this case the callback runs at once on the caller's thread, not through the main looper.
    if (appContext == null) {
      callback.onAccountEmailResolved("");
      return;
    }
    // The handler is bound to the main looper up front, so a result produced on the executor
    // thread can be posted back to the main thread.
    Handler callbackHandler = new Handler(Looper.getMainLooper());
    BACKGROUND_EXECUTOR.execute(
        new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(
            appContext, callbackHandler, callback, 7, (short[]) null));
  }

  /**
   * Resolves the Google account email to use, in order: the intent's account extra, the GMS
   * accounts ContentProvider, the GMS Core backup account (skipped on the main thread), then the
   * first {@code com.google} account in AccountManager. Returns an empty string if none is found.
   */
  public static String resolveMatchedGoogleAccountEmail(
      Context context,
      Intent intent) {
    // An intent extra that is present but empty falls through to the provider lookup.
    if (intent != null && intent.hasExtra("extra_account_name")) {
      String intentEmail = intent.getStringExtra("extra_account_name");
      if (!TextUtils.isEmpty(intentEmail)) {
        EuiccLog.get().i("resolved Google account from intent extra: hasAccount=true");
        return intentEmail.trim();
      }
    }

    // With no context, the application singleton stands in; any failure in the query below is
    // logged and lookup moves on to the next source.
    Context resolverContext = (context != null) ? context.getApplicationContext() : EuiccApplication.sInstance;

    // 1) Google accounts from the GMS accounts ContentProvider.
    String providerEmail = null;
    if (resolverContext != null) {
      try {
        ContentResolver resolver = resolverContext.getContentResolver();
        if (resolver != null) {
          Bundle extras = new Bundle();
          extras.putString("callingActivity", resolverContext.getPackageName());
          Bundle result = resolver.call(
              Uri.parse("content://com.google.android.gms.auth.accounts"),
              "get_accounts",
              "com.google",
              extras);

          if (result != null) {
            // The class loader is set before the array is read so the Account parcelables can be
            // unpacked.
            result.setClassLoader(resolverContext.getClassLoader());
            Parcelable[] accountsParcels = result.getParcelableArray("accounts");
            if (accountsParcels != null && accountsParcels.length > 0) {
              // The first Account with a non-empty name wins; other parcelable types are skipped.
              for (Parcelable p : accountsParcels) {
                if (p instanceof Account) {
                  Account account = (Account) p;
                  if (!TextUtils.isEmpty(account.name)) {
                    EuiccLog.get().i("Resolved Google account from GMS accounts ContentProvider");
                    providerEmail = account.name.trim();
                    break;
                  }
                }
              }
            }
          }
        }
      } catch (Exception e) {
        EuiccLog.get().w("Failed to query GMS accounts ContentProvider: %s", e.getMessage());
      }
    }
    if (!TextUtils.isEmpty(providerEmail)) {
      EuiccLog.get().i("resolved Google account from GMS ContentProvider: hasAccount=true");
      return providerEmail.trim();
    }

    // 2) Signed-in backup account from GMS Core. This is a blocking Binder IPC, so it is
    //    skipped on the main UI thread.
    String backupEmail = null;
    // On the main thread this source is skipped entirely and the AccountManager fallback is tried
    // next.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      EuiccLog.get()
          .w("getDefaultBackupAccountEmail called on main UI thread; skipping blocking Binder IPC");
    } else {
      Context appCtx = (context != null) ? context.getApplicationContext() : EuiccApplication.sInstance;
      if (appCtx != null) {
        try {
          Account backupAccount = BackupAccountManagerServiceClient.getBackupAccount(appCtx);
          if (backupAccount != null && !TextUtils.isEmpty(backupAccount.name)) {
            EuiccLog.get().i("Resolved default BR account from GMS Core: hasAccount=true");
            backupEmail = backupAccount.name.trim();
          }
        } catch (Exception e) {
          EuiccLog.get().w("Failed to query default BR account from GMS Core: %s", e.getMessage());
        }
      }
    }
    if (!TextUtils.isEmpty(backupEmail)) {
      EuiccLog.get().i("resolved Google account from backup account: hasAccount=true");
      return backupEmail.trim();
    }

    // Unlike the earlier steps, this uses the given context itself rather than its application
    // context.
    Context manager = (context != null) ? context : EuiccApplication.sInstance;

    // 3) Fallback: first Google account via AccountManager.
    if (manager != null) {
      try {
        AccountManager am = AccountManager.get(manager);
        if (am != null) {
          Account[] accounts = am.getAccountsByType("com.google");
          // Only the first account is examined; if its name is empty, later accounts are not
          // tried.
          if (accounts != null && accounts.length > 0 && !TextUtils.isEmpty(accounts[0].name)) {
            EuiccLog.get().i("resolved Google account from AccountManager: hasAccount=true");
            return accounts[0].name.trim();
          }
        }
      } catch (SecurityException | IllegalStateException e) {
        EuiccLog.get().w("Failed to query AccountManager: %s", e.getMessage());
      }
    }

    EuiccLog.get().i("no authenticated Google account found on device: hasAccount=false");
    // Callers get an empty string, never null, when no source yields a name.
    return "";
  }

  /**
   * Resolves the Settings session type.
   *
   * @param cloudDesired whether CLOUD was requested
   * @return 4 when cloud is desired AND cloud companion onboarding is enabled; otherwise 1.
   */
  public static int resolveSettingsSessionType(boolean cloudDesired) {
    // Example: cloudDesired true with cloud onboarding disabled gives 1, and cloudDesired false
    // gives 1 without checking any flag.
    int sessionType =
        (cloudDesired && isCompanionCloudOnboardingEnabled())
            ? 4
            : 1;
    EuiccLog.get().i("cloudDesired=%b, resolvedSessionType=%d", cloudDesired, sessionType);
    return sessionType;
  }

  /**
   * Converts server provisioning data (including profile metadata) into legacy
   * {@link ProfileTransferData}. Returns null if {@code data} is null.
   */
  public static ProfileTransferData toLegacyProfileTransferData(ProfileProvisioningData data) {
    ProfileTransferData result = null;
    if (data != null) {
      ProfileProvisioningMetaData metadata = data.profileProvisioningMetaData;
      // Null metadata yields null legacy metadata, but a ProfileTransferData is still built for
      // the profile.
      ProfileTransferMetaData legacyMetaData =
          metadata != null
              ? new ProfileTransferMetaData(
                  metadata.provisioningMode,
                  metadata.profileActivationCode,
                  metadata.provisioningFailureType,
                  metadata.provisioningFailureReason,
                  metadata.esFqdn,
                  metadata.activationCodeExpiryTimeMillis,
                  metadata.carrierApp,
                  metadata.token,
                  metadata.tokenExpiryTimeMillis,
                  metadata.carrierContactNumber,
                  metadata.carrierContactUrl,
                  metadata.retry511Limit,
                  metadata.errorText,
                  metadata.isDelayedDownload,
                  metadata.userInput,
                  metadata.userAccepted,
                  metadata.smdpFqdn,
                  metadata.errorCode,
                  metadata.carrierInfo,
                  metadata.pushTokenForDelayedProvisioning,
                  0)
              : null;
      result =
          new ProfileTransferData(
              data.deviceInfo, data.profileInfo, legacyMetaData, data.uuid, data.xosSessionId);
    }
    return result;
  }

  /**
   * Converts a {@link SubscriptionsProvisioningData} into the legacy {@link ProfilesTransferData}.
   *
   * <p>Returns null if {@code data} is null.
   */
  public static ProfilesTransferData toLegacyProfilesTransferData(
      SubscriptionsProvisioningData data) {
    ProfilesTransferData result = null;
    if (data != null) {
      List<ProfileProvisioningData> ppdList = data.profileProvisioningDataList;
      // toLegacyProfileTransferData returns null only for a null entry, so null list entries are
      // dropped. Example: three inputs with one null log converted=2, input=3.
      ImmutableList<ProfileTransferData> converted =
          ppdList.stream()
              .map(FastSwitchOnboardingLpaHelper::toLegacyProfileTransferData)
              .filter(Objects::nonNull)
              .collect(ImmutableList.toImmutableList());
      EuiccLog.get()
          .i(
              "converted=%d, input=%d",
              converted.size(), ppdList.size());
      result =
          new ProfilesTransferData(data.lastUpdateTimeMillis, converted);
    }
    return result;
  }

  /**
   * Converts the legacy {@link ProfilesTransferData} into {@link SubscriptionsProvisioningData}.
   */
  public static SubscriptionsProvisioningData fromLegacyProfilesTransferData(ProfilesTransferData legacy) {
    // legacy must be non-null; a null list inside it yields an empty result list.
    List profileTransferDataList = legacy.profileTransferDataList;

    ImmutableList profileProvisioningDataList = profileTransferDataList == null ?
        ImmutableList.of() :
        (ImmutableList) profileTransferDataList.stream()
            .map(new CarrierInfoStore$$ExternalSyntheticLambda0(8))
            .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(4))
            .collect(ImmutableList.toImmutableList());

    // The last-update timestamp carries over unchanged from the legacy object.
    return new SubscriptionsProvisioningData(legacy.lastUpdateTimeMillis, profileProvisioningDataList);
  }
}
