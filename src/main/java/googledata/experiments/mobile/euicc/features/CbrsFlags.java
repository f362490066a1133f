/*
 * Declares the four CBRS flag values callers can read; CbrsFlagsImpl answers each one from a
 * Phenotype flag.
 */
package googledata.experiments.mobile.euicc.features;

import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfigs;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public interface CbrsFlags {
  CbrsCarrierConfigs carrierConfigs();

  boolean enabled();

  long maintenanceIntervalMinutes();

  TypedFeatures$Int32ListParam msoCarrierIds();
}
