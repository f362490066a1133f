/*
 * Completes a Phenotype registration sync and releases the thread waiting on the shared latch. On
 * success with a non-null configuration it commits the snapshot token, drops the cached flag
 * content for the eUICC Phenotype package, and polls until flags report available. Both outcomes
 * log a sync record that compares the root SM-DS address captured before the sync with the one
 * read afterwards. Each path counts the latch down exactly once, as its last step.
 */
package com.android.euicc.service;

import android.content.Context;

import androidx.core.view.WindowInsetsCompat$TypeImpl34;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.util.EsimMetricsUtil;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;

import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import java.util.concurrent.CountDownLatch;

/**
 * Callback of {@link
 * com.android.euicc.util.EuiccPhenotypeUtil#registerSync} after Phenotype registration.
 */
final class PhenotypeSyncCallback implements FutureCallback<Configurations> {
  /**
   * Elapsed-realtime start of the sync; the duration logged in both outcomes is measured from it.
   */
  final long startTimeMs;
  final EuiccApplication euiccApp;
  final String rootSmdsAddressBeforeSync;
  final CountDownLatch latch;

  public PhenotypeSyncCallback(
      long startTimeMs,
      EuiccApplication euiccApp,
      String rootSmdsAddressBeforeSync,
      CountDownLatch latch) {
    this.startTimeMs = startTimeMs;
    this.euiccApp = euiccApp;
    this.rootSmdsAddressBeforeSync = rootSmdsAddressBeforeSync;
    this.latch = latch;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    EuiccLog.get().e("Failed to registerSync");
    ServerLog.get().logPhenotypeSync(
        EsimMetricsUtil.getDuration(startTimeMs),
        "FAIL",
        "PROFILE_DS",
        /* isSimplePhenotype= */ false,
        rootSmdsAddressBeforeSync,
        WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().getRootSmdsAddress(),
        throwable.getMessage());
    // Must run on failure too, or the waiting task would block until its own timeout.
    latch.countDown();
  }

  @Override
  public final void onSuccess(Configurations configurations) {
    long syncDurationMs = EsimMetricsUtil.getDuration(startTimeMs);
    EuiccLog.get().i("Phenotype sync is completed in %d ms, config is null: %b", syncDurationMs,
            configurations == null);
    // A null configuration skips the commit and polling but is still logged as a success, with a
    // different message.
    if (configurations != null) {
      Context context = euiccApp.getApplicationContext();
      PhenotypeClient phenotypeClient = new PhenotypeClient(context);
      phenotypeClient.commitToConfiguration(configurations.snapshotToken_);
      // Cached flag values are dropped so the next read sees the committed configuration.
      ConfigurationContentLoader.invalidateCache(
          PhenotypeConstants.getContentProviderUri(
              EuiccPhenotypeUtil.getEuiccPhenotypePackageName(euiccApp.getApplicationContext())));

      try {
        // Polls at most three times: if flags never become available, maxRetries goes 3, 2, 1, 0,
        // logging No. 0, 1 and 2 with a one-second sleep each, about three seconds in all. The
        // first availability check happens only after one sleep.
        int maxRetries = 3;
        do {
          EuiccLog.get().i("Retrying for Phenotype commit No. " + (3 - maxRetries));
          Thread.sleep(1000);
        } while (!EsimPhenotype.isAvailable() && --maxRetries > 0);
      } catch (InterruptedException e) {
        EuiccLog.get().e("Cannot access flags after commit: " + e.getMessage());
      }
    }
    ServerLog.get().logPhenotypeSync(
        syncDurationMs,
        "SUCCESS",
        "PROFILE_DS",
        /* isSimplePhenotype= */ false,
        rootSmdsAddressBeforeSync,
        WindowInsetsCompat$TypeImpl34.get$ar$class_merging$5e598765_0().getRootSmdsAddress(),
        configurations != null ? "Sync success" : "Commit configurations is null");
    latch.countDown();
  }
}
