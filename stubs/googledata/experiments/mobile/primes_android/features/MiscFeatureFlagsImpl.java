// Stand-in for the generated flags of Primes' miscellaneous features, read from the Phenotype
// configuration of com.google.android.libraries.performance.primes; flags that are not set keep
// their defaults: features off, no limits (-1), protos empty.
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;

public final class MiscFeatureFlagsImpl implements MiscFeatureFlags {
  private static final String PACKAGE = "com.google.android.libraries.performance.primes";

  private static final DeviceFlag$DeviceBooleanFlag attachActiveCui =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MiscFeature__attach_active_cui", null, false);
  private static final DeviceFlag$DeviceBooleanFlag attachInstallingPackageNameToAllMetrics =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MiscFeature__attach_installing_package_name_to_all_metrics", null, false);
  private static final DeviceFlag$DeviceBooleanFlag attachInstallingPackageNameToCrashes =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MiscFeature__attach_installing_package_name_to_crashes", null, false);
  private static final DeviceFlag$DeviceBooleanFlag useTraceRecordFormatForAssociatedTraceInMetricStamper =
      new DeviceFlag$DeviceBooleanFlag(PACKAGE, "MiscFeature__use_trace_record_format_for_associated_trace_in_metric_stamper", null, false);

  @Override
  public boolean attachActiveCui(Context context) {
    return attachActiveCui.get(context);
  }

  @Override
  public boolean attachInstallingPackageNameToAllMetrics(Context context) {
    return attachInstallingPackageNameToAllMetrics.get(context);
  }

  @Override
  public boolean attachInstallingPackageNameToCrashes(Context context) {
    return attachInstallingPackageNameToCrashes.get(context);
  }

  @Override
  public boolean useTraceRecordFormatForAssociatedTraceInMetricStamper(Context context) {
    return useTraceRecordFormatForAssociatedTraceInMetricStamper.get(context);
  }
}
