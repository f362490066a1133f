/*
 * Handles the outcome of a flag sync future. On success with a non-null configuration, it commits
 * that configuration's snapshot token through a PhenotypeClient and invalidates the cached flag
 * content under the content provider URI of the eUICC flag package. A failure is only logged. The
 * latch is counted down on every path, so a thread waiting on it is released whether the sync
 * succeeded, returned null or failed.
 */
package com.android.euicc.service;

import android.content.Context;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CountDownLatch;

/** Commits the synced flag configuration and releases the service's wait either way. */
final class PhenotypeUpdateService$1 implements FutureCallback<Configurations> {
    private final Context context;
    private final CountDownLatch latch;

    PhenotypeUpdateService$1(Context context, CountDownLatch latch) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        EuiccLog.get().e("Failed to registerSync in PhenotypeUpdateService");
        latch.countDown();
    }

    @Override
    public final void onSuccess(Configurations configurations) {
        EuiccLog.get().i("PhenotypeUpdateService registerSync done, config is null: %b", configurations == null);
        if (configurations != null) {
            new PhenotypeClient(context).commitToConfiguration(configurations.snapshotToken_);
            ConfigurationContentLoader.invalidateCache(PhenotypeConstants.getContentProviderUri(
                    EuiccPhenotypeUtil.getEuiccPhenotypePackageName(context)));
        }
        // Counted down last, after the commit call and the cache invalidation have both been
        // issued.
        latch.countDown();
    }
}
