/*
 * Finishes a Phenotype sync started elsewhere. When the sync returns a non-null result, it commits
 * the returned snapshot token, clears the cached flag data and polls until the eSIM flags read as
 * available. On a null result or a failure it records the sync as failed. Every path writes the
 * shared static PhenotypeSyncSidecarLogic.syncSuccess, sends one server log entry, and counts down
 * the sidecar's latch once so a waiting thread can go on.
 */
package com.android.euicc.sidecar;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;

final class PhenotypeSyncCallback implements FutureCallback {

    final PhenotypeSyncSidecarLogic sidecar;
    /**
     * Both callbacks subtract this from SystemClock.elapsedRealtime(), so it must come from that
     * same clock for the logged duration to make sense.
     */
    final long startTimeMs;
    final Context context;
    final String caller;
    final Boolean isPhenotypeAvailable;
    /**
     * Logged beside the current EsimActivation address list, so the server log shows whether the
     * sync changed the root SM-DS addresses.
     */
    final String rootSmdsAddressBeforeSync;

    public PhenotypeSyncCallback(PhenotypeSyncSidecarLogic sidecar,
                          long startTimeMs,
                          Context context,
                          String caller,
                          Boolean isPhenotypeAvailable,
                          String rootSmdsAddressBeforeSync) {
        this.sidecar = sidecar;
        this.startTimeMs = startTimeMs;
        this.context = context;
        this.caller = caller;
        this.isPhenotypeAvailable = isPhenotypeAvailable;
        this.rootSmdsAddressBeforeSync = rootSmdsAddressBeforeSync;
    }

    @Override
    public void onSuccess(Object configurations) {
        long durationMs = SystemClock.elapsedRealtime() - startTimeMs;
        EuiccLog.get().i("Phenotype sync is completed in %d ms, config is null: %b",
            durationMs,
            (configurations == null));
        int retry = 3;
        if (configurations != null) {
            PhenotypeClient phenotype = Phenotype.getInstance(context);
            // Makes the fetched snapshot the active configuration. The cast assumes the future
            // completes with a Configurations instance.
            phenotype.commitToConfiguration(((Configurations)configurations).snapshotToken_);
            Uri phenotypeUri = PhenotypeConstants.getContentProviderUri(
                "com.google.android.euicc#com.google.android.euicc");
            // Drops the cached flag values for this provider URI, so later flag reads see the
            // committed snapshot.
            ConfigurationContentLoader.invalidateCache(phenotypeUri);
            try {
                // Polls at most three times, one second apart. retry goes 3, 2, 1, 0 while the log
                // shows attempts 0, 1 and 2, and the loop stops early once
                // EsimPhenotype.isAvailable() is true. So this callback can block for about three
                // seconds.
                while (true) {
                    EuiccLog.get().i("Retrying for Phenotype commit No. " + (3 - retry));
                    Thread.sleep(1000);
                    if (EsimPhenotype.isAvailable() || (--retry <= 0)) {
                        break;
                    }
                }
            } catch (InterruptedException e) {
                EuiccLog.get().e(
                        "Cannot access flags after commit and invalidate: " + e.getMessage());
            }
            PhenotypeSyncSidecarLogic.syncSuccess = true;
        } else {
            PhenotypeSyncSidecarLogic.syncSuccess = false;
        }
        ServerLog.get().logPhenotypeSync(
            durationMs,
            PhenotypeSyncSidecarLogic.syncSuccess ? "SUCCESS" : "FAIL",
            caller,
            isPhenotypeAvailable,
            rootSmdsAddressBeforeSync,
            EsimActivation.rootSmdsAddressList(),
            PhenotypeSyncSidecarLogic.syncSuccess ? "Sync success" : "Commit configurations is null");
        // Counted down after the flag and log are written, so a thread awaiting the latch sees the
        // final syncSuccess value.
        sidecar.latch.countDown();
    }

    @Override
    public void onFailure(Throwable t) {
        PhenotypeSyncSidecarLogic.syncSuccess = false;
        EuiccLog.get().e("Failed to registerSync");
        ServerLog.get().logPhenotypeSync(
            SystemClock.elapsedRealtime() - startTimeMs,
            "FAIL",
            caller,
            isPhenotypeAvailable,
            rootSmdsAddressBeforeSync,
            EsimActivation.rootSmdsAddressList(),
            t.getMessage());
        sidecar.latch.countDown();
    }
}
