/*
 * Registers the app's phenotype package and commits the received configuration, always under the
 * package name that getEuiccPhenotypePackageName picks for the running app. The three-argument
 * registerSync either commits the current configuration at once or calls the two-argument
 * registerSync and blocks on a latch until its callback fires or the timeout passes. The
 * two-argument form issues the registration as an asynchronous read and hands the result to the
 * caller's callback on a private executor. Each commit is followed by cache invalidation for that
 * package's content URI, so later flag reads load the committed values.
 */
package com.android.euicc.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.PhenotypeClient$$ExternalSyntheticLambda2;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.android.libraries.phenotype.client.api.ThinPhenotypeClient$$ExternalSyntheticLambda0;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.firebase.DataCollectionDefaultChange;

import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Utility class for managing phenotype logic. */
public class EuiccPhenotypeUtil {
  /** Commit the current phenotype configuration to device. */
  public static void commitToCurrentConfiguration(Context context) {
    PhenotypeClient phenotypeClient = new PhenotypeClient(context);
    phenotypeClient.commitToCurrentConfiguration$ar$ds(getEuiccPhenotypePackageName(context));
    // Invalidating after the commit drops cached content for the package's URI so the next flag
    // read reloads it.
    ConfigurationContentLoader.invalidateCache(PhenotypeConstants.getContentProviderUri(
        getEuiccPhenotypePackageName(context)));
  }

  /*
   * Provides a method for getting wearEuicc or mobileEuicc phenotype package name.
   */
  public static String getEuiccPhenotypePackageName(Context context) {
    // Only the exact wear package name selects the wear variant; every other package name gets the
    // default one.
    return context.getPackageName().equals("com.google.android.euicc.wear") ?
        "com.google.android.euicc#com.google.android.euicc.wear" :
        "com.google.android.euicc#com.google.android.euicc";
  }

  /**
   * Registers the phenotype package and reports the resulting configurations to
   * {@code resultCallback}.
   */
  public static void registerSync(
      Context context,
      FutureCallback resultCallback) {
    // Stays 0 if the package lookup fails; registration still goes ahead with version 0.
    int pkgVersion = 0;
    try {
      pkgVersion =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException nnfe) {
      Log.d("EuiccGoogle", "Failed to retrieve package: " + nnfe.getMessage());
    }
    NetworkCache phenotype = new NetworkCache((Object) new PhenotypeClient(context), (byte[]) null);
    String packageName = getEuiccPhenotypePackageName(context);
    String[] sources = {"EUICC"};
    Object client = phenotype.NetworkCache$ar$cacheProvider$ar$class_merging;
    TaskApiCall$Builder builder = new TaskApiCall$Builder();
    // The registration request is built from the package name, the version found above and the
    // single source "EUICC".
    builder.execute =
        new PhenotypeClient$$ExternalSyntheticLambda2(packageName, pkgVersion, sources, 1);
    TaskApiCall call = builder.build();
    // Each call creates a new single-thread executor for delivering the result to resultCallback;
    // it is shut down once the result has been delivered.
    ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
    // The read's task is continued on DirectExecutor and turned into a future; the callback then
    // runs on callbackExecutor, not on the caller's thread.
    DataCollectionDefaultChange.addCallback(
        NetworkCache.toListenableFuture(((GoogleApi) client).doRead(call)
            .continueWith(DirectExecutor.INSTANCE,
                new ThinPhenotypeClient$$ExternalSyntheticLambda0())),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            try {
              resultCallback.onSuccess(result);
            } finally {
              // In a finally block, so the executor is shut down even when the caller's callback
              // throws.
              callbackExecutor.shutdown();
            }
          }

          @Override
          public void onFailure(Throwable t) {
            try {
              resultCallback.onFailure(t);
            } finally {
              callbackExecutor.shutdown();
            }
          }
        },
        callbackExecutor);
  }

  // Max time to allow for a phenotype flag value read request.
  public int getPhenotypeSlowReadTimeoutMillis(Context context) {
    // Ignores context and always gives 30 seconds.
    return 30_000;
  }

  /**
   * Registers for phenotype configs at application start-up and waits up to
   * {@code timeoutInMs} for the result, or commits the current configuration if the flags are
   * already available.
   */
  public static void registerSync(Context context, int timeoutInMs, String appName) {
    // Count of 1: either callback releases it, so await returns as soon as one of them runs.
    CountDownLatch latch = new CountDownLatch(1);
    if (!EsimPhenotype.isAvailable()) {
      Log.d("EuiccPhenotypeUtil", "PhenotypeFlag unavailable at application start, running registerSync");
      registerSync(context, new FutureCallback<Configurations>() {
        @Override
        public void onFailure(Throwable t) {
          Log.e("EuiccPhenotypeUtil", "Failed to registerSync in EuiccGoogleApplication");
          latch.countDown();
        }

        @Override
        public void onSuccess(Configurations result) {
          Log.d("EuiccPhenotypeUtil", "Successfully registerSync'ed in " + appName
              + ", config is null: " + (result == null));
          // A null result commits nothing, but the latch is still released below.
          if (result != null) {
            PhenotypeClient phenotypeClient = new PhenotypeClient(context);
            // Commits to the snapshot token of the configurations just received, rather than to
            // whatever is current.
            phenotypeClient.commitToConfiguration(result.snapshotToken_);
            ConfigurationContentLoader.invalidateCache(PhenotypeConstants.getContentProviderUri(
                EuiccPhenotypeUtil.getEuiccPhenotypePackageName(context)));
          }
          latch.countDown();
        }
      });

      try {
        // The boolean result of await is ignored; after a timeout the method returns without the
        // new config, and the callback may still commit later.
        latch.await(timeoutInMs, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        // On interrupt the wait ends early and the method returns after logging.
        Log.e("EuiccPhenotypeUtil",
            "Failed to read Phenotype flags before application start.");
      }
    } else {
      Log.d("EuiccPhenotypeUtil",
          "PhenotypeFlag is available at application start, commit the current configuration.");
      // Flags are already readable here, so no registration or waiting happens.
      commitToCurrentConfiguration(context);
    }
  }
}
