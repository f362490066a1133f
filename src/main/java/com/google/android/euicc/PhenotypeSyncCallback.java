/*
 * Receives the result of a synchronous Phenotype registration and, when a configuration arrives,
 * commits to its snapshot token and drops the cached values for the euicc configuration provider
 * URI. It then counts down a shared latch so a thread waiting on it can continue. The integer
 * given at construction selects the caller's variant: 0 logs through android Log and reaches
 * Phenotype through the application context, while any other value logs through EuiccLog and uses
 * the stored context directly. Both the success and the failure paths count the latch down, so a
 * waiter is released either way.
 */
package com.google.android.euicc;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.phenotype.Phenotype;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CountDownLatch;

// Callback for a synchronous Phenotype registration; commits the received
// configuration and releases the waiting latch
public final class PhenotypeSyncCallback implements FutureCallback<Configurations> {
    /**
     * Shared with the waiting thread; each branch of both callbacks counts it down once.
     */
    final CountDownLatch latch;
    final Context context;
    /**
     * 0 selects the EuiccGoogleApplication branch and any other value selects the
     * PhenotypeUpdatedReceiver branch.
     */
    private final int switching_field;

    @Override
    public void onFailure(Throwable t) {
        switch (this.switching_field) {
            case 0:
                Log.e("EuiccGoogle", "Failed to registerSync in EuiccGoogleApplication");
                latch.countDown();
                break;
            default:
                EuiccLog euiccLog = EuiccLog.get();
                euiccLog.e("Failed to registerSync in PhenotypeUpdatedReceiver");
                latch.countDown();
                break;
        }
    }

    @Override
    public void onSuccess(Configurations config) {
        switch (this.switching_field) {
            case 0: {
                StringBuilder message = new StringBuilder();
                message.append("Successfully registerSync\'ed in EuiccGoogleApplication, config is null: ");
                message.append(config == null);
                Log.d("EuiccGoogle", message.toString());

                // Commit to the received Phenotype configuration
                if (config != null) {
                    // Mode 0 requires the stored context to be an EuiccGoogleBaseApplication, and
                    // its application context is what the Phenotype client is obtained from.
                    EuiccGoogleBaseApplication googleApplication = (EuiccGoogleBaseApplication) this.context;

                    Phenotype.getInstance(googleApplication.getApplicationContext()).commitToConfiguration(config.snapshotToken_);
                    Uri uri = PhenotypeConstants.getContentProviderUri("com.google.android.euicc#com.google.android.euicc");
                    // Drops the loader's cached values for this provider URI so that later reads
                    // are loaded again after the commit.
                    ConfigurationContentLoader.invalidateCache(uri);
                }
                // Counted down even when config is null, so the waiter proceeds whether or not
                // anything was committed.
                latch.countDown();

                break;
            }
            default: {
                EuiccLog euiccLog = EuiccLog.get();
                StringBuilder builder = new StringBuilder();
                builder.append("Successfully registerSync\'ed in PhenotypeUpdatedReceiver, config is null: ");
                builder.append(config == null);
                String message = builder.toString();
                euiccLog.d(message);

                // Commit to the received Phenotype configuration
                if (config != null) {
                    // Unlike mode 0, the stored context is used as is, with no cast.
                    PhenotypeClient instance = Phenotype.getInstance(this.context);
                    instance.commitToConfiguration(config.snapshotToken_);
                    Uri uri = PhenotypeConstants.getContentProviderUri("com.google.android.euicc#com.google.android.euicc");
                    ConfigurationContentLoader.invalidateCache(uri);
                }
                latch.countDown();
                break;
            }
        }
    }

    public PhenotypeSyncCallback(Context childContext, CountDownLatch syncCallback, int switching_field) {
        this.switching_field = switching_field;
        this.context = childContext;
        this.latch = syncCallback;
    }
}
