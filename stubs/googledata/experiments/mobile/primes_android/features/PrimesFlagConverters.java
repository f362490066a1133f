// Stand-in for the parsers of Primes' proto-valued flags: each reads its message from the flag's bytes.
package googledata.experiments.mobile.primes_android.features;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PrimesFlagConverters {
  private PrimesFlagConverters() {}

  static Object crashLoopMonitorFlags(byte[] bytes) {
    return parse(com.google.android.libraries.performance.primes.metrics.crash.CrashLoopMonitorFlags.DEFAULT_INSTANCE, bytes);
  }

  static Object crashRecordingTimeouts(byte[] bytes) {
    return parse(com.google.android.libraries.performance.primes.metrics.crash.CrashRecordingTimeouts.DEFAULT_INSTANCE, bytes);
  }

  static Object crashedTikTokTraceConfigs(byte[] bytes) {
    return parse(com.google.android.libraries.performance.primes.metrics.crash.CrashedTikTokTraceConfigs.DEFAULT_INSTANCE, bytes);
  }

  static Object perfettoTraceConfigurations$JankPerfettoConfigurations(byte[] bytes) {
    return parse(com.google.android.libraries.performance.primes.metrics.jank.PerfettoTraceConfigurations$JankPerfettoConfigurations.DEFAULT_INSTANCE, bytes);
  }

  static Object applicationExitReasons(byte[] bytes) {
    return parse(logs.proto.wireless.performance.mobile.ApplicationExitReasons.DEFAULT_INSTANCE, bytes);
  }

  static Object samplingParameters(byte[] bytes) {
    return parse(logs.proto.wireless.performance.mobile.SamplingParameters.DEFAULT_INSTANCE, bytes);
  }

  private static Object parse(GeneratedMessageLite defaultInstance, byte[] bytes) {
    try {
      return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("Unreadable flag value", e);
    }
  }
}
