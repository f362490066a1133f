/*
 * Runs a Phenotype flag sync as a background sidecar task and reports the outcome as a sidecar
 * state. doInBackground reads caller details from the argument bundle and gives up early in one
 * offline case. Otherwise it records whether eSIM transfer is available through GMS Core, then
 * registers a sync. The sync callback commits the returned snapshot, polls until flags read as
 * available, logs a server event and releases a one-shot latch. The background thread waits on
 * that latch up to a configured timeout and returns the shared syncSuccess flag, which
 * onPostExecute turns into SUCCESS or ERROR.
 */
package com.android.euicc.sidecar;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.common.util.concurrent.FutureCallback;

import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import googledata.experiments.mobile.euicc.features.EsimTimeout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PhenotypeSyncSidecarLogic extends AsyncTaskSidecarLogic
    implements AbstractPhenotypeSyncSidecar {

  /**
   * Static, so its value is shared by every instance and written by whichever callback runs last;
   * doInBackground reads it only after the latch is released.
   */
  public static boolean syncSuccess;

  /**
   * Count of one: either callback releases the waiting background thread once, so each instance
   * supports a single sync.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  public PhenotypeSyncSidecarLogic(Context context, boolean isPrimaryAsyncTask) {
    super(context, isPrimaryAsyncTask);
  }

  @Override
  public final Object doInBackground(Object params) {
    EuiccLog.get().i("doInBackground call registerSync");

    // Captured before any waiting, so the reported durations include the GMS Core transfer check
    // as well as the sync itself.
    final long elapsedRealtime = SystemClock.elapsedRealtime();
    Bundle bundle = getArgs();
    final String callerName = bundle.getString("caller_name");
    final String rootSmdsBeforeSync =
        bundle.getString("root_smds_before_sync");
    // Bundle.getBoolean yields false when the key is absent, so a missing argument is logged as
    // not available.
    final Boolean isPhenotypeAvailable =
        bundle.getBoolean("is_phenotype_available");
    final EuiccApplication application = EuiccApplication.sInstance;

    // Returns false at once only when the default network check fails and
    // isProvisioningProfileFound is true; other offline cases still attempt the sync.
    if (!AppSearchEnvironmentFactory.isDefaultNetworkAvailable(application)
        && GenericDocumentToPlatformConverter$ApiHelperForB.isProvisioningProfileFound(
            application)) {
      return false;
    }

    try {
      // check if transfer is possible or not through GMSCore.
      boolean isEsimTransferAvailable =
          (Boolean) FocusRingDrawable_IA.await(
              new InternalEsimTransferClient(application).isEsimTransferAvailable(2),
              EsimTimeout.waitForGmsApiTimeoutMillis(), TimeUnit.MILLISECONDS);
      EuiccLog.get()
          .i(
              _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(isEsimTransferAvailable,
              "Sync 3 the flag-supportXosTransferFromGmscore: "));
      EuiccPrefs.setXosTransferAvailabilityInGmsCore(isEsimTransferAvailable);
    } catch (Exception e) {
      // A failure other than interruption is only logged: the stored preference keeps its earlier
      // value and the sync still proceeds.
      EuiccLog.get().e("Failed to get the result from EsimTransfer#isEsimTransferAvailable", e);
      if (e instanceof InterruptedException) {
        // Restore interrupted state...
        Thread.currentThread().interrupt();
        return false;
      }
    }

    EuiccPhenotypeUtil.registerSync(
        application,
        new FutureCallback<Configurations>() {
          @Override
          public void onSuccess(Configurations config) {
            final int SNAPSHOT_COMMIT_RETRY = 3;
            final long SNAPSHOT_COMMIT_RETRY_INTERVAL_MS = 1000L;

            long elapsedTimeMs = GlobalSearchSessionImpl$ApiHelperForT.getDuration(elapsedRealtime);

            EuiccLog.get()
                .i(
                    "Phenotype sync is completed in %d ms, config is null: %b",
                    elapsedTimeMs, config == null);

            if (config != null) {
              Context context = application;
              PhenotypeClient phenotypeClient = new PhenotypeClient(application);
              // Commits the snapshot token, then invalidates the cached content for the package's
              // provider URI so later flag reads see the new configuration rather than stale
              // values.
              phenotypeClient.commitToConfiguration(config.snapshotToken_);
              ConfigurationContentLoader.invalidateCache(
                  PhenotypeConstants.getContentProviderUri(
                      EuiccPhenotypeUtil.getEuiccPhenotypePackageName(context)));

              // Wait until the committed configuration becomes readable before proceeding.
              int count = SNAPSHOT_COMMIT_RETRY;
              try {
                // Polls up to three times, one second apart. If flags never read as available,
                // count goes 3, 2, 1, 0 and the loop ends after three sleeps, logging attempts 0,
                // 1 and 2. If they become available after the first sleep, it stops after one.
                do {
                  EuiccLog.get()
                      .i("Retrying for Phenotype commit No. " + (SNAPSHOT_COMMIT_RETRY - count));
                  Thread.sleep(SNAPSHOT_COMMIT_RETRY_INTERVAL_MS);
                } while (!EsimPhenotype.isAvailable() && --count > 0);
              } catch (InterruptedException e) {
                EuiccLog.get()
                    .e("Cannot access flags after commit and invalidate: " + e.getMessage());
              }
            }

            // A non-null configuration counts as success even if the polling loop above ran out of
            // attempts or was interrupted.
            syncSuccess = (config != null);

            ServerLog.get()
                .logPhenotypeSync(
                    elapsedTimeMs,
                    syncSuccess ? "SUCCESS" : "FAIL",
                    callerName,
                    isPhenotypeAvailable,
                    rootSmdsBeforeSync,
                    AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .getRootSmdsAddress(),
                    syncSuccess ? "Sync success" : "Commit configurations is null");

            // Released last, after the result flag and server log are written, so the waiting
            // thread reads the final value.
            latch.countDown();
          }

          @Override
          public void onFailure(Throwable t) {
            syncSuccess = false;
            EuiccLog.get().e("Failed to registerSync");
            long elapsedTimeMs = GlobalSearchSessionImpl$ApiHelperForT.getDuration(elapsedRealtime);

            ServerLog.get()
                .logPhenotypeSync(
                    elapsedTimeMs,
                    "FAIL",
                    callerName,
                    isPhenotypeAvailable,
                    rootSmdsBeforeSync,
                    AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                        .getRootSmdsAddress(),
                    t.getMessage());

            latch.countDown();
          }
        });

    // The wait limit is the Phenotype slow-read timeout, not the GMS API timeout used for the
    // transfer check.
    int registrationTimeout =
        EuiccApplication.sInstance.getPhenotypeUtil().getPhenotypeSlowReadTimeoutMillis(application);
    try {
      EuiccLog.get()
          .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining(registrationTimeout, "registerSync latch.await ",
          " ms"));
      // If no callback arrives before the timeout, the sync is reported as failure.
      if (!latch.await(registrationTimeout, TimeUnit.MILLISECONDS)) {
        // A callback that arrives after this still sets the static syncSuccess and logs its own
        // server event.
        return false;
      }

    } catch (InterruptedException e) {
      EuiccLog.get().e("Error waiting for registerSync latch: " + e.getMessage());
      // Restore interrupted state...
      Thread.currentThread().interrupt();
      return false;
    }

    return syncSuccess;
  }

  @Override
  public final void onPostExecute(Object result) {
    EuiccLog.get().i("onPostExecute");
    // The cast holds because every return path of doInBackground yields a Boolean.
    if ((Boolean) result) {
      setState(AbstractSidecar.State.SUCCESS, 0);
    } else {
      setState(AbstractSidecar.State.ERROR, 0);
    }
  }

  @Override
  public final void run() {
    // Passes null because doInBackground takes all its inputs from the argument bundle, not from
    // the params object.
    super.run(null);
  }
}
