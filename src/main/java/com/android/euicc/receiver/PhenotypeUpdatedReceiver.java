/*
 * Pushes remote flag values into platform state whenever a flag-update or SIM slot status
 * broadcast arrives. In test mode the action is only queued to a background job and the method
 * returns. Otherwise, after a configuration commit that runs for every action, a flag update
 * refreshes the country lists, pSIM conversion carriers, profile config, timeouts and carrier info
 * in turn. A slot status change retries the pSIM conversion call once if the last attempt hit
 * IllegalStateException, using a static flag that setPsimConversionSupportedCarriers sets and
 * onReceive clears, and may hand EID change logging to one background thread.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.PhenotypeUpdateService;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimLogging;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Receives updates from the GMS phenotype system. */
public class PhenotypeUpdatedReceiver extends BroadcastReceiver {

  /**
   * Static and single-threaded, so work submitted from different broadcasts runs one task at a
   * time in submission order.
   */
  private static final Executor BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();

  /**
   * Static because each broadcast may get a new receiver object; the flag must survive from the
   * failed attempt to a later slot status broadcast.
   */
  private static boolean isEmbeddedSubscriptionNotReady = false;

  @Override
  public final void onReceive(Context context, Intent intent) {
    EuiccLog.get()
        .i(
            "Intent action: "
                + intent.getAction()
                + " packageName: "
                + intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME"));
    // The early return skips the commit and every refresh below for this broadcast; only the
    // queued job sees the action.
    if (EuiccPrefs.isInTestMode()) {
      EuiccLog.get().i("Received phenotype flag update in test mode, registerSync and commit.");
      String action = intent.getAction();
      EuiccLog.get().i("schedulePhenotypeUpdateService");
      Intent workIntent = new Intent();
      workIntent.putExtra("action", action);
      // 9 is the job id of the enqueued work.
      PhenotypeUpdateService.enqueueWork(context, PhenotypeUpdateService.class, 9, workIntent);
      return;
    }
    // Runs before either action check, so it happens for any action received outside test mode,
    // including ones that match neither branch.
    EuiccPhenotypeUtil.commitToCurrentConfiguration(context);
    if ("com.google.android.gms.phenotype.UPDATE".equals(intent.getAction())) {
      EuiccLog.get()
          .i(
              "EsimPhenotype.isAvailable: "
                  + EsimPhenotype.isAvailable()
                  + " rootSmds: "
                  + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                      .getRootSmdsAddress());
      // These run in order with no shared try block, so an exception that a step does not catch
      // itself stops the steps after it.
      updateGlobalCountryCache();
      setSupportedCountries(context);
      setPsimConversionSupportedCarriers(context);
      ProfileConfigManager.get().loadProfileConfigInfo();
      updateGlobalTimeoutValues();
      CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
      return;
    }
    if ("android.telephony.action.SIM_SLOT_STATUS_CHANGED".equals(intent.getAction())) {
      // Cleared before the retry, so a retry that fails the same way sets it again and waits for
      // the next slot status broadcast.
      if (isEmbeddedSubscriptionNotReady) {
        isEmbeddedSubscriptionNotReady = false;
        setPsimConversionSupportedCarriers(context);
      }
      if (EsimLogging.enableEidChangedLogging()) {
        // goAsync keeps the broadcast alive after onReceive returns; the pending result goes to
        // the task, and the platform expects finish() to be called on it once the work ends.
        PendingResult pendingResult = goAsync();
        // The EID change logging runs off the main thread.
        BACKGROUND_EXECUTOR.execute(
            new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(
                pendingResult, 17));
      }
    }
  }

  /**
   * Stops quietly below Android V, when the feature flag is off or when no manager wrapper exists.
   * On IllegalStateException it sets the retry flag rather than failing, and NoSuchMethodError is
   * logged, not thrown.
   */
  public static void setPsimConversionSupportedCarriers(Context context) {
    if (!BuildCompat.isAtLeastV()) {
      return;
    }
    if (!EsimActivation.enablePsimConversion()) {
      EuiccLog.get().i("pSIM conversion feature is not enabled");
      return;
    }
    EuiccManagerWrapper euiccManagerWrapper = EuiccManagerWrapper.get(context);
    if (euiccManagerWrapper == null) {
      EuiccLog.get().w("EuiccManager is null, cannot set pSIM conversion supported carriers.");
      return;
    }

    List carrierList = RecyclerView$Api35Impl.getOverrideCarrierInfoListForConversion();
    try {
      // The HashSet drops duplicate carriers and any ordering before the set is handed to the
      // platform.
      euiccManagerWrapper.setPsimConversionSupportedCarriers(new HashSet<>(carrierList));
      EuiccLog.get().i("setPsimConversionSupportedCarriers:" + carrierList);
    } catch (NoSuchMethodError ex) {
      EuiccLog.get().e(ex, "setPsimConversionSupportedCarriers:NoSuchMethodError");
    } catch (IllegalStateException ex) {
      EuiccLog.get().i("embedded subscription is not enabled yet.");
      isEmbeddedSubscriptionNotReady = true;
    }
  }

  /**
   * Acts only on Android T and later. The flag lists are copied into ArrayLists so removeIf can
   * drop entries that CarrierInfoStore rejects without changing the lists the flags return.
   */
  public static void setSupportedCountries(Context context) {
    if (BuildCompat.isAtLeastT()) {
      List<String> supportedCountries =
          new ArrayList<>(
              EuiccApplication.sInstance
                  .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                  .getEsimSupportedCountryList());
      supportedCountries.removeIf(CarrierInfoStore::hasIllegalCharacter);
      List<String> unsupportedCountries =
          new ArrayList<>(
              EuiccApplication.sInstance
                  .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                  .getEsimUnsupportedCountryList());
      unsupportedCountries.removeIf(CarrierInfoStore::hasIllegalCharacter);
      EuiccManager euiccManager = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
      if (euiccManager == null) {
        EuiccLog.get().w("EuiccManager is null, cannot set supported countries.");
        return;
      }
      try {
        // If this call throws SecurityException, the unsupported list below is not set for this
        // update.
        euiccManager.setSupportedCountries(supportedCountries);
        euiccManager.setUnsupportedCountries(unsupportedCountries);
      } catch (SecurityException exception) {
        EuiccLog.get().e("Exception: %s", exception.getMessage());
      }
    }
  }

  /**
   * A null list from the flags counts as empty, and empty entries are dropped before joining.
   * Unlike setSupportedCountries, entries are not checked with hasIllegalCharacter here. If the
   * first settings write throws SecurityException, the second key is not written.
   */
  public static void updateGlobalCountryCache() {
    String supportedCountries =
        join(
            Optional.ofNullable(
                    EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getEsimSupportedCountryList())
                .orElse(ImmutableList.of())
                .stream()
                // Filter out empty values
                .filter(country -> !TextUtils.isEmpty(country))
                .collect(ImmutableList.toImmutableList()));
    String unsupportedCountries =
        join(
            Optional.ofNullable(
                    EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getEsimUnsupportedCountryList())
                .orElse(ImmutableList.of())
                .stream()
                // Filter out empty values
                .filter(country -> !TextUtils.isEmpty(country))
                .collect(ImmutableList.toImmutableList()));
    EuiccLog.get().i("Setting EUICC_SUPPORTED_COUNTRIES to %s", supportedCountries);
    EuiccLog.get().i("Setting EUICC_UNSUPPORTED_COUNTRIES to %s", unsupportedCountries);
    try {
      Settings.Global.putString(
          EuiccApplication.sInstance.getContentResolver(),
          "euicc_supported_countries",
          supportedCountries);
      Settings.Global.putString(
          EuiccApplication.sInstance.getContentResolver(),
          "euicc_unsupported_countries",
          unsupportedCountries);
    } catch (SecurityException exception) {
      EuiccLog.get().e(exception, "Failed to store country values to Settings");
    }
  }

  /**
   * A SecurityException is logged and swallowed, so the caller goes on to its next write.
   */
  public static void updateGlobalEuiccTimeoutValues(String globalConstant, long timeoutValue) {
    EuiccLog.get().i("Setting %s to %d", globalConstant, timeoutValue);
    try {
      Settings.Global.putLong(
          EuiccApplication.sInstance.getContentResolver(), globalConstant, timeoutValue);
    } catch (SecurityException exception) {
      EuiccLog.get().e(exception, "Failed to store %s timeout to Settings", globalConstant);
    }
  }

  /**
   * Each key goes through its own try block, so one failed write does not stop the other two.
   */
  public static void updateGlobalTimeoutValues() {
    updateGlobalEuiccTimeoutValues(
        "euicc_factory_reset_timeout_millis",
        EsimTimeout.INSTANCE.get().waitForEuiccFactoryResetTimeoutMillis());
    updateGlobalEuiccTimeoutValues(
        "euicc_switch_slot_timeout_millis",
        AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
            .waitAfterSwitchTimeoutMillis());
    updateGlobalEuiccTimeoutValues(
        "enable_multi_slot_timeout_millis",
        EsimTimeout.waitForEnablingMultiSimsTimeoutMillis());
  }

  /**
   * Used for both country strings so the two settings values share one format.
   */
  private static String join(List<String> strings) {
    return GlobalSearchSessionImpl$ApiHelperForT.join$ar$ds(strings);
  }

}
