// Stand-in for a lambda of the Phenotype client's FlagStore registry: makes the registry entry of a
// configuration package on its first use, a holder of the package's one FlagStore, whose snapshot
// file lies in the app's files (device-protected ones for a direct-boot-aware package), and notes
// that this call made it.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;
import android.net.Uri;

import com.airbnb.lottie.network.NetworkCache;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.phenotype.client.PhenotypeContext;

import java.io.File;
import java.util.function.Function;

public final class FlagStore$Registry$$ExternalSyntheticLambda8 implements Function {
  private final PhenotypeContext phenotypeContext;
  private final FlagStore$Config config;
  private final boolean[] created;

  public FlagStore$Registry$$ExternalSyntheticLambda8(
      PhenotypeContext phenotypeContext, FlagStore$Config config, boolean[] created) {
    this.phenotypeContext = phenotypeContext;
    this.config = config;
    this.created = created;
  }

  @Override
  public Object apply(Object configPackage) {
    String packageName = (String) configPackage;
    Context context = phenotypeContext.context;
    Context storageContext =
        config.directBootAware ? DirectBootUtils.getDeviceProtectedStorageContextOrFallback(context) : context;
    Uri snapshotUri =
        Uri.fromFile(new File(storageContext.getFilesDir(), "phenotype/" + packageName + ".pb"));
    SnapshotHandler snapshotHandler =
        new SnapshotHandler(phenotypeContext, snapshotUri, "", packageName);
    created[0] = true;
    return new NetworkCache(
        new FlagStore(phenotypeContext, packageName, config.directBootAware, config.canInvalidate, snapshotHandler));
  }
}
