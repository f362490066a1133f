/*
 * Builds the shared flag factory for the smart device flags under the
 * "com.google.android.gms.smartdevice" package name. The builder is given two log source names and
 * marked invalidatable before it is built, and the flag classes under features read from the
 * resulting public flagFactory.
 */
package googledata.experiments.mobile.gmscore.smartdevice;

import com.google.android.libraries.performance.primes.metriccapture.ProcessImportanceCapture$$ExternalSyntheticLambda1;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction;
import com.google.common.collect.ImmutableSet;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

public final class GmscoreSmartdevice {
  private static final FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction;
  public static final RemoteModelManager$RemoteModelManagerRegistration flagFactory;

  static {
    FlagStoreFunctionBuilder builder =
        new FlagStoreFunctionBuilder(new ProcessImportanceCapture$$ExternalSyntheticLambda1(13));
    // Set on the builder before build runs, so the built function carries both names.
    builder.withLogSourceNames$ar$ds(ImmutableSet.of("SMART_SETUP", "ANDROID_AUTH"));
    builder.canInvalidate$ar$ds();
    flagStoreFunction = builder.build$ar$class_merging$7382118e_0();
    flagFactory =
        new RemoteModelManager$RemoteModelManagerRegistration("com.google.android.gms.smartdevice", flagStoreFunction);
  }
}
