/*
 * Handles the result of a Phenotype registerSync future. A successful non-null configuration has
 * its snapshot token committed, then the content-loader cache for the eUICC package's provider URI
 * is invalidated. Both success and failure count the latch down once, so a thread waiting on it is
 * released either way.
 */
package com.android.euicc.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CountDownLatch;

/** A {@link FutureCallback} that counts down a latch when the future is completed. */
public final class RegisterSyncCallback implements FutureCallback<Configurations> {
  final String appName;
  final Context context;
  /**
   * Owned by the caller, who waits on it; this callback counts it down exactly once per
   * completion.
   */
  final CountDownLatch latch;

  public RegisterSyncCallback(Context context, CountDownLatch latch) {
    // Fixed label used only in the success log message.
    this.appName = "EuiccGoogleBaseApplication";
    this.context = context;
    this.latch = latch;
  }

  @Override
  public void onFailure(Throwable thrown) {
    Log.e("EuiccPhenotypeUtil", "Failed to registerSync in EuiccGoogleApplication");
    this.latch.countDown();
  }

  @Override
  public void onSuccess(Configurations config) {
    String prefix = "Successfully registerSync'ed in ";
    String configLabel = ", config is null: ";
    String tag = "EuiccPhenotypeUtil";
    // The capacity is only a size hint; the appended name and boolean make the text longer, and
    // the builder grows to fit.
    Log.d(tag, new StringBuilder(prefix.length() + configLabel.length() + tag.length()).append(prefix)
            .append(this.appName)
            .append(configLabel)
            .append(config == null)
            .toString());
    // A null configuration skips the commit and invalidation, but the latch below is still counted
    // down.
    if (config != null) {
      Context context = this.context;
      PhenotypeClient phenotypeClient = new PhenotypeClient(this.context);
      phenotypeClient.commitToConfiguration(config.snapshotToken_);
      // Clearing the cache after the commit makes later reads through the loader go back to the
      // provider for this package's URI.
      ConfigurationContentLoader.invalidateCache(
          PhenotypeConstants.getContentProviderUri(
              EuiccPhenotypeUtil.getEuiccPhenotypePackageName(context)));
    }
    this.latch.countDown();
  }
}
