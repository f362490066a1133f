/*
 * Declares seven memory monitoring settings, each read with a Context: delays, periods, on/off
 * switches and sampling parameters.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;

import logs.proto.wireless.performance.mobile.SamplingParameters;

public interface MemoryFeatureFlags {
  long memoryLogDelaySeconds(Context ctx);
  boolean memoizeConfigsProvider(Context ctx);
  boolean readCorrectProcStatus(Context ctx);
  SamplingParameters memorySamplingParameters(Context ctx);
  boolean passPidToProcessStatsCapture(Context ctx);
  boolean collectDmabufData(Context ctx);
  long periodicMemoryCollectionPeriodMs(Context ctx);
}
